/*
 * Bridges ad loading and reward-video display to a plain (AdStatus) -> Unit callback. loadAd wraps
 * the container and hands the request to the imported stream manager, mapping each result to its
 * status. showRewardVideo builds a StatusCallback, then either reports REWARDED and CLOSE at once
 * when the bootstrap check is on, or shows an AdDialog that receives that listener through
 * ActionConsumer. StatusCallback logs every event under one shared tag before translating it to
 * the matching AdStatus, so callers see statuses rather than listener methods.
 */
package ad.status.callback

import android.view.ViewGroup
import app.ad.launch.AdDialog
import app.bootstrap.EventBroadcaster
import app.bootstrap.SdkBootstrap
import app.ad.listener.QueryBuilder
import app.ad.listener.AdLoader as AdStreamManager
import ui.nativead.host.ViewGroupHolders
import ui.nativead.template.NativeAdViewFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.random.Random
import common.nativead.template.DefaultNativeAdViewFactory
import androidx.lifecycle.LifecycleOwner
import app.strings.StringDecoder
import androidx.fragment.app.FragmentManager
import app.strings.StringDecoder as StringCipher
import com.kits.core.base.util.log.EventBuilder

/**
 * Ad loading and display orchestration.
 */
object AdLoader {

    @JvmField
    var counter: Int = 0

    /**
     * Load an ad into a ViewGroup and deliver its status to [callback].
     * The ViewGroup is wrapped through [ViewGroupHolders] first.
     */
    fun loadAd(
        slotId: String,
        container: ViewGroup,
        extras: LifecycleOwner,
        viewFactory: NativeAdViewFactory = DefaultNativeAdViewFactory(),
        callback: (AdStatus) -> Unit,
    ) {
        val renderer = ViewGroupHolders.wrap(container)
        // A null result from the stream manager is reported as AdStatus.ERROR, so each invocation
        // of callback receives a non-null status; a non-null result passes its own status on
        // unchanged.
        AdStreamManager.getInstance()
            .loadAdInternal(slotId, renderer, extras, viewFactory, listener = { result ->
                callback(result?.status ?: AdStatus.ERROR)
            })
    }

    /**
     * Show a reward video and deliver statuses from its [AdListenerBase] callbacks.
     * While [SdkBootstrap.isEnabled] holds, no dialog is shown and REWARD/CLOSE are delivered directly.
     */
    fun showRewardVideo(
        slotId: String,
        host: FragmentManager,
        callback: (AdStatus) -> Unit,
    ) {
        // One StatusCallback serves both branches, so the direct path and the dialog path share
        // the same logging and status mapping.
        val listener = AdLoader.StatusCallback(callback)

        // The flag is read once and reused for the broadcast and for the branch below, so both
        // steps see the same value.
        val enabled = SdkBootstrap.isEnabled()
        if (enabled) {
            // The broadcast is sent only on the enabled path, and before either status is
            // delivered.
            EventBroadcaster.send(StringDecoder.decode(
                byteArrayOf(-80, 25, -28, 8, -9, -57, -120, 9, 13, -32, -103, -70), 191))
        }
        val entry = QueryBuilder.DEFAULT.get().lookupEntry(slotId)
        if (entry != null) entry.type
        if (enabled) {
            // REWARDED is delivered before CLOSE, and both run synchronously inside
            // showRewardVideo, before it returns.
            listener.onReward()
            listener.onClose()
        } else {
            val dialog = AdDialog.newInstance(AdDialog.Args(slotId, true, false, true), ActionConsumer(listener))
            val builder = StringBuilder()
            val bytes = byteArrayOf(-17, -114, -9, 12, 36, -75, 31, -41, -121, -105, 109, -95, -45, -17, 72, -103)
            // Each byte is XORed with its predecessor from the end backwards, the first one with a fixed key
            for (index in 15 downTo 1) {
                // Walking from the end means bytes[index - 1] is still encoded when it is used;
                // going forward would XOR with an already-decoded byte and give different text.
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            // Index 0 has no predecessor, so it is done last, after the loop has used its encoded
            // value for index 1.
            bytes[0] = (bytes[0].toInt() xor 173).toByte()
            builder.append(String(bytes, Charsets.UTF_8))
            // A random integer from 1 to 100 is appended, so the tag is the decoded prefix plus
            // one to three digits; two shows can draw the same tag.
            builder.append((1..100).random(Random.Default))
            // The built string is the fragment tag passed to show.
            dialog.show(host, builder.toString())
        }
    }

    /**
     * Logs each listener event and forwards it to [listener] as an [AdStatus].
     */
    class StatusCallback(
        private val listener: (AdStatus) -> Unit,
    ) : AdListenerBase() {

        /**
         * Every override logs under the same tag first and then calls listener once, so the log
         * line always precedes the status.
         */
        override fun onReward() {
            EventBuilder.forTag(StringDecoder.decode(
                byteArrayOf(14, 116, 125, 29, -80, -83, -95, 104, -77, -31, -105, -29, 55), 126))
                .log(StringCipher.decode(byteArrayOf(-16, -22, -10, -47, -105), 112))
            listener(AdStatus.REWARDED)
        }

        override fun onClick() {
            EventBuilder.forTag(StringDecoder.decode(
                byteArrayOf(14, 116, 125, 29, -80, -83, -95, 104, -77, -31, -105, -29, 55), 126))
                .log(StringDecoder.decode(byteArrayOf(9, -54, -116, 22), 36))
            listener(AdStatus.CLICK)
        }

        /**
         * The message is appended to the logged text but not passed on; listener only gets ERROR,
         * so callers cannot see the reason.
         */
        override fun onError(message: String) {
            EventBuilder.forTag(StringDecoder.decode(
                byteArrayOf(14, 116, 125, 29, -80, -83, -95, 104, -77, -31, -105, -29, 55), 126))
                .log(StringCipher.decode(byteArrayOf(-3, -69, -107, 122), 134) + message)
            listener(AdStatus.ERROR)
        }

        override fun onClose() {
            EventBuilder.forTag(StringDecoder.decode(
                byteArrayOf(14, 116, 125, 29, -80, -83, -95, 104, -77, -31, -105, -29, 55), 126))
                .log(StringDecoder.decode(byteArrayOf(85, -2, 121, 118), 187))
            listener(AdStatus.CLOSE)
        }

        override fun onNormal() {
            EventBuilder.forTag(StringDecoder.decode(
                byteArrayOf(14, 116, 125, 29, -80, -83, -95, 104, -77, -31, -105, -29, 55), 126))
                .log(StringDecoder.decode(byteArrayOf(-26, 27, -36, 32), 116))
            listener(AdStatus.NORMAL)
        }

        /**
         * Load events map one to one, onLoadSuccess to LOAD_SUCCESS and onLoadEnd to LOAD_END; no
         * order between them is enforced here.
         */
        override fun onLoadSuccess() {
            EventBuilder.forTag(StringDecoder.decode(
                byteArrayOf(14, 116, 125, 29, -80, -83, -95, 104, -77, -31, -105, -29, 55), 126))
                .log(StringDecoder.decode(byteArrayOf(-26, 3, 0, -15, 18, -38), 166))
            listener(AdStatus.LOAD_SUCCESS)
        }

        override fun onLoadEnd() {
            EventBuilder.forTag(StringDecoder.decode(
                byteArrayOf(14, 116, 125, 29, -80, -83, -95, 104, -77, -31, -105, -29, 55), 126))
                .log(StringDecoder.decode(byteArrayOf(28, -114, -48, 77, -90, 71, -127, 118, 120, -39, -83, -119), 137))
            listener(AdStatus.LOAD_END)
        }
    }
}
