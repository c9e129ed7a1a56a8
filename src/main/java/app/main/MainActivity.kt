/*
 * Hosts the app's main screen: a bottom TabLayout bound to a ViewPager, whose tab list comes from
 * TabRegistry filtered by the current AuditConfig. initViews sets everything up in a fixed order:
 * window flags, route arguments, the content view, tab registration, then TabsManager loading,
 * then broadcast receivers, step counting and back handling. Requests to switch tabs from
 * elsewhere arrive as local broadcasts, and actionReceiver turns them into tabsManager.selectTab
 * calls. onDestroy undoes the receiver registrations and stops step tracking. Touches and onResume
 * refresh lastActiveTime, while onPause and onResume toggle isPaused.
 */
package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import app.base.lib.arch.bus.rx.RxBus
import com.kits.core.base.util.log.EventBuilder as Logs
import app.base.lib.arch.common.observer.SafeObserver
import app.base.lib.arch.host.TabLoaderHost
import app.base.lib.arch.ui.base.BaseActivity
import app.core.ui.base.BaseApp
import app.base.lib.arch.ui.support.DelayTask
import app.base.lib.arch.ui.support.RouteArgs
import app.core.common.router.RouterHelper
import app.core.common.tabs.host.TabsHost
import app.tabs.ui.TabsObserver as TabsLoadCallback
import app.tabs.ui.style.TabItem
import app.tabs.ui.style.TabStyle
import app.core.common.tabs.log.TabLog
import app.files.apps.EventTracker
import app.core.common.util.Util
import app.home.tab.VideoLoaderTab
import app.strings.StringDecoder as StringAppender
import app.strings.StringDecoder
import app.ext.common.util.extra
import app.ext.common.util.uiHandler
import app.feature.impl.audit.model.AuditConfig
import app.feature.impl.audit.registry.TabRegistry
import app.feature.impl.step.sensor.gold.GoldConfigManager
import app.feature.impl.step.sensor.prefs.StepPrefs
import app.pages.sync.ActionConsumer as StepCountConsumer
import app.pages.sync.ErrorHandler as StepErrorConsumer
import app.pages.sync.StepProvider
import app.pages.sync.PageLoadConsumer as StepSyncConsumer
import app.pages.sync.ThrowableLogger as StepSyncErrorConsumer
import app.receiver.ActionReceiver
import app.feature.impl.step.sensor.tracker.RoundStepTracker
import app.feature.impl.step.sensor.tracker.StepTickHandler
import app.feature.impl.step.sensor.tracker.StepTimer
import app.feature.impl.ui.alive.NetworkAliveManager
import ad.status.callback.AdDialogFragment
import app.ui.feedback.ToastUtils
import app.home.main.databinding.ActivityMainBinding
import app.home.main.page.callback.impl.ConfigCallback
import app.home.main.page.callback.impl.HomeKeyListener
import app.home.tab.ChatTab
import app.home.tab.HealthyTab
import app.home.tab.LotteryTab
import app.home.tab.MineTab
import app.home.tab.NewsTab
import app.home.tab.PhraseTab
import app.home.tab.VestTab
import app.home.tab.WalletTab
import app.home.tab.WaterTab
import app.home.main.page.items.WelfTab
import app.crash.LogUtil
import app.support.sdk.callback.TooClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.running.common.bank.GoldType
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager
import app.service.ForegroundService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O

/**
 * Routed by path and handed to TabsManager as both of its constructor arguments, so the host
 * overrides below supply its views, tab list and click handling.
 */
@Route(path = "/app/main")
class MainActivity : BaseActivity(),
    TabLoaderHost,
    TabsHost,
    TooClient {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: ActivityMainBinding
    /**
     * Starts at 0, so the first back press is always far more than 2000 ms later and only shows
     * the exit toast.
     */
    private var lastBackPressTime: Long = 0 // 上次点击返回按钮的时间
    /**
     * Refreshed on every dispatched touch and on each resume; public, so other code can read it.
     */
    var lastActiveTime: Long = 0 // 上次用户活跃的时间
    private var isDeepLink: Boolean = false
    /**
     * Counts clicks on tabs with a non-null item; the dialog runnable resets it to 0, so the
     * dialog is posted on every second counted click.
     */
    private var dialogShowCount: Int = 0
    var isPaused = false

    /**
     * Resolved through the router when the activity is constructed and may be null, so every use
     * below goes through ?.
     */
    private val stepProvider = RouterHelper.navigation("/common/step/provider") as StepProvider?

    private val timeTickReceiver = ActionReceiver()
    /**
     * Lazy so that TabsManager is built on first access in initViews, after the binding exists,
     * and not during construction.
     */
    private val tabsManagerLazy = lazy { TabsManager(this, this) }
    private val tabsManager by tabsManagerLazy


    override fun initViews() {
        window.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                // attributes hands back a LayoutParams that must be assigned again for the cutout
                // mode to take effect.
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
        }
        EventTracker.instance.onEvent(StringDecoder.decode(byteArrayOf(), 88))

        // Creates the shared RouteArgs when none exists, so the !! on the next line has a value.
        if (RouteArgs.instance == null) {
            RouteArgs.instance = RouteArgs()
        }
        val args = RouteArgs.instance!!
        // A missing extra reads as null and falls back to false, so a normal launch is not treated
        // as a deep link.
        isDeepLink = args.extra(StringDecoder.decode(byteArrayOf(), 249)) as Boolean? ?: false

        // 初始化视图
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // 启动前台服务
        ForegroundService.startService(this, Intent(this, ForegroundService::class.java))
        // 注册底部Tab系列
        TabRegistry.getInstance().register(MineTab())
        // Registration must come before loadTabs below, because tabItems resolves config entries
        // through tabMap, which these calls fill.
        TabRegistry.getInstance().register(WelfTab())
        TabRegistry.getInstance().register(PhraseTab())
        TabRegistry.getInstance().register(LotteryTab())
        TabRegistry.getInstance().register(NewsTab())
        TabRegistry.getInstance().register(HealthyTab())
        TabRegistry.getInstance().register(VestTab())
        TabRegistry.getInstance().register(WaterTab())
        TabRegistry.getInstance().register(ChatTab())
        TabRegistry.getInstance().register(WalletTab())
        // 加载Tab控制器
        tabsManager.apply {
            // 设置Tab点击事件的监听
            tabHost.tabLayout().addOnTabSelectedListener(tabSelectedListener)
            // 将ViewPager与TabLayout关联
            tabHost.tabLayout().setupWithViewPager(
                tabHost.viewPager()
            )
            // 加载Tab
            loadTabs()
            // 注册到加载管理器中
            VideoLoaderTab.getInstance()
                .register(activity, SafeObserver(TabsLoadCallback(this)))
            // 设置lifecycle的观察者
            activity.lifecycle.addObserver(this)
        }

        // 设置Tab字体颜色、大小
        TabStyle.apply {
            tabColor = R.color.main_tab_text
            textSize = 12f
        }

        // 注册Tab切换广播
        val intentFilter = IntentFilter().apply {
            // These action strings must match the branches in actionReceiver; an action missing
            // here is never delivered to it.
            addAction("m_action_lottery")
            addAction("m_action_news")
            addAction("m_action_video")
            addAction("m_action_cornucopia")
            addAction("m_action_red_packet")
            addAction("m_action_phrase")
            addAction("m_action_mine")
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(
            actionReceiver,
            intentFilter
        )

        //设置预加载的界面数量
        binding.mainViewpager.offscreenPageLimit = 5
        // ACTION_TIME_TICK reaches only receivers registered at runtime. This one is unregistered
        // in onDestroy.
        registerReceiver(timeTickReceiver, IntentFilter(Intent.ACTION_TIME_TICK))

        // 启动计步
        stepProvider?.apply {
            // isRunning is set true here and cleared in onDestroy when the provider is registered.
            isRunning.set(true)
            val rxBus = RxBus.instance
            // Both bus streams deliver on the main thread; their consumers receive the provider
            // itself.
            rxBus.bus()
                .observe(StringDecoder.decode(byteArrayOf(), 255))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StepCountConsumer(this), StepErrorConsumer(this))
            rxBus.bus()
                .observe(StringDecoder.decode(byteArrayOf(), 178))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StepSyncConsumer(this), StepSyncErrorConsumer)
        }

        // The home-key receiver is tied to this activity's lifecycle, not to onDestroy.
        KHReceiver(HomeKeyListener(this)).observeLifecycle(this)

        setupStepSensor()

        NetworkAliveManager.enable(2L)

        // Bound to this lifecycle owner, so the callback is removed automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        // ConfigCallback runs 15000 ms (15 s) after setup.
        DelayTask(this)
            .schedule(15000L, ConfigCallback(this))

        // LocalBroadcastManager.getInstance returns one instance per process whichever context is
        // passed, so actionReceiver gets m_action_mine and calls selectTab(1306).
        if (isDeepLink) {
            LocalBroadcastManager.getInstance(BaseApp.baseAppComponent.context())
                .sendBroadcast(Intent("m_action_mine"))
        }
    }

    /**
     * Returns null, after logging, when there is no audit config or its tab list is null or empty.
     * Otherwise it returns the registered TabItems named by the config, in config order. Example:
     * three blocks, one with flag 1 while auditing and one whose type has no registered tab, yield
     * a list of one. The list may also be empty.
     */
    override fun tabItems(): List<TabItem>? {
        TabRegistry.getInstance().apply {
            val pair = auditData.value as AuditConfig?
            if (pair == null) {
                LogUtil.error(
                    oOoOoO0O.decode(byteArrayOf(), 251),
                    StringDecoder.decode(byteArrayOf(), 62)
                )
            } else {
                val blocks = pair.tabs()
                if (blocks != null && blocks.isNotEmpty()) {
                    val filteredBlocks = ArrayList<TabItem>()
                    blocks.forEach { block ->
                        // 审核模式下跳过受限的Tab
                        if (block.flag() == 1 && Util.isAuditing()) {
                            return@forEach
                        }
                        // Sets the title on the registry's own TabItem instance, so the change
                        // persists in tabMap; null config titles fall back to defaultTitle.
                        tabMap[block.type]?.apply {
                            title = block.title() ?: defaultTitle()
                            filteredBlocks.add(this)
                        }
                    }
                    return filteredBlocks
                }
                LogUtil.error(
                    oOoOoO0O.decode(byteArrayOf(), 126),
                    StringDecoder.decode(byteArrayOf(), 241)
                )
            }
        }
        return null
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        Log.d("MainActivity", "dispatchTouchEvent: ")
        // Every touch counts as activity before normal dispatch continues.
        lastActiveTime = System.currentTimeMillis()
        return super.dispatchTouchEvent(ev)
    }

    override fun viewPager(): ViewPager = binding.mainViewpager

    override fun tabLayout(): TabLayout = binding.mainBottomLayout

    /**
     * Logs, sends a local broadcast carrying two extras, and then selects the audit-mode or
     * default index from the config. A missing config logs an error and yields -1, so no tab is
     * selected.
     */
    override fun switchToDefaultTab() {
        val tag = StringDecoder.decode(byteArrayOf(), 70)
        val builder = StringBuilder()
        StringAppender.decode(byteArrayOf(), 242, builder, 4)
        TabLog.d(
            tag,
            builder.append(oOoOoO0O.decode(byteArrayOf(), 235)).append(true).toString()
        )

        val intent = Intent(oOoOoO0O.decode(byteArrayOf(), 200)).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), 88), 4)
            putExtra(StringDecoder.decode(byteArrayOf(), 236), true)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        val pair = TabRegistry.getInstance().auditData.value as AuditConfig?
        val position = if (pair == null) {
            LogUtil.error(
                StringDecoder.decode(byteArrayOf(), 202),
                oOoOoO0O.decode(byteArrayOf(), 152)
            )
            -1
        } else {
            if (Util.isAuditing()) pair.auditTabIndex() else pair.defaultTabIndex()
        }
        // Any negative index, including the -1 fallback, leaves the current tab unchanged.
        if (position >= 0) tabsManager.selectTab(position)
    }

    /**
     * Stops the round tracker. The step sensor listener is detached and its job cancelled only
     * when the provider reports isRegistered. Both receivers registered in initViews are then
     * removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        RoundStepTracker.instance.stop()
        stepProvider?.apply {
            if (isRegistered) {
                Logs.tag(oOoOoO0O.decode(byteArrayOf(), 113))
                    .i(oOoOoO0O.decode(byteArrayOf(), 185))
                isRunning.set(false)
                sensorManager?.unregisterListener(this)
                job?.cancel()
            }
        }
        unregisterReceiver(timeTickReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Cleared again in onResume; public for code that checks the foreground state.
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        lastActiveTime = System.currentTimeMillis()
        isPaused = false
    }

    /**
     * A null item returns early without counting. Example: the first valid click sets the count to
     * 1. The second sets it to 2, posts the dialog and resets the count to 0 inside the runnable.
     * In every valid case the registry tab for the item's type then gets onSelected.
     */
    override fun onTabClicked(code: Int, info: TabItem?) {
        info ?: return
        //记数，第二次时显示引导弹窗
        if (++dialogShowCount == 2) {
            uiHandler().post(Runnable {
                val dialog = AdDialogFragment()
                dialog.show(supportFragmentManager, "IntroGuideDialog")
                //重新记数
                dialogShowCount = 0
            })
        }
        val registry = TabRegistry.getInstance()
        val tab = registry.tabMap[info.getType()]
        tab?.onSelected()
    }

    /**
     * Maps each action registered in initViews to a selectTab argument; null or unlisted actions
     * do nothing.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "m_action_lottery" -> tabsManager.selectTab(1307)
                "m_action_news" -> {

                }

                "m_action_red_packet" -> tabsManager.selectTab(900)
                "m_action_video" -> {

                }

                "m_action_cornucopia" -> tabsManager.selectTab(1300)
                "m_action_mine" -> tabsManager.selectTab(1306)
                "m_action_phrase" -> tabsManager.selectTab(1303)
            }
        }
    }

    /**
     * Schedules periodic step ticks only when the STEP1 status is exactly 0 and the stored disable
     * flag is 0. The interval is the WELFARE config interval, or 600 s without config, replaced by
     * the tracker's lastDuration when that is non-zero. Example: no config and a lastDuration of
     * 300 gives a tick every 300 s.
     */
    private fun setupStepSensor() {
        // 轮询检测
        val goldConfigManager = GoldConfigManager.instance
        val itemConfig = goldConfigManager.config(GoldType.WELFARE)
        var scanDuration = itemConfig?.interval() ?: 600L

        val stepType = goldConfigManager.status(GoldType.STEP1)
        // A null or non-zero status skips all step setup, and RoundStepTracker.isStepDisabled is
        // left as it was.
        if (stepType != null && stepType == 0) {
            val tracker = RoundStepTracker.instance

            val stepDisabled = StepPrefs.getInstance().mmkv
                .decodeInt(oOoOoO0O.decode(byteArrayOf(), 242), 0) != 0
            // Any non-zero stored value disables stepping; an absent key decodes as 0, which means
            // enabled.
            RoundStepTracker.isStepDisabled = stepDisabled

            if (stepDisabled) {
                // 禁用步数传感器
                RoundStepTracker.log.i(oOoOoO0O.decode(byteArrayOf(), 49))
            } else {
                RoundStepTracker.timer = StepTimer(this)
                if (tracker.lastDuration() != 0L) {
                    scanDuration = tracker.lastDuration()
                }
                val disposables = RoundStepTracker.disposables
                val observable = RoundStepTracker.timer.interval(
                    TimeUnit.SECONDS,
                    scanDuration
                ) // 每隔scanDuration执行一次
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()) // UI线程运行
                // The interval is produced on the io scheduler and handled on the main thread. The
                // subscription is added to RoundStepTracker.disposables, and the handler receives
                // the same interval.
                disposables.add(observable.subscribeBy(onNext = StepTickHandler(scanDuration)))
            }
        }
    }

    /**
     * Back press callback.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        // Finishes when this press comes within 2000 ms of the last recorded one; otherwise
        // records the time and toasts. Example: presses at 10000 and 11500 ms finish the activity,
        // while a press at 12500 ms after the first toasts again. Only toasting presses update the
        // time.
        override fun handleOnBackPressed() {
            //当前时间-点击时间≤两秒,退出
            if (System.currentTimeMillis() - lastBackPressTime <= 2000) finish()
            else {
                lastBackPressTime = System.currentTimeMillis()
                val tips = getString(R.string.home_exit_tips)
                ToastUtils.show(tips)
            }
        }
    }

}
