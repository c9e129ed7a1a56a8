package app.main.core.debug

import app.bootstrap.SdkBootstrap
import app.bootstrap.network.state.NetworkStateRepo
import app.data.core.AppState
import app.lib.common.core.store.counter.CounterStore

/** What the debug console shows of the app: its component's ids and versions ([SdkBootstrap.deviceInfo]), its state and network ([NetworkStateRepo]). */
object AppInfo {

    /** The device as the app's component gives it. */
    object DeviceInfo {
        fun deviceId(): String = SdkBootstrap.deviceInfo.getDeviceId()

        fun appVersion(): String = SdkBootstrap.deviceInfo.getAppVersion()

        fun deviceModel(): String = SdkBootstrap.deviceInfo.getDeviceModel()

        /** The index of the app's state flag in [StateFlags.flags]. */
        fun stateFlag(): Int = 0
    }

    /** The app's state flags: [AppState.stateFlag]. */
    class StateFlags(state: AppState) {
        val flags: List<Flag> = listOf(Flag(state.stateFlag))
    }

    class Flag(private val state: common.state.BindingState<Boolean>) {
        fun get(): Boolean? = state.value
    }

    @JvmField
    val deviceInfo = DeviceInfo

    @JvmField
    val appStateLazy: Lazy<StateFlags> = lazy { StateFlags(AppState.get()) }

    @JvmStatic
    fun appKey(): String = SdkBootstrap.deviceInfo.getAppKey()

    @JvmStatic
    fun channel(): String = SdkBootstrap.getChannel()

    @JvmStatic
    fun sdkVersion(): String = SdkBootstrap.deviceInfo.getSdkVersion()

    /** The environment the app runs in ([AppState.environment]). */
    @JvmStatic
    fun state(): String = AppState.get().environment ?: ""

    /** Whether the SDK is ready. */
    @JvmStatic
    fun sdkSummary(): String = SdkBootstrap.isReady().toString()

    /** The time kept under "lastTime" in the app's key-value store (0 when none). */
    @JvmStatic
    fun lastTimePref(): CounterStore.Pref<Long> = CounterStore.longPref("lastTime", 0L)

    @JvmStatic
    fun isConnected(): Boolean = NetworkStateRepo.getInstance().isConnectedNow()

    /** The connection state the network repo last saw. */
    @JvmStatic
    fun isOnline(): Boolean = NetworkStateRepo.getInstance().connectedState.value == true
}
