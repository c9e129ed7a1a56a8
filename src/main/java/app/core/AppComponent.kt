package app.core

import android.app.Activity
import android.content.Context
import common.state.BindingState

interface AppComponent : NumericSettings {
    val projectId: String
    val packageName: String
    val appId: String
    val appName: String
    val lsn: String
    val channel: String
    val appVersion: String
    val sdkVersion: String
    val sessionId: String
    val deviceId: String
    val deviceModel: String
    val appKey: String
    var oaid: String
    val featureFlags: FeatureFlags

    fun init(context: Context)
    fun reload()
    fun initialize()
    fun checkPrivacyConsent(): BindingState<Boolean>
    fun setLogLevel(level: Int)
    fun onActivityStarted(activity: Activity)
    fun onActivityResumed(activity: Activity)
    fun onActivityPaused(activity: Activity)
}
