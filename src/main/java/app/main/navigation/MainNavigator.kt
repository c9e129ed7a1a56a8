/*
 * Gives the app one entry point for going to the main screen, which works by sending a local
 * broadcast. The init block runs once, the first time the object is used, so its decoder calls
 * finish before navigateToMain runs. Because the broadcast goes through LocalBroadcastManager,
 * only receivers registered with that manager in this same process see it.
 */
package app.main.navigation

import android.content.Context
import android.content.Intent
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.strings.StringDecoder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.strings.StringDecoder as StringCodec

object MainNavigator {
    /**
     * The results of these calls are not kept. The block only makes the decoder run for these
     * indexes in this order, with some indexes appearing twice (12, 61, 114).
     */
    init {
        StringDecoder.decode(byteArrayOf(), 183)
        StringDecoder.decode(byteArrayOf(), 230)
        StringCodec.decode(byteArrayOf(), 12)
        StringDecoder.decode(byteArrayOf(), 114)
        StringCodec.decode(byteArrayOf(), 14)
        StringCodec.decode(byteArrayOf(), 130)
        StringCodec.decode(byteArrayOf(), 194)
        StringDecoder.decode(byteArrayOf(), 71)
        StringDecoder.decode(byteArrayOf(), 238)
        StringDecoder.decode(byteArrayOf(), 69)
        StringCodec.decode(byteArrayOf(), 61)
        StringCodec.decode(byteArrayOf(), 26)
        StringDecoder.decode(byteArrayOf(), 22)
        StringCodec.decode(byteArrayOf(), 198)
        StringCodec.decode(byteArrayOf(), 244)
        StringDecoder.decode(byteArrayOf(), 188)
        StringDecoder.decode(byteArrayOf(), 229)
        StringDecoder.decode(byteArrayOf(), 225)
        StringDecoder.decode(byteArrayOf(), 201)
        StringDecoder.decode(byteArrayOf(), 117)
        StringCodec.decode(byteArrayOf(), 16)
        StringDecoder.decode(byteArrayOf(), 61)
        StringDecoder.decode(byteArrayOf(), 94)
        StringDecoder.decode(byteArrayOf(), 33)
        StringDecoder.decode(byteArrayOf(), 112)
        StringDecoder.decode(byteArrayOf(), 114)
        StringCodec.decode(byteArrayOf(), 224)
        StringDecoder.decode(byteArrayOf(), 138)
        StringCodec.decode(byteArrayOf(), 128)
        StringDecoder.decode(byteArrayOf(), 160)
        StringCodec.decode(byteArrayOf(), 109)
        StringDecoder.decode(byteArrayOf(), 143)
        StringCodec.decode(byteArrayOf(), 12)
        StringCodec.decode(byteArrayOf(), 142)
        StringCodec.decode(byteArrayOf(), 50)
    }

    /**
     * The broadcast uses the context from the app component held by AppComponentHolder, not the
     * caller's context, so every caller reaches the same manager instance.
     */
    fun navigateToMain(context: Context) {
        val appComponent = AppComponentProvider.baseAppComponent
        // sendBroadcast queues the intent and returns at once. Receivers run later on the main
        // thread, after this call has returned.
        LocalBroadcastManager.getInstance(appComponent.context())
            .sendBroadcast(
                Intent(StringDecoder.decode(byteArrayOf(), 234))
            )
    }
}
