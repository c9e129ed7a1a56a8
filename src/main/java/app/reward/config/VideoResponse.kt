/*
 * Holds a video endpoint reply mapped from res, data, videoDaily, code, timestamp and message
 * keys; res, data and timestamp are private with no reader here.
 */
package app.reward.config

import com.google.gson.annotations.SerializedName

class VideoResponse(
    @SerializedName("res") private val result: Int = 0,
    @SerializedName("data") private val items: List<Any>? = null,
    @SerializedName("videoDaily") val videoDaily: String? = null,
    @SerializedName("code") val code: Int = 0,
    @SerializedName("timestamp") private val timestamp: String? = null,
    @SerializedName("message") val message: String=""
) {
    // 确保所有字段都是 var 或 val
}
