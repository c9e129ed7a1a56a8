package app.message.model

import app.bootstrap.SdkBootstrap
import com.google.gson.annotations.SerializedName as oOOoooOo

/**
 * 通用信息类
 *
 */
class AppInfo {
    @oOOoooOo(value = "appid")
    private val appId = SdkBootstrap.instance.appId
    @oOOoooOo(value = "timestamp")
    private val timestamp = System.currentTimeMillis().toString()
    @oOOoooOo(value = "pid")
    private val pid = SdkBootstrap.instance.pid

}
