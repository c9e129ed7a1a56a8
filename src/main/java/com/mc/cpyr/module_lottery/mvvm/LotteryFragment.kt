/*
 * Drives a lottery dial screen. initData fetches the lottery info into a LotteryViewModel that is
 * shared at activity scope, and observers on its LiveData then redraw the remaining count, the
 * auto-draw switch and a three-row task grid. Each accepted press of the start button lowers
 * remainCount, picks from a weighted pool into weightResult, advances one task's progress and
 * saves the info. The weightResult observer feeds rotateToPrize, which spins the dial through the
 * animator and keeps rotationAngle as the start of the next spin. The animator exists only between
 * initData and onDestroyView, and loadGoldData separately requests gold of a type and shows the
 * reward dialog for the answer.
 */
package com.mc.cpyr.module_lottery.mvvm

import app.strings.StringDecoder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.helper.log.core.LogReporter
import com.jakewharton.rxbinding4.view.clicks
import app.bootstrap.WeightedPool as WeightRandom
import com.kit.util.core.stat.StatAgent
import com.kits.core.base.util.log.EventBuilder as Logs
import com.lib.sdk.core.net.api.ApiService
import ad.status.callback.AdLoader as AdManager
import com.mc.cpyr.module_lottery.base.BaseFragment
import com.mc.cpyr.lib_common.base.UiEvent
import com.mc.cpyr.lib_common.presenter.FragmentPresenter
import com.mc.cpyr.lib_common.state.AppStatus
import com.mc.cpyr.lib_common.storage.KvStorage
import com.mc.cpyr.lib_common.utils.Model
import app.animation.LoginDailyConfig as ModelManager
import com.mc.cpyr.lib_common.utils.anim.AlphaAnimController
import com.mc.cpyr.lib_common.utils.anim.AnimController
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.RotationAnimController
import com.mc.cpyr.lib_common.utils.anim.ScaleAnimController
import com.mc.cpyr.lib_common.utils.anim.TranslateAnimController
import com.mc.cpyr.module_lottery.databinding.FragmentLotteryBinding
import com.mc.cpyr.module_lottery.mvvm.bean.LotteryInfo
import com.mc.cpyr.module_lottery.mvvm.view.adapter.LotteryTaskAdapter
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryErrorConsumer
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryInfoConsumer
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel
import com.mc.cpyr.running.common.api.bean.GoldResponse
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.dialog.GoldDialogFactory
import com.mc.cpyr.running.common.router.WalletRouter
import com.mc.cpyr.running.common.wallet.WalletManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import net.qgandroidvmk.dchctsapple.R
import app.ui.toast.ToastUtil
import app.strings.StringDecoder as oOoOoO0O
import java.util.concurrent.TimeUnit

/**
 * Registered as an ARouter destination, so other modules open it by this path string rather than
 * by class.
 */
@Route(path = "/lottery/dial")
class LotteryFragment : BaseFragment<FragmentLotteryBinding, LotteryViewModel>() {

    companion object {
        /**
         * JvmField exposes the value to Java callers as a static field on the class instead of a
         * getter on the companion.
         */
        @JvmField
        val INITIAL_STATE = 0
    }

    private val presenterLazy = lazy { FragmentPresenter(this) }
    /**
     * Built from the activity's ViewModelProvider, so every fragment in the same activity shares
     * one LotteryViewModel; NewInstanceFactory needs its no-argument constructor. Being lazy,
     * requireActivity runs only on first access, which must come after the fragment is attached.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LotteryViewModel::class.java)
    }

    /**
     * Task grid adapter; null until the first lotteryInfo emission, and replaced by a new one on
     * each later emission.
     */
    private var rotation: LotteryTaskAdapter? = null
    /**
     * Dial angle the next spin starts from; rotateToPrize sets it to the landing angle modulo 360.
     */
    private var rotationAngle = 0f
    var prizes: List<LotteryInfo.Task> = mutableListOf()

    val viewModel: LotteryViewModel
        get() = viewModelLazy.value

    /**
     * A getter, so each access asks Logs.tag for a logger tagged with the class's simple name.
     */
    private val logger: Logs.Logger
        get() = Logs.tag(LotteryFragment::class.java.simpleName)

    // Requests gold of the given type and shows the reward dialog for the response
    fun loadGoldData(goldType: GoldType) {
        val userWalletModel = WalletManager

        // Gold amount of this type, defaulting to 0 if it has no config
        val goldBalance = userWalletModel.getGoldConfig(goldType)?.amount ?: 0

        // The configured amount, or 0 without a config, is sent as a string; requestGold may
        // return null, in which case nothing is observed and no dialog appears.
        val transactions = userWalletModel.requestGold(requireContext(), goldType, goldBalance.toString())

        transactions?.observe(this, Observer { ordinaryTransactionResponse: GoldResponse ->
            val transactionManagerIndex = GoldDialogFactory

            // Gold amount and order id from the response
            val awardId = ordinaryTransactionResponse.gold.toIntOrNull() ?: 0
            // Unparsable gold text counts as 0, and a missing order id falls back to the current
            // time in milliseconds, so the dialog always gets both values.
            val orderId = ordinaryTransactionResponse.orderId ?: System.currentTimeMillis().toString()

            val updatedIndex = transactionManagerIndex.create(awardId, orderId, goldType.value, 0)

            // The dialog's result stream is subscribed with an empty handler, so showing it is the
            // only effect.
            updatedIndex.show(
                childFragmentManager, StringDecoder.decode(byteArrayOf(), 220)
            ).subscribeBy(onNext = { })
        })
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false because the fragment host adds the returned root view itself.
        return FragmentLotteryBinding.inflate(inflater, container, false)
    }

    override fun initEvent() {

    }

    override fun obtainViewModel(): LotteryViewModel = viewModel

    override fun initView() {
        // A statistics event is sent each time the view is initialised, before the view model is
        // bound.
        StatAgent.onEvent(StringDecoder.decode(byteArrayOf(), 74))

        ModelManager.setModel(Model.LOTTERY)

        // Bind the view model to the layout
        binding.setViewModel(viewModel)

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Results are observed on the main thread because the consumers write into the view model
     * whose LiveData the UI observers below read; the subscription is handed to the view model's
     * addDisposable.
     */
    override fun initData() {
        // Request the lottery info and hand the result to the view model
        viewModel.addDisposable(
            ApiService.getInstance()
                .request(StringDecoder.decode(byteArrayOf(), 228))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LotteryInfoConsumer(viewModel), LotteryErrorConsumer(viewModel))
        )

        // Load ads for lottery
        AdManager.loadAd(
            StringDecoder.decode(byteArrayOf(), 103),
            binding.lotteryContent.adContainer, this, callback = { }
        )

        // Wallet data
        val userWalletModel = WalletManager
        // The fragment is the lifecycle owner, so the wallet label updates only while the fragment
        // is started, and the observer is dropped when the fragment is destroyed.
        userWalletModel.userGold.observe(this, Observer {
            binding.userWallet.setUserGold(it)
        })

        binding.userWallet.setOnClickListener {
            WalletRouter.open(requireContext())
        }

        // Animation controller for the dial
        val type = AnimType.ROTATION
        // The callback observes the controller's LiveData flag with an empty observer, which ties
        // it to the fragment's lifecycle without reacting to its values.
        val animCallback: (MutableLiveData<Boolean>) -> Unit = { data ->
            data.observe(this, Observer { })
        }
        // The controller is chosen by the enum constant's ordinal position in AnimType; a position
        // past the four handled ones throws.
        animator = when (type.ordinal) {
            0 -> RotationAnimController(this, animCallback)
            1 -> ScaleAnimController(this, animCallback)
            2 -> TranslateAnimController(this, animCallback)
            3 -> AlphaAnimController(this, animCallback)
            else -> throw NoWhenBranchMatchedException()
        }

        // Price of one draw
        binding.lotteryContent.lotteryNote.text =
            oOoOoO0O.decode(byteArrayOf(), 171) + userWalletModel.getGoldConfig(GoldType.TURNTABLE)?.cost +
                StringDecoder.decode(byteArrayOf(), 143)

        // Monitor changes in the view model's state
        viewModel.lotteryInfo.observe(this, Observer { state ->
            binding.lotteryContent.apply {
                // Update the residue degree
                residueDegree.setAutoNum(state.remainCount)
                // Update the auto-lottery switch
                residueDegree.setAutoLottery(state.autoLottery)

                // Update the RecyclerView with the tasks
                prizes = state.tasks
                rotation = LotteryTaskAdapter(prizes)
                // Three spans in a horizontal grid give three rows, with the tasks filling the
                // grid column by column.
                taskList.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
                taskList.adapter = rotation
                // The click listener is set again on each new adapter, since a fresh adapter is
                // built on every emission.
                rotation?.ooOooO0_2 = LotteryTaskClickListener(this@LotteryFragment)
            }
        })

        viewModel.remainCount.observe(this, Observer {
            binding.lotteryContent.residueDegree.setAutoNum(it)
        })

        // task
        viewModel.tasks.observe(this, Observer {
            prizes = it
            // Only notifies the adapter built by the lotteryInfo observer; until that observer has
            // run, rotation is null and this does nothing.
            rotation?.notifyDataSetChanged()
        })

        // Weighted draw result
        viewModel.weightResult.observe(this, Observer { degree ->
            logger.d(StringDecoder.decode(byteArrayOf(), 244) + degree.weight)
            // rotateToPrize acts only on 60, 15 or 25, the same numbers the start handler uses as
            // pool weights; any other value leaves the dial still.
            rotateToPrize(this, degree.weight, binding.lotteryContent.lotteryDial)

        })

        // Switch
        binding.lotteryContent.residueDegree.setSwitchListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // If no lottery info has arrived yet, the flag is stored nowhere, but
                // updateAutoLottery still runs.
                viewModel.lotteryInfo.value?.autoLottery = isChecked
                viewModel.updateAutoLottery()
            }
        })

        // "Start" button, at most one click per second
        binding.lotteryContent.lotteryStart.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!AppStatus.isAvailable) {
                    // Draws are refused while AppStatus.isAvailable is false.
                    ToastUtil.showToast(getString(R.string.lottery_start_tip))
                } else {
                    // The start guide is hidden on the first accepted press and stays gone
                    // afterwards.
                    if (binding.lotteryContent.startGuide.visibility == View.VISIBLE) {
                        binding.lotteryContent.startGuide.visibility = View.GONE
                    }
                    viewModel.apply {
                        // With no remaining count yet, 30 is assumed, so the first press acts as
                        // if 30 draws were left.
                        val count = remainCount.value ?: 30
                        // Only a count of 0 or less takes this branch; it stores count - 1 under a
                        // key from StringDecoder, for example -1 when count is 0, and sends a
                        // UiEvent instead of drawing.
                        if (count - 1 < 0) {

                            KvStorage.getInstance().mmkv.encode(
                                StringDecoder.decode(byteArrayOf(), 39), count - 1
                            )
                            event.oo00O0OO(UiEvent(oOoOoO0O.decode(byteArrayOf(), 206)))
                        }
                        else {
                            // Because ?: binds looser than minus, the reported number is
                            // remainCount.value when it is set; only when it is null is it 30 -
                            // (count - 1), which with the default count of 30 gives 1.
                            LogReporter.report(
                                StringDecoder.decode(byteArrayOf(), 37),
                                (remainCount.value ?: 30 - (count - 1)).toString(),
                                StringDecoder.decode(byteArrayOf(), 8)
                            )
                            // remainCount is lowered before weightResult is set, so the count
                            // label updates before the spin starts.
                            remainCount.oo00O0OO(count - 1)

                            // Every entry holds the same TURNTABLE amount, so the entries differ
                            // only in their weights 60, 15 and 25, which decide the dial position
                            // rather than the amount.
                            weightResult.oo00O0OO(WeightRandom<Int>().apply {
                                /** 随机产生60 | 15 | 25 度中奖率 和 对应积分 */

                                add(WeightRandom.WeightedEntry(WalletManager.getGoldConfig(GoldType.TURNTABLE)?.amount ?: 0), 60)
                                add(WeightRandom.WeightedEntry(WalletManager.getGoldConfig(GoldType.TURNTABLE)?.amount ?: 0), 15)
                                add(WeightRandom.WeightedEntry(WalletManager.getGoldConfig(GoldType.TURNTABLE)?.amount ?: 0), 25)
                            }.pick())

                            lotteryInfo.value?.let { info ->
                                info.remainCount = count - 1

                                // mogoLeftCount is the number of draws used so far, not the number
                                // left: with totalCount 30 and 25 remaining after this press, it
                                // is 5.
                                val mogoLeftCount = info.totalCount - (count - 1)
                                logger.d(
                                    StringDecoder.decode(byteArrayOf(), 135) + mogoLeftCount +
                                        oOoOoO0O.decode(byteArrayOf(), 53)
                                )
                                // Used counts 1 to 5 advance task 0, 6 to 15 advance task 1 and 16
                                // to 30 advance task 2, so with totalCount 30 and progress
                                // starting at 0, each task reaches its target exactly as its range
                                // ends. Counts above 30 touch no task, and info.tasks must hold at
                                // least three entries.
                                if (mogoLeftCount < 6) {
                                    val prize = info.tasks[0]
                                    // The first task is finished after 5 draws
                                    if (++prize.progress == 5) prize.finished = true
                                    // tasks is given the same list object that was just changed,
                                    // so its observer refreshes the grid.
                                    tasks.oo00O0OO(info.tasks)
                                } else if (mogoLeftCount < 16) {

                                    val prize = info.tasks[1]
                                    // The second task is finished after 10 draws
                                    if (++prize.progress == 10) prize.finished = true
                                    tasks.oo00O0OO(info.tasks)
                                } else if (mogoLeftCount < 31) {

                                    val prize = info.tasks[2]
                                    // Unlike the first two tasks, this progress is capped at 15,
                                    // and finished is set whenever it equals 15, even on a press
                                    // that did not raise it.
                                    if (info.tasks[2].progress < 15)
                                        info.tasks[2].progress += 1
                                    // The third task is finished at 15 draws
                                    if (prize.progress == 15) prize.finished = true
                                    tasks.oo00O0OO(info.tasks)
                                }
                            }
                            // Runs on every accepted draw, even when lotteryInfo has no value and
                            // null is passed.
                            saveInfo(lotteryInfo.value)
                        }
                    }
                }
            })
    }

    override fun onDestroyView() {
        // Clearing the animator makes later rotateToPrize calls do nothing while the view is gone,
        // since animateRotation checks the animator for null.
        super.onDestroyView()
        // Release resources
        animator = null
    }

    /**
     * Declared after its uses but assigned in initData; it is null before that and after
     * onDestroyView.
     */
    private var animator: AnimController? =
        null // Animation controller
    private val defaultIndex = 0

    /**
     * Each landing angle is four full turns plus a remainder: 1710 = 1440 + 270, 1755 = 1440 + 315
     * and 1620 = 1440 + 180. The remainder is then stored in rotationAngle, so the next spin
     * starts where the dial visually stopped.
     */
    fun rotateToPrize(
        fragment: LotteryFragment, randomDegree: Int, view: View
    ) {
        when (randomDegree) {
            60 -> {
                fragment.logger.d(StringDecoder.decode(byteArrayOf(), 133)) // Log the request result
                fragment.animateRotation(view, fragment.rotationAngle, 1710f) // Rotate for a specified angle
                fragment.rotationAngle = 270f // Update the last rotation angle
            }
            15 -> {
                fragment.logger.d(StringDecoder.decode(byteArrayOf(), 176)) // Log the request result
                fragment.animateRotation(
                    view, fragment.rotationAngle, 1755f
                ) // Rotate for a specified angle
                fragment.rotationAngle = 315f // Update the last rotation angle
            }
            25 -> {
                fragment.logger.d(oOoOoO0O.decode(byteArrayOf(), 143)) // Log the request result
                fragment.animateRotation(
                    view, fragment.rotationAngle, 1620f
                ) // Rotate for a specified angle
                fragment.rotationAngle = 180f // Update the last rotation angle
            }
        }
    }

    /**
     * The values are passed on as the animator's keyframes, here the start and end angles, over
     * 2000 ms; nothing happens while animator is null.
     */
    fun animateRotation(view: View, vararg values: Float) {
        animator?.start(view, 2000L, *values) // Use animator to animate
    }

    /** Spins since the last rewarded video (the dial's observer shows one at five). */
    var spinCount = 0
}
