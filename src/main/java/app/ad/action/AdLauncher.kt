/*
 * Starts an ad activity only when the given Context is a FragmentActivity that is alive and
 * resumed. A context that is not an activity is logged and ignored. Destroyed, finishing or
 * non-resumed activities are skipped without logging. The launch passes AdParams built from a
 * restored string and marked not valid, and it sets AdStatusLogger to log each AdStatus it
 * receives.
 */
package app.ad.action

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.launch.AdLauncher as AdActivityLauncher
import app.crash.LogUtil
import app.data.function.Action
import app.strings.StringDecoder
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.strings.StringDecoder as StringCipher

object AdLauncher {
    /**
     * Decodes a string the first time the object is used and discards the result.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 88)
    }

    @JvmStatic
    fun showAd(context: Context) {
        if (context !is FragmentActivity) {
            LogUtil.info(
                StringCipher.decode(byteArrayOf(), 138),
                StringCipher.decode(byteArrayOf(), 18) + context + StringCipher.decode(byteArrayOf(), 72)
            )
            return
        }
        val fragmentActivity: FragmentActivity = context
        if (fragmentActivity.isDestroyed || fragmentActivity.isFinishing) {
            return
        }
        val lifecycle = fragmentActivity.lifecycle
        // The launch needs the RESUMED state, so no activity is started from one that is paused or
        // stopping; other states return silently.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Undo the XOR chaining of the encoded bytes in place
            val bytes = byteArrayOf()
            // Restores indices 8 down to 1, a nine-byte string, before index 0 is restored with
            // key 13.
            for (i in 8 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (13 xor bytes[0].toInt()).toByte()
            AdActivityLauncher.launchActivity(
                context,
                AdActivity.AdParams(String(bytes, Charsets.UTF_8)).apply {
                    valid = false
                },
                true, AdStatusLogger
            )
        }
    }

    object AdStatusLogger : Action<AdStatus> {

        /**
         * The log line is a restored twelve-plus-one-byte prefix, then a decoded separator, then
         * the status's toString().
         */
        override fun accept(obj: AdStatus) {
            val adStatus = obj as AdStatus
            val tag = StringCipher.decode(byteArrayOf(), 0)
            // Undo the XOR chaining of the encoded bytes in place
            val bytes = byteArrayOf()
            for (i in 12 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (182 xor bytes[0].toInt()).toByte()
            LogUtil.info(
                tag,
                String(bytes, Charsets.UTF_8) + StringCipher.decode(byteArrayOf(), 134) + adStatus
            )
        }
    }
}
