/*
 * Forwards ad lifecycle callbacks as events. Mute changes and ad impressions become
 * EventBroadcaster.dispatchEvent calls with a small string map, and a click hands off to
 * AdLauncher.showAd. Failure and reward each send a message string rebuilt from bytes through
 * EventBroadcaster.instance. The create, resume, close, destroy and load callbacks do nothing. No
 * field holds state, so each callback works only from its own arguments.
 */
package app.ad.action

import android.content.Context
import ad.state.AdRequest
import app.bootstrap.EventBroadcaster
import app.kots.manager.TypedActivity
import app.share.model.LifecycleListener
import app.share.model.ShareParams
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder

class NotificationActionHandler : LifecycleListener {
    override fun onCreate() {
        // No-op
    }

    override fun onResume() {
        // No-op
    }

    override fun setMuted(isMuted: Boolean) {
        // The mute flag picks one of two decoded values, sent under a single key.
        EventBroadcaster.dispatchEvent(
            StringDecoder.decode(byteArrayOf(), 2),
            mapOf(
                Pair(
                    StringDecoder.decode(byteArrayOf(), 84),
                    if (isMuted) StringDecoder.decode(
                        byteArrayOf(),
                        73
                    ) else StringDecoder.decode(byteArrayOf(), 253)
                )
            )
        )
    }

    override fun onClick(context: Context, share: ShareParams) {
        // Only the context is used here; the share parameters are ignored.
        AdLauncher.showAd(context)
    }

    override fun onShow(context: Context, share: ShareParams) {
        // There are three cases. Type 1 with at least three tags takes the first string, and type
        // 1 with fewer tags takes the second, with a null tag list counting as empty. Any other
        // type takes the third. For example, type 1 with two tags takes the second string.
        val type = if (share.type == 1) {
            if (share.tags.orEmpty().size >= 3) StringDecoder.decode(
                byteArrayOf(),
                20
            ) else StringDecoder.decode(byteArrayOf(), 58)
        } else StringCipher.decode(byteArrayOf(), 94)

        // If label or suffix is null, toString gives the text "null" rather than failing, while a
        // missing pair falls back to a decoded default name.
        val params = mapOf(
            Pair(
                StringDecoder.decode(
                    byteArrayOf(),
                    130
                ), share.label.toString()
            ),
            Pair(StringDecoder.decode(byteArrayOf(), 1), type),
            Pair(
                StringDecoder.decode(byteArrayOf(), 201),
                share.pair?.name ?: StringDecoder.decode(
                    byteArrayOf(),
                    127
                )
            ),
            Pair(
                StringDecoder.decode(byteArrayOf(), 111),
                share.suffix.toString()
            ),
            Pair(
                StringCipher.decode(
                    byteArrayOf(),
                    161
                ),
                StringDecoder.decode(byteArrayOf(), 120)
            )
        )
        EventBroadcaster.dispatchEvent(
            StringDecoder.decode(byteArrayOf(), 165),
            params
        )
    }

    override fun onFail(context: Context, request: AdRequest) {
        val broadcaster = EventBroadcaster.instance
        val bytes = byteArrayOf()
        // Undo the chained XOR encoding
        for (i in bytes.size - 1 downTo 1) {
            // Walking from the end means each byte is combined with its predecessor before that
            // predecessor is itself changed.
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so it is combined with the constant 120 instead.
        bytes[0] = (120 xor bytes[0].toInt()).toByte()
        broadcaster.send(String(bytes, Charsets.UTF_8))
        // Only a TypedActivity is unlocked, and only after the message has been sent; other
        // contexts are left as they are.
        if (context is TypedActivity) context.setLocked(false)
    }

    override fun onReward(context: Context, request: AdRequest) {
        val broadcaster = EventBroadcaster.instance
        val bytes = byteArrayOf()
        // Undo the chained XOR encoding
        for (i in 18 downTo 1) {
            // Uses the same backward scheme as onFail, but over a fixed span of indices 18 down to
            // 1 instead of the array length.
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // Here the first byte uses the constant 228 rather than 120.
        bytes[0] = (bytes[0].toInt() xor 228).toByte()
        broadcaster.send(String(bytes, Charsets.UTF_8))
    }

    override fun onClose() {
        // No-op
    }

    override fun onDestroy() {
        // No-op
    }

    override fun onLoad(context: Context, request: AdRequest) {
    }
}
