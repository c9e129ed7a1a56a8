package app.message.model

import app.bootstrap.SdkBootstrap
import com.google.gson.annotations.SerializedName as oOOoooOo

/**
 * 会话信息类
 *
 */
class QueueInfo(
    @oOOoooOo(value = "queueNum")
    private val queueNum: String,//排队编号
    @oOOoooOo(value = "session")
    private val session: String//会话信息
) {
    @oOOoooOo(value = "appid")
    private val appId = SdkBootstrap.instance.appId
    @oOOoooOo(value = "timestamp")
    private val timestamp = System.currentTimeMillis().toString()
    @oOOoooOo(value = "pid")
    private val pid = SdkBootstrap.instance.pid
}
