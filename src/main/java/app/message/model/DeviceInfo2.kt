/*
 * Captures client device values once, when an instance is built, and turns them into a signature
 * string. signature() passes this object through DeviceInfo.toKeyValuePairs and hands the result,
 * as a mutable list, to DeviceInfo.buildSignature. Because the class is abstract and declares no
 * abstract members, only subclasses can be created.
 */
package app.message.model

import app.strings.StringDecoder
import android.media.AudioManager
import app.base.core.common.di.holder.AppComponentHolder
import app.bootstrap.SdkBootstrap
import app.ui.events.DeviceInfo
import com.google.gson.annotations.SerializedName

/**
 * 客户端设备信息类
 *
 */
abstract class DeviceInfo2 {

    @SerializedName(value = "eleNumber")
    private val eleNumber = StringDecoder.decode(byteArrayOf(), 169) //电量

    @SerializedName(value = "eleStatus")
    private val eleStatus = StringDecoder.decode(byteArrayOf(), 174) //充电状态
    @SerializedName(value = "appid")
    private val appId = SdkBootstrap.instance.appId

    /**
     * The timestamp is fixed at construction, so a later signature() call still uses the creation
     * time.
     */
    @SerializedName(value = "timestamp")
    private val timestamp = System.currentTimeMillis().toString()

    @SerializedName(value = "wifissid")
    private val wifiSsid = StringDecoder.decode(byteArrayOf(), 219) //wifi名称

    @SerializedName(value = "musicVolume")
    private val musicVolume: String //媒体音量

    fun signature(): String {
        return DeviceInfo.buildSignature(DeviceInfo.toKeyValuePairs(this).toMutableList())
    }

    /**
     * This init block runs after the property initializers above, in declaration order. If the
     * service lookup returns null, the volume becomes "0". A non-AudioManager result would make
     * the cast throw.
     */
    init {
        val audioManager = AppComponentHolder.baseAppComponent.context()
            .getSystemService(StringDecoder.decode(byteArrayOf(), 210)) as AudioManager?
        // 获取媒体音量
        this.musicVolume = (audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0).toString()

    }
}
