/*
 * Builds a phone speed feature card whose empty state offers three Actions that run as suspend
 * lambdas. The first action calls killBackgroundApps, writes a summary built from its result into
 * the helper, then waits. The other two actions only wait before reporting success.
 */
package app.cleanup.popup.model

import app.crash.killBackgroundApps
import app.cache.dao.Action
import app.cache.dao.Group2
import app.cache.dao.Message2
import app.popup.manager.FeatureFragment
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder
import kotlinx.coroutines.delay
import net.qgandroidvmk.dchctsapple.R

class PhoneSpeedPopupScenes : FeatureFragment() {

    override fun getIconRes(): Int = R.drawable.ic_phone_speed
    override fun createHelper(): Message2 {
        return Message2(
            1,
            TextDecoder.decode(byteArrayOf(), 138),
            StringDecoder.decode(byteArrayOf(), 151),
            "",
            TextDecoder.decode(byteArrayOf(), 188),
            TextDecoder.decode(byteArrayOf(), 181),
            StringDecoder.decode(byteArrayOf(), 48),
            StringDecoder.decode(byteArrayOf(), 74),
            ""
        ).apply { rank = 7 }
    }

    override fun getEmptyState(): Group2 {
        return Group2(
            TextDecoder.decode(byteArrayOf(), 10),
            "",
            mutableListOf(
                Action(StringDecoder.decode(byteArrayOf(), 79), {
                    val killed = killBackgroundApps()
                    val helper = getHelper()
                    val summary = StringBuilder()
                    // decode writes into summary and takes the killBackgroundApps result as an
                    // extra argument. A second decoded suffix is appended before setSummary.
                    BuilderDecoder.decode(byteArrayOf(), 149, summary, killed)
                    helper.setSummary(summary.append(StringDecoder.decode(byteArrayOf(), 4)).toString())
                    // Each action suspends for 700 ms before returning true, so the caller waits
                    // at least that long per step.
                    delay(700)
                    true
                }),
                Action(StringDecoder.decode(byteArrayOf(), 210), {
                    delay(700)
                    true
                }),
                Action(StringDecoder.decode(byteArrayOf(), 66), {
                    delay(700)
                    true
                })
            )
        )
    }
}
