package app.bootstrap

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import app.audit.lifecycle.AuditLiveState
import app.bootstrap.audit.AuditStateObserver
import app.component.defaults.AppInfoProvider as DefaultAppComponent
import app.bootstrap.network.state.NetworkStateRepo
import app.bootstrap.proxy.ProxyGuardFlag
import app.bootstrap.proxy.ProxyMode
import app.device.info.ReportLogger
import safe.delegate.SafeCallbackImpl
import safe.delegate.SafeDelegateProvider
import app.bootstrap.timer.NetworkObserver
import app.bootstrap.timer.ReadyObserver
import app.timework.state.TimeWorkManager
import com.tz.scenes.impl.manager.event.SceneEvents
import app.alive.work.AliveScheduler
import app.bootstrap.worker.jobs.AliveWorker
import app.proxy.delay.AppVersionWorker
import app.proxy.delay.ConfigCheckWorker
import app.proxy.delay.HourlyCheckWorker
import app.core.AppComponent
import app.core.AppComponentHolder
import app.core.appId
import app.core.appName
import app.core.appVersion
import app.core.channel
import app.core.deviceId
import app.core.lsn
import app.core.oaid
import app.core.packageName
import app.core.projectId
import app.router.ServiceRouter
import com.dn.dg.SafeSDK
import com.vellafen.api.manager.worker.ProxyWorker
import com.tz.gg.pipe.us.DoIProvider
import app.base.core.common.di.holder.AppComponentHolder as BaseComponents
import common.store.kv.KvStore
import common.store.kv.PrefStore
import common.ui.ReportedPage
import common.util.device.BatteryMonitor
import common.util.device.DeviceStats
import com.kits.core.base.util.log.EventBuilder as AppLog
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import logkit.config.LogSwitch
import common.state.BindingState
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder

object SdkBootstrap {
    val DeviceTag = app.bootstrap.DeviceTag

    var deviceInfo: AppComponent = DefaultAppComponent()
    private val storageProvider: Lazy<Any> = lazy { TimeWorkManager }
    private val activityCallbacksHolder: Lazy<ActivityTracker> = lazy { ActivityTracker() }

    private var pendingInit: Runnable? = null

    @Volatile
    var initialized = false
    private val startGuard = AtomicBoolean(false)
    private val schedulerHolder = RecentsExcluder()
    val readyState = BindingState(false)
    private val appNameLazy = lazy { deviceInfo.appName }
    private val appVersionLazy = lazy { deviceInfo.appVersion }

    private var initCode = -1
    private val componentInfo = lazy { ComponentInfo(deviceInfo, deviceInfo.options()) }

    init {
        TextDecoder.decode(byteArrayOf(), 103)
    }

    @JvmStatic
    fun initialize(context: Context, appComponent: AppComponent, appIdStr: String) {
        val app = context.applicationContext as Application
        getLogger().info(TextDecoder.decode(byteArrayOf(), 231))
        synchronized(this) {
            deviceInfo = appComponent

            AppComponentHolder.register(deviceInfo)
            EventBroadcaster.addListener(ReportLogger())
            registerLifecycle(app)

            pendingInit = Runnable { initializeSdk(app, appComponent, appIdStr) }
        }
    }

    @JvmStatic
    fun runDeferredInit() {
        val task = pendingInit
        if (task == null) {
            val logger = AppLog.tag(TextDecoder.decode(byteArrayOf(), 151))
            logger.warn(StringDecoder.decode(byteArrayOf(), 151))
            return
        }
        val logger = AppLog.tag(TextDecoder.decode(byteArrayOf(), 151))
        logger.info(TextDecoder.decode(byteArrayOf(), 200))
        task.run()
    }

    @JvmStatic
    fun initializeSdk(context: Context, appComponent: AppComponent, appId: String) {
        val app = context.applicationContext as Application
        pendingInit = null

        synchronized(this) {
            if (initialized) return

            initialized = true
            deviceInfo = appComponent

            EventBroadcaster.run {
                addListener(ReportLogger())
                send(TextDecoder.decode(byteArrayOf(), 145))
            }

            ProxyGuardFlag.attach(deviceInfo)
            deviceInfo.applyMode(
                if (ProxyMode.isEnabled()) {
                    TextDecoder.decode(byteArrayOf(), 60)
                } else {
                    TextDecoder.decode(byteArrayOf(), 171)
                }
            )
            deviceInfo.init(app)
            AppComponentHolder.register(deviceInfo)
            EventBroadcaster.send(TextDecoder.decode(byteArrayOf(), 27))
            val filter = IntentFilter("android.intent.action.BATTERY_CHANGED")
            try {
                context.registerReceiver(BatteryMonitor.receiver, filter)
            } catch (e: Throwable) {
                // Registration failures are ignored.
            }

            getLogger().info(TextDecoder.decode(byteArrayOf(), 232))
            readyState.postValue(true)
            val snapshot = LaunchTracker.snapshot()
            KvStore.putInt(LaunchTracker.KEY_LAUNCH_COUNT, snapshot.launchCount + 1)
            val firstLaunchAt = snapshot.firstLaunchAt
            // The stored time is rewritten while it is unset or was only just written.
            if (firstLaunchAt < 3000L || Math.abs(System.currentTimeMillis() - firstLaunchAt) < 3000L) {
                KvStore.putLong(LaunchTracker.KEY_FIRST_LAUNCH, System.currentTimeMillis())
            }
        }

        val application = BaseComponents.baseAppComponent.application()
        SafeSDK.init(application, SafeDelegateProvider(), SafeCallbackImpl())
        AppLog.i(
            TextDecoder.decode(byteArrayOf(), 150) +
                (KvStore.getBoolean(TextDecoder.decode(byteArrayOf(), 21), false) ||
                    KvStore.getBoolean(TextDecoder.decode(byteArrayOf(), 88), false))
        )
        SafeSDK.doCheck()
        NetworkStateRepo.getInstance().connectedState.observeForever(NetworkObserver)
        deviceInfo.readyState().observeForever(ReadyObserver)
        TimeWorkManager.start()
        SceneEvents.init()
        AuditLiveState.state().observeForever(AuditStateObserver)
        AuditLiveState.request()
        ProxyWorker.run {
            enqueue(AppVersionWorker::class.java, TimeUnit.SECONDS.toMillis(0))
            enqueue(HourlyCheckWorker::class.java, TimeUnit.SECONDS.toMillis(60))
            enqueueIf(ConfigCheckWorker::class.java, TimeUnit.SECONDS.toMillis(30), ConfigCheckCondition)
            enqueue(AliveWorker::class.java, TimeUnit.SECONDS.toMillis(60))
        }
        AliveScheduler.baseline = DeviceStats.describe(DeviceStats.read())
        AliveScheduler.offset = 5L
        AliveScheduler.delay = 30L

        EventBroadcaster.send(TextDecoder.decode(byteArrayOf(), 9))
        registerLifecycle(app)

        val sessionId = getSdkSessionId()
        PrefStore.rx().getLong(sessionId, -1L)
            .flatMapCompletable(SessionTimestampMapper(sessionId))
            .subscribeBy(onComplete = SessionSyncedAction)

        val appIdKey = getAppIdKey()
        if (KvStore.getString(appIdKey) != appId) {
            KvStore.putString(appIdKey, appId)
        }
        val provider = ServiceRouter.navigation(TextDecoder.decode(byteArrayOf(), 231)) as DoIProvider?
        provider?.onAppReady()
        readyState.postValue(true)
        if (LaunchTracker.snapshot().isFirstLaunch()) {
            val eventName = StringDecoder.decode(byteArrayOf(), 243)
            val params = HashMap<String, String>()
            params[TextDecoder.decode(byteArrayOf(), 250)] = if (ProxyMode.isEnabled()) {
                TextDecoder.decode(byteArrayOf(), 78)
            } else {
                TextDecoder.decode(byteArrayOf(), 88)
            }
            val flagKey = StringDecoder.decode(byteArrayOf(), 125)
            var matches = false
            try {
                val targetClass = Class.forName(TextDecoder.decode(byteArrayOf(), 185))
                val method = targetClass.getDeclaredMethod(TextDecoder.decode(byteArrayOf(), 153))
                method.isAccessible = true
                val result = method.invoke(targetClass)
                matches = StringDecoder.decode(byteArrayOf(), 117) == result
            } catch (e: Exception) {
                // Any reflection failure counts as no match.
            }
            val encoded: ByteArray
            val key: Int
            if (matches) {
                encoded = byteArrayOf(80, 103, 61, 61, 10)
                key = 15
            } else {
                encoded = byteArrayOf(117, 65, 61, 61, 10)
                key = 136
            }
            params[flagKey] = TextDecoder.decode(encoded, key)
            EventBroadcaster.dispatch(eventName, params)
        }
    }

    fun getSdkSessionId(): String = PrefStore.key(
        StringDecoder.decode(byteArrayOf(), 17),
        TextDecoder.decode(byteArrayOf(), 203),
        TextDecoder.decode(byteArrayOf(), 114)
    )

    fun getAppIdKey(): String = PrefStore.key(
        StringDecoder.decode(byteArrayOf(), 213),
        TextDecoder.decode(byteArrayOf(), 158),
        StringDecoder.decode(byteArrayOf(), 59)
    )

    fun getChannel(): String = deviceInfo.channel

    fun isReady(): Boolean = (deviceInfo.readyState().getValue() as Boolean?) ?: false

    fun getDeviceId(): String = deviceInfo.deviceId

    fun getLsn(): String = deviceInfo.lsn

    fun getAppVersion(): String = appVersionLazy.value

    fun getProjectId(): String = deviceInfo.projectId

    fun getOaid(): String? = deviceInfo.oaid

    fun isEnabled(): Boolean {
        val enabled = (AuditLiveState.state().getValue() as Boolean?) == true
        AppLog.i(TextDecoder.decode(byteArrayOf(), 97) + enabled)
        return enabled
    }

    fun getActivityCallbacks() = activityCallbacksHolder.value

    fun getAppId() = deviceInfo.appId

    fun registerLifecycle(application: Application) {
        application.unregisterActivityLifecycleCallbacks(getActivityCallbacks())
        application.registerActivityLifecycleCallbacks(getActivityCallbacks())
    }

    fun getLogger() = AppLog.tag(TextDecoder.decode(byteArrayOf(), 151))

    fun getPackageName() = deviceInfo.packageName

    fun getStoredTimestamp() = PrefStore.rx().getLong(getSdkSessionId(), 0L)

    // The names other classes read the SDK's values by.
    @JvmStatic
    val instance: SdkBootstrap get() = this
    @get:JvmName("channelValue") val channel: String get() = getChannel()
    @get:JvmName("appIdValue") val appId: String get() = getAppId()
    @get:JvmName("deviceIdValue") val deviceId: String get() = getDeviceId()
    @get:JvmName("projectIdValue") val projectId: String get() = getProjectId()
    @get:JvmName("lsnValue") val lsn: String get() = getLsn()
    @get:JvmName("oaidValue") val oaid: String get() = getOaid() ?: ""
    @get:JvmName("appVersionValue") val appVersion: String get() = getAppVersion()
    @get:JvmName("packageNameValue") val packageName: String get() = getPackageName()
    val appName: String get() = appNameLazy.value
    @get:JvmName("pidValue") val pid: String get() = getPid()
    fun getPid(): String = getProjectId()
    @get:JvmName("enabled") val isEnabled: Boolean get() = isEnabled()
    val isInitialized: Boolean get() = initialized
    val startedActivityCount: AtomicInteger get() = getActivityCallbacks().startedCount

    /** The SDK has started: its deferred start ran and posted the ready state. */
    fun isActive(): Boolean = readyState.value == true

    fun isReviewMode(): Boolean = isEnabled()

    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        val createdCount = AtomicInteger()
        val startedCount = AtomicInteger()
        val resumedLive = BindingState<Int>()
        val pageCount = AtomicInteger()
        var currentActivity: WeakReference<Activity>? = null
        var lastPausedAt: Long = 0L
        val resumedCount = AtomicInteger()

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            createdCount.incrementAndGet()
            if (activity is ReportedPage) {
                EventBroadcaster.dispatch(
                    StringDecoder.decode(byteArrayOf(), 203),
                    mapOf(TextDecoder.decode(byteArrayOf(), 1) to TextDecoder.decode(byteArrayOf(), 210))
                )
                pageCount.incrementAndGet()
            }
            deviceInfo.onActivityCreated(activity)
            if (LogSwitch.isOn(1)) {
                AppLog.d(StringDecoder.decode(byteArrayOf(), 54) + createdCount.get())
            }
        }

        override fun onActivityResumed(activity: Activity) {
            SdkBootstrap.deviceInfo.onActivityResumed(activity)
            currentActivity = WeakReference(activity)
            val c = resumedCount.incrementAndGet()
            resumedLive.setValue(c)
        }

        override fun onActivityDestroyed(activity: Activity) {
            createdCount.decrementAndGet()
            if (activity is ReportedPage) {
                pageCount.decrementAndGet()
            }

            if (LogSwitch.isOn(1)) {
                AppLog.d(TextDecoder.decode(byteArrayOf(), 173) + createdCount.get())
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount.decrementAndGet()
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount.incrementAndGet()
        }

        override fun onActivityPaused(activity: Activity) {
            SdkBootstrap.deviceInfo.onActivityPaused(activity)
            lastPausedAt = System.currentTimeMillis()
            val c = resumedCount.decrementAndGet()
            resumedLive.setValue(c)
        }
    }
}
