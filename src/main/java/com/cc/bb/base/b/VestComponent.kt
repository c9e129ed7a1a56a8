/*
 * Abstract base that ties a withdraw page's clicks to rewarded video ads and to balance refreshes,
 * with the host supplied by subclasses through getFragment. The open button, the clickListener,
 * several list item types and the floating gold items show the "double_mfzs" rewarded video. On
 * REWARDED each of them hands a reward callback to rewardAdapter, and most of them reset
 * AdPlayCounter on PLAY_END. As a LifecycleObserver it reacts to ON_RESUME by either scheduling
 * five callbacks with a gold value taken from GoldRepository or handing over a daily-login
 * callback, while observeBalance passes fetched balance LiveData to a BalanceObserver.
 */
package com.cc.bb.base.b

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.advert.ui.model.AdViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.cc.bb.base.b.adapter.SuspenseAdapter
import com.cc.bb.base.b.entity.CircleItemType
import com.cc.bb.base.b.entity.TopConfig
import com.cc.bb.base.b.model.TaskViewModel
import com.cc.bb.base.b.widget.SuspenseItemView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.download.core.RouteNavigator
import app.bootstrap.EventBroadcaster
import app.bootstrap.SdkBootstrap
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.framework.core.view.page.base.CommonWithdrawBinding
import com.frame.app.base.kit.component.GlobalState
import com.frame.app.base.kit.helper.TaskScheduler
import com.mc.cpyr.running.common.bank.GoldType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.status.callback.AdLoader
import com.mod.running.ad.page.PageActions
import app.ui.feedback.ToastUtils
import app.config.loader.AnswerConfig as GoldRepository
import com.mod.running.common.data.stat.AdPlayCounter
import app.pages.sync.StepProvider
import app.strings.StringDecoder as ObfuscatedStringDecoder
import kotlinx.coroutines.launch
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O

/**
 * onResume runs only after this object is added to a Lifecycle as an observer, and view is
 * lateinit, so it must be assigned before anything reads it.
 */
abstract class VestComponent : LifecycleObserver {

    /**
     * 视图层
     */
    lateinit var view: BonusConfig

    /**
     * Created on first access in the ViewModelStore of whatever getFragment returns at that
     * moment; NewInstanceFactory builds it through a no-argument constructor.
     */
    val viewModel: AdViewModel by lazy {
        ViewModelProvider(getFragment(), ViewModelProvider.NewInstanceFactory()).get(AdViewModel::class.java)
    }

    /**
     * 步数提供者
     */
    val stepProvider: StepProvider? by lazy {
        // Resolved once through RouteNavigator; a null result stays null instead of throwing.
        RouteNavigator.navigate("/common/step/provider") as StepProvider?
    }

    /**
     * 任务视图模型
     */
    @get:JvmName("lazyTaskViewModel")
    private val taskViewModel by lazy {
        // Scoped to the same fragment as viewModel; the nested listeners read its isOpen and hint
        // through getTaskViewModel.
        ViewModelProvider(getFragment(), ViewModelProvider.NewInstanceFactory()).get(TaskViewModel::class.java)
    }

    /**
     * 悬浮列表适配器
     */
    @get:JvmName("lazySuspenseAdapter")
    private val suspenseAdapter by lazy {
        SuspenseAdapter(getFragment())
    }

    /**
     * 获取金币的适配器
     */
    @get:JvmName("lazyRewardAdapter")
    private val rewardAdapter by lazy {
        // Every REWARDED branch in this class passes its reward callback to addStatusCallback on
        // this object, and onResume does the same for the daily-login case.
        GlobalState(getFragment())
    }

    /**
     * These listeners are built when the component is constructed, before any lazy member exists;
     * they touch the fragment only when a click arrives.
     */
    val openClickListener: View.OnClickListener = ViewClickListener(this)

    val itemClickListener: OnItemClickListener = ItemClickListener(this)

    val suspenseClickListener = SuspenseClickListener(this)

    /**
     * 查看广告的点击事件
     */
    val clickListener = View.OnClickListener {
        EventBroadcaster.onEvent(oOoOoO0O.decode(byteArrayOf(), 51))
        // While SdkBootstrap reports enabled, the click ends after the warning toast and no ad is
        // requested.
        if (SdkBootstrap.isEnabled()) {
            ToastUtils.showWarningToast("")
            return@OnClickListener
        }
        // Inside the anonymous object, this is the status callback itself, not the component, so
        // AdClickRewardCallback receives that object; statuses other than PLAY_END and REWARDED
        // are ignored.
        AdLoader.showRewardVideo("double_mfzs", getFragment().childFragmentManager, object : (AdStatus) -> Unit {
            override fun invoke(status: AdStatus) {
                when (status) {
                    AdStatus.PLAY_END -> {
                        AdPlayCounter.reset()
                    }
                    AdStatus.REWARDED -> {
                        rewardAdapter.addStatusCallback(AdClickRewardCallback(this))
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * The lazy members keep the first value this returns, while the click handlers call it again
     * on every click.
     */
    abstract fun getFragment(): CommonWithdrawBinding

    /**
     * Public accessors for the private lazy properties; the first call of any of them creates its
     * instance.
     */
    fun getTaskViewModel(): TaskViewModel {
        return taskViewModel
    }

    fun getRewardAdapter(): GlobalState {
        return rewardAdapter
    }

    fun getSuspenseAdapter(): SuspenseAdapter {
        return suspenseAdapter
    }

    /**
     * Clears the shared GoldRepository.enabled flag before fetching, and sends goldAmount as its
     * decimal string, so 300 becomes "300". The LiveData is observed with the fragment as owner,
     * so updates stop with its lifecycle. If the fetch returns null, nothing is observed and
     * autoAward is never passed on.
     */
    fun observeBalance(
        goldAmount: Int,
        goldType: GoldType,
        realAmount: Int = 0, isInitialFetch: Boolean = true,
        autoAward: () -> Unit
    ) {
        val instance = GoldRepository
        instance.enabled = false
        instance.fetchBalanceLiveData(getFragment().requireContext(),
            goldType, goldAmount.toString()
        )?.observe(getFragment(), BalanceObserver(this, goldAmount, goldType, realAmount, isInitialFetch, autoAward))
    }

    /**
     * Called on every ON_RESUME of the host, so the balance check repeats each time the page comes
     * back.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val repository = GoldRepository
        if (repository.balanceChanged) {
            val balance = repository.balanceKey
            // balanceKey is parsed and integer-divided by defaultTimeoutMs, so "12000" with 1000
            // gives 12 and "999" gives 0, and a non-numeric key gives 0.
            val goldValue = ((balance.toIntOrNull() ?: 0) / repository.defaultTimeoutMs)
            val scope = getFragment().lifecycleScope
            // All five callbacks get the same goldValue and are added before start; start runs in
            // the fragment's lifecycleScope, so it is cancelled when that lifecycle is destroyed.
            val scheduler = TaskScheduler(null)
            scheduler.addCallback(StepCountCallback(this@VestComponent, goldValue))
            scheduler.addCallback(StepSensorCallback(this@VestComponent, goldValue))
            scheduler.addCallback(ReportCallback(this@VestComponent, goldValue))
            scheduler.addCallback(HomeAdCallback(this@VestComponent, goldValue))
            scheduler.addCallback(StepRewardConfig(this@VestComponent, goldValue))
            scope.launch {
                scheduler.start()
            }
        } else if (!repository.hasEnoughGold(GoldType.LOGIN_DAILY)) {
            rewardAdapter.addStatusCallback(LoginDailyCallback(this))
        }
    }

    /**
     * Not an inner class, so it holds the component explicitly and reads its state through the
     * getters.
     */
    class ViewClickListener(private val component: VestComponent) : View.OnClickListener {
        override fun onClick(v: View?) {
            EventBroadcaster.onEvent(ObfuscatedStringDecoder.decode(byteArrayOf(), 120))
            val isOpen = component.getTaskViewModel().isOpen.value
            // Only an explicit false blocks the ad; a null isOpen falls through to the video.
            if (isOpen == false) {
                val toast = Toast.makeText(
                    component.getFragment().requireContext(),
                    java.lang.StringBuilder("").append(component.getTaskViewModel().hint.value)
                        .toString(),
                    Toast.LENGTH_SHORT
                )
                //Toast居中显示
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                return
            }
            // Same ad flow as clickListener but without the SdkBootstrap check, and REWARDED hands
            // OpenBoxRewardCallback to rewardAdapter.
            AdLoader.showRewardVideo("double_mfzs", component.getFragment().childFragmentManager, object : (AdStatus) -> Unit {
                override fun invoke(status: AdStatus) {
                    when (status) {
                        AdStatus.PLAY_END -> {
                            AdPlayCounter.reset()
                        }
                        AdStatus.REWARDED -> {
                            component.rewardAdapter.addStatusCallback(OpenBoxRewardCallback(this))
                        }
                        else -> {
                        }
                    }
                }
            })
        }
    }

    class ItemClickListener(private val component: VestComponent) : OnItemClickListener {
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            @Suppress("UNCHECKED_CAST")
            val data = (adapter.data as MutableList<TopConfig>)[position]
            // Item types not named below fall into the empty else and do nothing.
            when (data.type) {
                CircleItemType.REWARD_GOLD -> {
                    EventBroadcaster.onEvent(ObfuscatedStringDecoder.decode(byteArrayOf(), 74))
                    val pageActions = PageActions
                    ARouter.getInstance()
                        .build(ObfuscatedStringDecoder.decode(byteArrayOf(), 185))
                        .navigation()
                }
                CircleItemType.CHECK_IN -> {
                    EventBroadcaster.onEvent(oOoOoO0O.decode(byteArrayOf(), 13))
                    val pageActions = PageActions

                    val componentProvider = AppComponentProvider.baseAppComponent
                    // Uses the application context, so the local broadcast reaches only receivers
                    // registered with LocalBroadcastManager in this process.
                    LocalBroadcastManager.getInstance(componentProvider.appContext)
                        .sendBroadcast(Intent(ObfuscatedStringDecoder.decode(byteArrayOf(), 65)))
                }
                CircleItemType.PACK -> {
                    EventBroadcaster.onEvent(oOoOoO0O.decode(byteArrayOf(), 83))
                    val goldRepository = GoldRepository
                    // A true result here stops the ad with an error toast; this branch has no
                    // PLAY_END case, so AdPlayCounter is not reset for packs.
                    if (goldRepository.hasEnoughGold(GoldType.OPEN_PACK)) {
                        val string = component.getFragment().getString(R.string.i3y)
                        ToastUtils.showErrorToast(string)
                        return
                    }
                    AdLoader.showRewardVideo("double_mfzs", component.getFragment().childFragmentManager, object : (AdStatus) -> Unit {
                        override fun invoke(status: AdStatus) {
                            when (status) {
                                AdStatus.REWARDED -> {
                                    component.rewardAdapter.addStatusCallback(PackRewardCallback(this))
                                }
                                else -> {
                                }
                            }
                        }
                    })
                }
                // Unlike the other branches, SIGN shows the ad without first sending an event.
                CircleItemType.SIGN -> {
                    AdLoader.showRewardVideo("double_mfzs", component.getFragment().childFragmentManager, object : (AdStatus) -> Unit {
                        override fun invoke(status: AdStatus) {
                            when (status) {
                                AdStatus.PLAY_END -> {
                                    AdPlayCounter.reset()
                                }
                                AdStatus.REWARDED -> {
                                    component.rewardAdapter.addStatusCallback(SignRewardCallback(this))
                                }
                                else -> {
                                }
                            }
                        }
                    })
                }
                else -> {
                }
            }
        }
    }

    class SuspenseClickListener(private val component: VestComponent) :
        SuspenseAdapter.OnSuspenseClickListener {
        override fun onSuspenseClick(position: Int, itemView: SuspenseItemView) {
            // Acts only when the item is not counting down and is clickable; a null or non-String
            // tag makes the cast throw, and tags without "suspense:gold" are ignored.
            if (!itemView.getCountDownState() && itemView.clickable) {
                EventBroadcaster.onEvent(ObfuscatedStringDecoder.decode(byteArrayOf(), 199))
                val tag = itemView.tag as String
                if (tag.contains("suspense:gold")) {
                    AdLoader.showRewardVideo("double_mfzs", component.getFragment().childFragmentManager, GoldAdCallback(position))
                }
            }
        }

        /**
         * 悬浮金币广告的状态回调，保留被点击的位置
         */
        inner class GoldAdCallback(val position: Int) : (AdStatus) -> Unit {
            /**
             * On PLAY_END it calls resetForSuspense rather than reset, and on SKIPPED it shows a
             * toast; the this passed to SuspenseRewardCallback is this callback, so the reward
             * keeps the clicked position.
             */
            override fun invoke(status: AdStatus) {
                when (status) {
                    AdStatus.PLAY_END -> {
                        AdPlayCounter.resetForSuspense()
                    }
                    AdStatus.REWARDED -> {
                        component.rewardAdapter.addStatusCallback(SuspenseRewardCallback(this))
                    }
                    AdStatus.SKIPPED -> {
                        ToastUtils.showDefaultToast("")
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Reading view before it is assigned throws UninitializedPropertyAccessException, because the
     * property is lateinit.
     */
    companion object {
        /** The component's view, for the observers that drive it. */
        @JvmStatic
        fun getView(component: VestComponent): BonusConfig = component.view
    }
}
