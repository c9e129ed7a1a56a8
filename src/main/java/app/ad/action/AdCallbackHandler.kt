/*
 * Handles ad lifecycle callbacks and keeps no state, so any order of calls works. A show callback
 * sends a tracking event built from the share parameters. A click hands off to AdLauncher. The
 * reward and failure callbacks each restore one string and send it through EventBroadcaster. The
 * other callbacks do nothing.
 */
package app.ad.action

import android.content.Context
import ad.state.AdRequest
import app.bootstrap.EventBroadcaster
import app.share.model.LifecycleListener
import app.share.model.ShareParams
import app.strings.StringDecoder
import app.strings.StringDecoder as StringCipher

class AdCallbackHandler : LifecycleListener {
    override fun setMuted(muted: Boolean) {
        //no op
    }


    override fun onLoad(context: Context, adRequest: AdRequest) {

    }

    override fun onShow(context: Context, params: ShareParams) {
        // Type 1 is split again by tag count: three or more tags pick one label, fewer pick
        // another, and null tags count as none. Every other type gets a third label.
        val adType = if (params.type == 1) {
            if ((params.tags ?: emptyList<String>()).size >= 3) {
                StringCipher.decode(byteArrayOf(), 174)
            } else {
                StringDecoder.decode(byteArrayOf(), 136)
            }
        } else {
            StringDecoder.decode(byteArrayOf(), 100)
        }
        EventBroadcaster.dispatchEvent(
            StringDecoder.decode(byteArrayOf(), 7), mapOf(
                StringCipher.decode(byteArrayOf(), 98) to params.label.toString(),
                StringDecoder.decode(byteArrayOf(), 19) to adType,
                StringDecoder.decode(byteArrayOf(), 209) to (params.pair?.name
                    ?: StringDecoder.decode(byteArrayOf(), 12)),
                StringCipher.decode(byteArrayOf(), 75) to (params.suffix).toString(),
                StringCipher.decode(byteArrayOf(), 78) to StringDecoder.decode(byteArrayOf(), 236)
            )
        )
    }

    override fun onReward(context: Context, adRequest: AdRequest) {
        // Undo the XOR chaining of the encoded bytes in place
        val bytes = byteArrayOf()
        // The loop runs downward so that each byte is XORed with a predecessor that is still
        // encoded. An upward pass would mix in bytes already restored.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // Byte 0 has no predecessor, so a fixed key restores it instead.
        bytes[0] = (187 xor bytes[0].toInt()).toByte()
        EventBroadcaster.send(String(bytes, Charsets.UTF_8))
    }

    override fun onClick(context: Context, params: ShareParams) {
        // The activity type, destroyed state and resumed state are all checked inside showAd, not
        // here.
        AdLauncher.showAd(context)
    }

    override fun onClose() {
    }

    override fun onFail(context: Context, adRequest: AdRequest) {
        // Undo the XOR chaining of the encoded bytes in place
        val bytes = byteArrayOf()
        // The fixed bound restores indices 11 down to 1, a twelve-byte string, before index 0 is
        // restored with key 55.
        for (i in 11 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 55).toByte()
        EventBroadcaster.send(String(bytes, Charsets.UTF_8))
    }


    override fun onCreate() {
    }

    override fun onDestroy() {
    }

    override fun onResume() {

    }
}
