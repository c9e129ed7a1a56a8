/*
 * Sends EventReporter reports for two AdStatus values picked by ordinal; the dialog passed in is
 * never used by invoke.
 */
package app.ui.dialog4

import app.common.report.event.EventReporter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.strings.StringDecoder as TextCipher

class AdLoaderDelegate(
    private val dialog: GoldRewardDialog
) : (AdStatus) -> Unit {

    override operator fun invoke(status: AdStatus) {
        // Statuses are told apart by their position in AdStatus
        when (status.ordinal) {
            // Ordinal 3 sends two reports in this order, ordinal 4 sends one, and any other status
            // does nothing.
            3 -> {
                EventReporter.report(TextCipher.decode(byteArrayOf(), 4))
                EventReporter.report(TextCipher.decode(byteArrayOf(), 192))
            }
            4 -> {
                EventReporter.report(TextCipher.decode(byteArrayOf(), 164))
            }
            else -> Unit
        }
    }
}
