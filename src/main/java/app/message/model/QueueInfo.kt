/*
 * Pairs a caller-supplied queue number and session string with the SDK app id, the pid and a
 * timestamp taken at construction. All fields are private, with no accessors, and are serialized
 * by Gson.
 */
package app.message.model

import app.bootstrap.SdkBootstrap
import com.google.gson.annotations.SerializedName

/**
 * 会话信息类
 *
 */
class QueueInfo(
    @SerializedName(value = "queueNum")
    private val queueNum: String,//排队编号
    @SerializedName(value = "session")
    private val session: String//会话信息
) {
    @SerializedName(value = "appid")
    private val appId = SdkBootstrap.instance.appId
    @SerializedName(value = "timestamp")
    private val timestamp = System.currentTimeMillis().toString()
    @SerializedName(value = "pid")
    private val pid = SdkBootstrap.instance.pid
}
