/*
 * Starts a reward video when the view is clicked and reports the result. onClick logs, then asks
 * AdLoader to show the video through the fragment's child fragment manager. The status callback
 * sends one EventReporter event for ordinals 1, 3, 6 and 7.
 */
package app.withdraw.coin.callback

import android.view.View
import app.bootstrap.DebugLogger
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.status.callback.AdLoader
import app.common.report.event.EventReporter
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class AdClickListener(
    val fragment: WithDrawCoinFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        DebugLogger.log(StringDecoder.decode(byteArrayOf(), 175))
        // The lambda runs with each AdStatus the loader delivers; any ordinal not listed in the
        // when below is ignored and nothing is reported.
        AdLoader.showRewardVideo(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 94)
                    , fragment.childFragmentManager
        ) { status: AdStatus ->
            val type: String
            // Report by status ordinal; ordinals 6 and 7 also close the activity
            when (status.ordinal) {
                1 -> {
                    type = StringDecoder.decode(byteArrayOf(), 59)
                    EventReporter.report(StringDecoder.decode(byteArrayOf(), 42),
                        ObfuscatedStringDecoder.decode(byteArrayOf(), 169), type)
                }
                3 -> {
                    type = StringDecoder.decode(byteArrayOf(), 160)
                    EventReporter.report(StringDecoder.decode(byteArrayOf(), 240),
                        ObfuscatedStringDecoder.decode(byteArrayOf(), 46), type)
                }
                6, 7 -> {
                    type = StringDecoder.decode(byteArrayOf(), 29)
                    EventReporter.report(ObfuscatedStringDecoder.decode(byteArrayOf(), 96),
                        ObfuscatedStringDecoder.decode(byteArrayOf(), 103), type)
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the status arrives.
                    fragment.requireActivity().finish()
                }
            }
        }
    }
}
