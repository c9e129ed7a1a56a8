package ads.config

import com.google.gson.annotations.SerializedName

/** The ad block of the served app config: how often a slot's load is retried and its timeout in seconds. */
class AdSetting {

    @SerializedName("retryCount")
    private var retryCount: Int = 3

    @SerializedName("timeout")
    private var timeout: Int = 5

    fun retryCount(): Int = retryCount

    fun timeout(): Int = timeout
}
