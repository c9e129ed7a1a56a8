/*
 * Answers the AppComponent queries about the running app. Identifiers come from manifest meta-data
 * read through AppMetaData, and name and version come from PackageManager, both using the context
 * of AppComponentHolder.baseAppComponent. The remaining getters return fixed or empty values, and
 * the setters and lifecycle hooks do nothing. Feature queries go to one NoFeatureFlags instance,
 * and privacy consent is a BindingState that starts at false.
 */
package app.component.defaults

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.data.function.Slot
import app.ad.listener.QueryBuilder
import app.core.AppComponent
import app.core.FeatureFlags
import app.platform.AppMetaData
import app.base.core.common.di.holder.AppComponentHolder
import app.strings.StringDecoder as StringCipher
import common.state.BindingState
import app.strings.StringDecoder

/**
 * 应用属性获得类
 */
class AppInfoProvider : AppComponent {
    /**
     * One instance per provider, and getFeatureFlags hands out this same object each time.
     */
    val switches = NoFeatureFlags()
    /**
     * Created with false and never set by this class, so its value changes only through whoever
     * holds the returned state.
     */
    val readyState = BindingState(false)

    /**
     * Looks up a manifest meta-data entry by a decoded key, falling back to an empty string when
     * the entry is absent.
     */
    override fun getAppId(): String {
        return AppMetaData.getMetaDataString(
            AppComponentHolder.baseAppComponent.getContext(),
            StringCipher.decode(byteArrayOf(), 159),
            ""
        )
    }

    override fun getAppKey(): String {
        return AppMetaData.getMetaDataString(
            AppComponentHolder.baseAppComponent.getContext(),
            StringCipher.decode(byteArrayOf(), 175),
            ""
        )
    }

    /**
     * Yields an empty string if the package lookup throws NameNotFoundException or the application
     * info is null, and such failures are printed, not rethrown.
     */
    override fun getAppName(): String {
        val context = AppComponentHolder.baseAppComponent.getContext()
        val packageManager = context.packageManager
        var applicationName: CharSequence = ""
        try {
            val packageInfo = packageManager.getPackageInfo(
                context.packageName,
                0
            )
            try {
                applicationName = packageInfo.applicationInfo?.loadLabel(context.packageManager) ?: ""
            } catch (ignored: PackageManager.NameNotFoundException) {
                ignored.printStackTrace()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return applicationName.toString()
    }

    /**
     * Returns versionName, or an empty string when it is null or the package lookup fails.
     */
    override fun getAppVersion(): String {
        val context = AppComponentHolder.baseAppComponent.getContext()
        val packageManager = context.packageManager
        var appVersion = ""
        try {
            val packageInfo = packageManager.getPackageInfo(
                context.packageName,
                0
            )
            appVersion = packageInfo.versionName ?: ""
        } catch (ignored: PackageManager.NameNotFoundException) {
            ignored.printStackTrace()
        }
        return appVersion
    }

    /**
     * Unlike the other meta-data getters, this one falls back to a decoded value rather than an
     * empty string.
     */
    override fun getChannel(): String {
        return AppMetaData.getMetaDataString(
            AppComponentHolder.baseAppComponent.getContext(),
            StringDecoder.decode(byteArrayOf(), 88),
            StringCipher.decode(byteArrayOf(), 103)
        )
    }

    override fun getDeviceId(): String {
        return StringCipher.decode(byteArrayOf(), 237)
    }

    override fun getLsn(): String {
        return StringDecoder.decode(byteArrayOf(), 50)
    }

    /**
     * Delegates to getLsn, so both methods return the same string.
     */
    override fun getDeviceModel(): String {
        return getLsn()
    }

    /**
     * Always empty, because setOaid below stores nothing.
     */
    override fun getOaid(): String {
        return ""
    }

    override fun setOaid(oaid: String) {
    }

    override fun getSdkVersion(): String {
        return ""
    }

    override fun getPackageName(): String {
        return AppComponentHolder.baseAppComponent.getContext().packageName
    }

    override fun getProjectId(): String {
        return AppMetaData.getMetaDataString(
            AppComponentHolder.baseAppComponent.getContext(),
            StringCipher.decode(byteArrayOf(), 233),
            ""
        )
    }

    override fun getSessionId(): String {
        return ""
    }

    /**
     * These four dimension getters return fixed constants whatever the device.
     */
    override fun getWidth(): Int {
        return 4
    }

    override fun getHeight(): Int {
        return 3
    }

    override fun getPixelDensity(): Int {
        return 2
    }

    override fun getStatusBarHeight(): Int {
        return 1
    }

    override fun setLogLevel(level: Int) {
    }

    override fun reload() {
    }

    override fun initialize() {
    }

    /**
     * Pushes a slot with index 1 and a decoded value onto the stack of the shared QueryBuilder
     * instance.
     */
    override fun init(context: Context) {
        QueryBuilder.DEFAULT.getInstance().stack.update(
            Slot(1, StringCipher.decode(byteArrayOf(), 170))
        )
    }

    /**
     * Returns the same readyState object on every call, so all observers share one state.
     */
    override fun checkPrivacyConsent(): BindingState<Boolean> {
        return readyState
    }

    override fun getFeatureFlags(): FeatureFlags {
        return switches
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }
}
