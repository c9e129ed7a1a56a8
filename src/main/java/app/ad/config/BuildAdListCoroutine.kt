/*
 * Converts an ADConfig position list into an AdSlotList, keeping only positions with pcid, type
 * and channel all set.
 */
package app.ad.config

import app.ad.listener.DefaultLabel
import ad.state.AdSlot
import ad.state.AdSlotList
import app.log.logInfo
import app.strings.StringDecoder as StringCipher
import com.vimedia.core.kinetic.config.ADConfig
import app.strings.StringDecoder

internal fun buildAdListCoroutine(positionList: ADConfig.ADPositionList): AdSlotList {
    val list = ArrayList<AdSlot>()
    for (pos in positionList) {
        // Positions missing any of the three values are skipped
        val pcid = pos.pcid ?: continue
        val type = pos.type ?: continue
        val channel = pos.channel ?: continue
        list.add(AdSlot(pcid, type, channel))
    }
    // The logged count is the number of kept slots; for example, five positions with one null
    // channel log 4.
    app.log.LogHelper.logInfo(
        DefaultLabel.instance,
        StringDecoder.decode(byteArrayOf(), 56),
        "${StringCipher.decode(byteArrayOf(), 116)}${list.size}]"
    )
    return AdSlotList(list)
}
