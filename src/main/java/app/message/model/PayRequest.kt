/*
 * Gson request body for a pay call: the caller's type, userType and amount, plus user id and API
 * token from the stored session and pid, channel, package name and device id from SdkBootstrap,
 * all read once at construction.
 */
package app.message.model

import app.bootstrap.SdkBootstrap
import app.net.api.SessionRepository
import com.google.gson.annotations.SerializedName

class PayRequest(
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("userType")
    private val userType: String,
    @field:SerializedName("amount")
    private val amount: String
) : BubbleConfig() {
    @SerializedName("userid")
    private val userId: String = SessionRepository.loadSession()?.userid.orEmpty()

    @SerializedName("apiToken")
    private val apiToken: String = SessionRepository.loadSession()?.apiToken.orEmpty()

    @SerializedName("pid")
    private val pid: String = SdkBootstrap.getPid()

    @SerializedName("channel")
    private val channel: String = SdkBootstrap.getChannel()

    @SerializedName("packageName")
    private val packageName: String = SdkBootstrap.getPackageName()

    /**
     * The value from getDeviceId goes out under the JSON key imei.
     */
    @SerializedName("imei")
    private val imei: String = SdkBootstrap.getDeviceId()
}
