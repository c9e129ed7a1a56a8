/*
 * Declares the app-wide component, which inherits the numeric settings. It exposes string
 * identifiers for the project, app, device and session, a settable OAID and feature flags. It also
 * has setup calls (init with a Context, reload, initialize), a privacy-consent check returning
 * BindingState<Boolean>, a log-level setter, and activity start, resume and pause callbacks.
 */
package app.core

import android.app.Activity
import android.content.Context
import common.state.BindingState

interface AppComponent : NumericSettings {
    fun getProjectId(): String
    fun getPackageName(): String
    fun getAppId(): String
    fun getAppName(): String
    fun getLsn(): String
    fun getChannel(): String
    fun getAppVersion(): String
    fun getSdkVersion(): String
    fun getSessionId(): String
    fun getDeviceId(): String
    fun getDeviceModel(): String
    fun getAppKey(): String
    fun getOaid(): String
    fun setOaid(oaid: String)
    fun getFeatureFlags(): FeatureFlags

    fun init(context: Context)
    fun reload()
    fun initialize()
    fun checkPrivacyConsent(): BindingState<Boolean>
    fun setLogLevel(level: Int)
    fun onActivityStarted(activity: Activity)
    fun onActivityResumed(activity: Activity)
    fun onActivityPaused(activity: Activity)
}
