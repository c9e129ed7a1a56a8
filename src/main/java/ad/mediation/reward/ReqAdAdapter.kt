/*
 * Tracks the loading phase of one ad source. Building the adapter starts a timeout timer, and each
 * load callback logs the elapsed time and advances the status. When a ready ad arrives with a
 * param, it is wrapped in a NativeAdItem and added to AdCache under the source's placement. Every
 * outcome ends in LOAD_END: onLoadFinished sets LOAD_FAILED first when no success was recorded and
 * then stops the timer, while onTimeout posts LOAD_FAILED with a reason before LOAD_END. The
 * inherited cancel state and the loadCompleted and loadDelivered flags decide whether a late ready
 * callback still changes the status.
 */
package ad.mediation.reward

import app.log.LogHelper
import ad.mediation.common.base.model.LogChannel
import ad.state.AdSlot
import app.ad.config.AdHelper
import app.ad.nativeview.NativeAdItem
import app.ad.cache.AdCache
import ad.sdk.api.callback.AdInfo
import ad.sdk.api.callback.listener.AdLoadListener
import app.common.builder.BuilderDecoder as DecodingBuilder
import app.strings.StringDecoder as TextCipher
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import app.strings.StringDecoder

/**
 * @Description Ad request adapter
 */
class ReqAdAdapter(
    val adSource: AdSlot,
    val timeoutMillis: Long = 30000L
) : BaseAdSlot(), AdLoadListener {
    /**
     * The tag ends in the source's network followed by ']', so log lines name the network they
     * came from.
     */
    val tag: String = DecodingBuilder.appendWithChar(
        StringBuilder().append(TextCipher.decode(byteArrayOf(), 168)),
        adSource.network,
        ']'
    )

    /**
     * The timer starts as soon as the adapter is built, so timeoutMillis (30000 ms unless given)
     * counts from construction, not from onLoadRequest.
     */
    init {
        startTimer(timeoutMillis)
    }

    fun onLoadRequest(adInfo: AdInfo) {
        LogHelper.logInfo(
            LogChannel.DEFAULT,
            tag,
            StringDecoder.decode(byteArrayOf(), 28) + adInfo.describe()
        )
    }

    override fun onAdReady(param: ADParam?) {
        LogHelper.logInfo(
            LogChannel.DEFAULT,
            tag,
            StringDecoder.decode(
                byteArrayOf(),
                189,
                StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 206))
                    .append(status)
                    .append(StringDecoder.decode(byteArrayOf(), 54))
                    .append(getElapsedTime())
            )
        )
        // Caching needs both a non-null param and an enabled source. The param is marked
        // SHOW_SUCCESS before it is wrapped and stored.
        if (param != null) {
            if (AdHelper.isEnabled(adSource)) {
                AdHelper.updateAdStatus(param, AdStatus.SHOW_SUCCESS)
                val adItem = NativeAdItem(adSource, param)
                AdCache.instance.addAd(adSource.placement, adItem)
            }
        }
        // Caching above happens even when this returns early; only the status update is skipped,
        // and only when the adapter is cancelled and both flags are set. For example, cancelled
        // with loadCompleted true but loadDelivered false still reports LOAD_SUCCESS.
        if (isCancelled() && loadCompleted.get() && loadDelivered.get()) return
        updateStatus(AdStatus.LOAD_SUCCESS)
    }

    override fun onLoadFinished() {
        LogHelper.logInfo(
            LogChannel.DEFAULT,
            tag,
            StringDecoder.decode(
                byteArrayOf(),
                103,
                StringBuilder()
                    .append(TextCipher.decode(byteArrayOf(), 30))
                    .append(getElapsedTime())
            )
        )
        // Example: not cancelled with status still short of LOAD_SUCCESS gives LOAD_FAILED and
        // then LOAD_END. A status already at LOAD_SUCCESS, or a cancelled adapter, gives LOAD_END
        // only.
        if (!isCancelled() && status != AdStatus.LOAD_SUCCESS) {
            updateStatus(AdStatus.LOAD_FAILED)
        }
        updateStatus(AdStatus.LOAD_END)
        // Stops the timer started in init, once LOAD_END has been reported.
        cancelTimer()
    }

    override fun onTimeout() {
        LogHelper.logInfo(
            LogChannel.DEFAULT,
            tag,
            TextCipher.decode(byteArrayOf(), 165)
        )
        // LOAD_FAILED is posted with a reason and then LOAD_END, in the same order onLoadFinished
        // uses. No success check is made here, so a timeout reports failure whatever the current
        // status is.
        postStatus(AdStatus.LOAD_FAILED, StringDecoder.decode(byteArrayOf(), 38))
        updateStatus(AdStatus.LOAD_END)
    }

    fun logElapsedTime() {
        LogHelper.logInfo(
            LogChannel.DEFAULT,
            tag,
            StringDecoder.decode(
                byteArrayOf(),
                51,
                StringBuilder()
                    .append(TextCipher.decode(byteArrayOf(), 129))
                    .append(getElapsedTime())
            )
        )
    }

    /**
     * Builds one log line from the param's position, type, strategy, platform, id and ecpm, or
     * from a fixed text when param is null, followed by adInfo's description.
     */
    override fun logAdParams(param: ADParam?, adInfo: AdInfo?) {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 140))
        LogHelper.logInfo(
            LogChannel.DEFAULT,
            tag,
            builder.append(
                if (param == null) StringDecoder.decode(byteArrayOf(), 32)
                else TextCipher.decode(byteArrayOf(), 178) + param.positionName +
                        TextCipher.decode(byteArrayOf(), 215) + param.type +
                        StringDecoder.decode(byteArrayOf(), 137) + param.strategyName +
                        TextCipher.decode(byteArrayOf(), 217) + param.platformName +
                        TextCipher.decode(byteArrayOf(), 38) + param.id +
                        TextCipher.decode(byteArrayOf(), 124) + param.ecpm
            )
                .append(StringDecoder.decode(byteArrayOf(), 1))
                .append(adInfo?.describe())
                .toString()
        )
    }
}
