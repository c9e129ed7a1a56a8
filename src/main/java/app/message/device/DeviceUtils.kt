package app.message.device

import app.ui.events.DeviceInfo

/** Device facts sent with the chat API's requests. */
object DeviceUtils {
    fun getAndroidId(): String = DeviceInfo.getAndroidId()

    fun getModel(): String = DeviceInfo.model

    fun getBrand(): String = DeviceInfo.brand
}
