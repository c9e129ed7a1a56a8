package ad.sdk.api.callback

/** What the ad SDK tells about an ad it failed to show: its error code and message. */
class AdInfo(val code: Int, val message: String?) {

    fun describe(): String = "code=$code, message=$message"

    override fun toString(): String = describe()
}
