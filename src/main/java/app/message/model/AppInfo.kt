/*
 * Collects the app id and pid from SdkBootstrap.instance, plus a timestamp in milliseconds taken
 * at construction, for Gson serialization under the short keys shown.
 */
package app.message.model

import app.bootstrap.SdkBootstrap
import com.google.gson.annotations.SerializedName

/**
 * 通用信息类
 *
 */
class AppInfo {
    @SerializedName(value = "appid")
    private val appId = SdkBootstrap.instance.appId
    @SerializedName(value = "timestamp")
    private val timestamp = System.currentTimeMillis().toString()
    @SerializedName(value = "pid")
    private val pid = SdkBootstrap.instance.pid

}
