package app.core

// The app component's values under the property names its callers read them by.

val AppComponent.projectId: String get() = getProjectId()
val AppComponent.packageName: String get() = getPackageName()
val AppComponent.appId: String get() = getAppId()
val AppComponent.appName: String get() = getAppName()
val AppComponent.lsn: String get() = getLsn()
val AppComponent.channel: String get() = getChannel()
val AppComponent.appVersion: String get() = getAppVersion()
val AppComponent.deviceId: String get() = getDeviceId()
val AppComponent.appKey: String get() = getAppKey()
var AppComponent.oaid: String
    get() = getOaid()
    set(value) = setOaid(value)
