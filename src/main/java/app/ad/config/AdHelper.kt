/*
 * Maps provider names to AdSource values, forwards selected AdStatus changes to an ADParam, and
 * checks whether an AdSlot is present in the current QueryBuilder entry. The three functions share
 * no state and can be called in any order.
 */
package app.ad.config

import app.ad.listener.DefaultLabel
import app.ad.listener.QueryBuilder
import ad.state.AdSlot
import app.log.LogHelper
import app.strings.StringDecoder as StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import app.strings.StringDecoder

object AdHelper {
    fun parseAdSource(provider: String?): AdSource {
        // Branches are tried top to bottom against the lowercased provider, and the first equal
        // decoded name decides the result; anything unmatched becomes UNKNOWN.
        return when (provider?.lowercase()) {
            StringDecoder.decode(byteArrayOf(), 48) -> AdSource.GDT
            StringCipher.decode(byteArrayOf(), 241) -> AdSource.MI
            StringCipher.decode(byteArrayOf(), 76) -> AdSource.OPPO
            StringDecoder.decode(byteArrayOf(), 75) -> AdSource.VIVO
            StringDecoder.decode(byteArrayOf(), 4) -> AdSource.ADMOB
            StringDecoder.decode(byteArrayOf(), 48) -> AdSource.SIGMOB
            StringDecoder.decode(byteArrayOf(), 184) -> AdSource.TOPON
            StringDecoder.decode(byteArrayOf(), 32) -> AdSource.M_JUHE
            StringDecoder.decode(byteArrayOf(), 92) -> AdSource.BAIDU
            StringDecoder.decode(byteArrayOf(), 195) -> AdSource.IRONS
            StringDecoder.decode(byteArrayOf(), 53) -> AdSource.HEAD_LINE
            StringCipher.decode(byteArrayOf(), 233) -> AdSource.MTG
            StringCipher.decode(byteArrayOf(), 114) -> AdSource.KUAISHOU
            else -> AdSource.UNKNOWN
        }
    }

    /**
     * Every status is logged, but only ordinals 3, 5 and 8 reach the param; for example, a status
     * with ordinal 4 is logged and leaves param unchanged.
     */
    fun updateAdStatus(param: ADParam, status: AdStatus) {
        LogHelper.logInfo(
            DefaultLabel.instance,
            StringCipher.decode(byteArrayOf(), 177),
            "${StringDecoder.decode(byteArrayOf(), 164)}$status"
        )
        // Only these status ordinals are forwarded to the SDK parameter
        when (status.ordinal) {
            3 -> param.setStatusLoadSuccess()
            5 -> param.setStatusOpened()
            8 -> param.setStatusClosed()
        }
    }

    fun isEnabled(adType: AdSlot): Boolean {
        // When the default QueryBuilder has no current entry, ?. yields null and the elvis turns
        // it into false, so a missing entry counts as disabled.
        return QueryBuilder.DEFAULT.current()
            .currentEntry()?.containsType(adType) ?: false
    }
}
