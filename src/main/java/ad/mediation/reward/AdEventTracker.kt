/*
 * Tracks the showing phase of an ad slot. Each show callback writes a log line that includes the
 * elapsed time from getElapsedTime, then reports a status for that event. Show success, click,
 * reward and the SDK close go through updateStatus, while closeAd and onTimeout go through
 * postStatus with a reason string. Failure reports from logRequest and onShowFailed depend on the
 * inherited shown flag: once it is set, a later failure leaves the status as it is.
 */
package ad.mediation.reward

import app.log.LogHelper
import ad.mediation.common.base.model.LogChannel
import ad.sdk.api.callback.AdInfo
import ad.sdk.api.callback.listener.AdShowListener
import app.strings.StringDecoder as DecodingBuilder
import app.strings.StringDecoder as TextCipher
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import app.strings.StringDecoder

/**
 * @Description Ad event monitoring adapter
 */
open class AdEventTracker(val slotId: String) : BaseAdSlot(), AdShowListener {
    /**
     * Log tag that ends in the slot id and a closing bracket, so each line from this tracker names
     * its slot.
     */
    val tag: String = StringDecoder.decode(byteArrayOf(), 118) + slotId + "]"

    /**
     * JvmOverloads gives Java callers a closeAd() with no argument, which uses the default reason.
     */
    @JvmOverloads
    fun closeAd(reason: String = StringDecoder.decode(byteArrayOf(), 40)) {
        LogHelper.logInfo(
            LogChannel.DEFAULT,
            tag,
            DecodingBuilder.decode(
                byteArrayOf(),
                46,
                StringBuilder()
                    .append(TextCipher.decode(byteArrayOf(), 134))
                    .append(getElapsedTime())
            )
        )
        // Unlike onClosed, this sends CLOSE through postStatus with a reason attached, so the
        // close carries an explanation that the SDK callback does not send.
        postStatus(AdStatus.CLOSE, reason)
    }

    fun logRequest(adInfo: AdInfo) {
        LogHelper.logInfo(
            LogChannel.DEFAULT,
            tag,
            StringDecoder.decode(byteArrayOf(), 165) + getElapsedTime() +
                    TextCipher.decode(byteArrayOf(), 231) + adInfo.describe()
        )
        // SHOW_FAILED is reported only while shown is false. For example, a request logged after
        // the ad has been shown changes nothing.
        if (!shown.get()) {
            updateStatus(AdStatus.SHOW_FAILED)
        }
    }

    override fun onTimeout() {
        LogHelper.logInfo(
            LogChannel.DEFAULT,
            tag,
            DecodingBuilder.decode(
                byteArrayOf(),
                87,
                StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 243))
                    .append(getElapsedTime())
            )
        )
        // A timeout is reported as ERROR with a reason rather than as SHOW_FAILED, and it does not
        // check shown.
        postStatus(AdStatus.ERROR, TextCipher.decode(byteArrayOf(), 142))
    }

    override fun onShowFailed(param: ADParam?, adInfo: AdInfo?) {
        LogHelper.logInfo(
            LogChannel.DEFAULT,
            tag,
            StringBuilder()
                .append(TextCipher.decode(byteArrayOf(), 78))
                .append(getElapsedTime())
                .append(StringDecoder.decode(byteArrayOf(), 151))
                .append(adInfo?.describe())
                .toString()
        )
        // This uses the same gate as logRequest. When adInfo is null, the log line contains the
        // text null in its place.
        if (!shown.get()) {
            updateStatus(AdStatus.SHOW_FAILED)
        }
    }

    override fun onRewardEarned(param: ADParam?) {
        LogHelper.logInfo(
            LogChannel.DEFAULT,
            tag,
            DecodingBuilder.decode(
                byteArrayOf(),
                255,
                StringBuilder()
                    .append(TextCipher.decode(byteArrayOf(), 223))
                    .append(getElapsedTime())
            )
        )
        // REWARD is reported on every callback, with no check of shown or of the earlier status.
        updateStatus(AdStatus.REWARD)
    }

    override fun onClicked(param: ADParam?) {
        LogHelper.logInfo(
            LogChannel.DEFAULT,
            tag,
            DecodingBuilder.decode(
                byteArrayOf(),
                42,
                StringBuilder()
                    .append(TextCipher.decode(byteArrayOf(), 105))
                    .append(getElapsedTime())
            )
        )
        updateStatus(AdStatus.CLICK)
    }

    override fun onClosed(param: ADParam?) {
        LogHelper.logInfo(
            LogChannel.DEFAULT,
            tag,
            DecodingBuilder.decode(
                byteArrayOf(),
                195,
                StringBuilder()
                    .append(TextCipher.decode(byteArrayOf(), 138))
                    .append(getElapsedTime())
            )
        )
        updateStatus(AdStatus.CLOSE)
    }

    override fun onShowSuccess(param: ADParam?) {
        LogHelper.logInfo(
            LogChannel.DEFAULT,
            tag,
            DecodingBuilder.decode(
                byteArrayOf(),
                231,
                StringBuilder()
                    .append(TextCipher.decode(byteArrayOf(), 74))
                    .append(getElapsedTime())
            )
        )
        updateStatus(AdStatus.SHOW_SUCCESS)
    }
}
