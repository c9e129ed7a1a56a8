/*
 * Declares one callback that reports a granted award's percent, multiplier and type.
 */
package app.award.dialog2

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface AwardCallback {
    fun onAwardGranted(percent: Float, multiplier: Int, gAwardType: GameAwardType)
}
