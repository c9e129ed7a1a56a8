/*
 * Gson request body carrying the caller's ecpm and scene plus pid, user id and API token captured
 * at construction.
 */
package app.message.model

import app.bootstrap.SdkBootstrap
import app.net.api.SessionRepository
import com.google.gson.annotations.SerializedName
import app.strings.StringDecoder

class AdRequest(
    @field:SerializedName("ecpm") private val ecpm: String,
    @field:SerializedName("scene") private val scene: String
) : BubbleConfig() {
    @SerializedName("pid")
    private val pid: String = SdkBootstrap.getPid()

    /**
     * With no session or a null value, orEmpty sends an empty string instead of null.
     */
    @SerializedName("userid")
    private val userId: String = SessionRepository.loadSession()?.userid.orEmpty()

    @SerializedName("apiToken")
    private val apiToken: String = SessionRepository.loadSession()?.apiToken.orEmpty()

    @SerializedName("isvideo")
    private val isVideo: String = StringDecoder.decode(byteArrayOf(), 71)
}
