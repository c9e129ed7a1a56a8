/*
 * Handles an ad load result by logging it behind a prefix decoded from bytes, then reporting two
 * result states back through the callback's tallaRa object. Each report carries the ad type, a
 * code of 0 or 1, and the ad id.
 */
package app.h5.play.ad

import android.widget.FrameLayout
import ad.display.model.AdResult
import app.data.function.Action
import app.tallara.TallaRaActivity

class AdCallback<T>(
    val adType: String,
    val adId: String,
    val adConfig: TallaRaActivity.TallaRaCallback,
    layout: FrameLayout
) : Action<T> {

    override fun accept(response: T) {
        // The cast throws ClassCastException if the response is not an AdResult.
        val adResult = response as AdResult<*>
        // Decodes the log prefix in place
        val prefix = byteArrayOf()
        var index = 14
        while (index >= 1) {
            val previous = index - 1
            prefix[index] = (prefix[index].toInt() xor prefix[previous].toInt()).toByte()
            index = previous
        }
        prefix[0] = (53 xor prefix[0].toInt()).toByte()
        adConfig.logger().log(
            StringBuilder().append(String(prefix, Charsets.UTF_8)).append(':').append(adResult).toString()
        )
        // Only ordinal 3 (code 0) and ordinal 7 (code 1) are reported back; every other status is
        // only logged.
        when (adResult.status.ordinal) {
            3 -> {
                adConfig.tallaRa.returnAdResult(adType, 0, adId)
            }
            7 -> {
                adConfig.tallaRa.returnAdResult(adType, 1, adId)
            }
        }
    }
}
