package com.cc.bb.module_mine.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.cache.sparse.BubbleConfig.OnMoneyItemClickListener
import app.config.loader.AnswerConfig
import app.config.loader.StatusCallback
import app.feature.mine.ui.viewmodel.MineViewModel
import app.reward.config.WithdrawListResponse
import app.ui.feedback.ToastUtils
import app.wxlogin.fragment.GoldObserver
import app.wxlogin.fragment.MoneyItemClickListener
import app.run.mine.dialog.RedEnvelopeLotteryDialog
import app.wxlogin.fragment.RedEnvelopeLotteryHandler
import app.wxlogin.fragment.WithdrawButtonUpdater2
import com.alibaba.android.arouter.facade.annotation.Route
import com.cc.bb.module_mine.databinding.MineFragmentHomeBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import net.qgandroidvmk.dchctsapple.R
import unnamed.WithdrawClickListener

/**
 * The Mine tab: the coin balance and its money value ([GoldObserver]), the five-yuan withdraw
 * block whose button runs the step the coin record is at ([WithdrawClickListener],
 * [WithdrawButtonUpdater2]), and the withdraw amounts ([MoneyItemClickListener]: WeChat login,
 * then the withdraw of the chosen amount).
 */
@Route(path = "/mine/fm/home")
class MineFragment : Fragment() {

    lateinit var binding: MineFragmentHomeBinding
        @JvmName("binding") get

    fun getBinding(): MineFragmentHomeBinding = binding

    private val viewModel: MineViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[MineViewModel::class.java]
    }

    /** The withdraw amounts (the coins API's tiers), one selected at most. */
    var moneyItems: MutableList<MoneyItem> = ArrayList()

    /** The amount the five-yuan block's first step withdraws (the first tier's money). */
    var withdrawAmount: String = ""

    val wxManager: WXManager by lazy { WXManager(requireContext(), requireActivity()) }

    /** After the WeChat login: withdraws the selected amount to the logged-in account. */
    val loginParams = WXManager.ResultCallback { code, user ->
        val openId = user?.openId
        val coins = moneyItems.find { it.selected == true }?.item?.coins
        if (code == 200 && openId != null && coins != null) {
            AnswerConfig.instance.fetchExchangeRate(requireContext(), coins, openId)
                ?.observe(viewLifecycleOwner) { response ->
                    if (response.code == 200) {
                        AnswerConfig.balanceRevision = response.amount
                        AnswerConfig.balanceLiveData.value = response.amount
                    }
                    ToastUtils.showDefaultToast(response.message)
                }
        }
    }

    private val adapter = MoneyAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MineFragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mineMoneyRv.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.mineMoneyRv.adapter = adapter
        val moneyClick: OnMoneyItemClickListener = MoneyItemClickListener(this)
        adapter.setOnItemClickListener { a, v, position ->
            @Suppress("UNCHECKED_CAST")
            moneyClick.onItemClick(a as BaseQuickAdapter<Any, BaseViewHolder>, v, position)
        }
        binding.mineInc.mine5MoneyWithdrawBtn.setOnClickListener(WithdrawClickListener(0, this))

        AnswerConfig.balanceLiveData.observe(viewLifecycleOwner, GoldObserver<Int>(this))
        AnswerConfig.balanceLiveData.observe(viewLifecycleOwner, Observer { showWithdrawStep() })
        // the coin record (and the reward config); the balance observers show it
        StatusCallback.load(this, "MineCoins")

        AnswerConfig.instance.fetchWalletLiveData(requireContext())?.observe(viewLifecycleOwner) { response ->
            moneyItems = response.items.orEmpty().map { MoneyItem(it) }.toMutableList()
            withdrawAmount = response.items?.firstOrNull()?.money ?: ""
            adapter.setList(moneyItems)
            showWithdrawStep()
        }
    }

    /** Shows the five-yuan block at the step the coin record is at (steps done count 1). */
    private fun showWithdrawStep() {
        val step = when {
            AnswerConfig.getBalance(GoldType.STEP1) == 0 -> GoldType.STEP1
            AnswerConfig.getBalance(GoldType.STEP2) == 0 -> GoldType.STEP2
            else -> GoldType.STEP3
        }
        WithdrawButtonUpdater2(this, step.value).run()
    }

    /** A withdraw amount of the list. */
    class MoneyItem(val item: WithdrawListResponse.ItemEntry?, var selected: Boolean? = false)

    class MoneyAdapter : BaseQuickAdapter<MoneyItem, BaseViewHolder>(R.layout.mine_item_money) {
        override fun convert(holder: BaseViewHolder, item: MoneyItem) {
            holder.setText(R.id.mine_item_money_tv, item.item?.money ?: "")
            holder.itemView.isSelected = item.selected == true
        }
    }

    companion object {
        const val companionValue = 0

        @JvmStatic
        fun viewModel(fragment: MineFragment): MineViewModel = fragment.viewModel

        /** Step 2 of the five-yuan withdraw: the red-envelope lottery; its answer records the step. */
        @JvmStatic
        fun withdrawStep2(fragment: MineFragment) {
            RedEnvelopeLotteryDialog().showFragmentDialog(fragment.childFragmentManager, "MineRedEnvelopeLottery")
                .subscribeBy(onSuccess = RedEnvelopeLotteryHandler(fragment))
        }
    }
}
