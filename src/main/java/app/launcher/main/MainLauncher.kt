/*
 * Sends an in-process broadcast to open the main screen, using the context from the shared app
 * component holder. When the object is first accessed, its initializer runs a fixed series of
 * decoder calls before any method body executes. openMainScreen then decodes its own action string
 * on every call.
 */
package app.launcher.main

import android.content.Intent
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.strings.StringDecoder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.strings.StringDecoder as ByteStringDecoder

object MainLauncher {
    // Decoded once on class load; the results are not kept.
    init {
        // ByteStringDecoder is only an import alias of StringDecoder, so every call in this block
        // goes to the same decoder, in the order written.
        ByteStringDecoder.decode(byteArrayOf(), 56)
        StringDecoder.decode(byteArrayOf(), 212)
        StringDecoder.decode(byteArrayOf(), 80)
        StringDecoder.decode(byteArrayOf(), 254)
        StringDecoder.decode(byteArrayOf(), 167)
        StringDecoder.decode(byteArrayOf(), 137)
        ByteStringDecoder.decode(byteArrayOf(), 205)
        StringDecoder.decode(byteArrayOf(), 212)
        StringDecoder.decode(byteArrayOf(), 225)
        ByteStringDecoder.decode(byteArrayOf(), 58)
        StringDecoder.decode(byteArrayOf(), 226)
        StringDecoder.decode(byteArrayOf(), 215)
        ByteStringDecoder.decode(byteArrayOf(), 216)
        ByteStringDecoder.decode(byteArrayOf(), 44)
        StringDecoder.decode(byteArrayOf(), 192)
        ByteStringDecoder.decode(byteArrayOf(), 106)
        StringDecoder.decode(byteArrayOf(), 126)
        StringDecoder.decode(byteArrayOf(), 136)
        ByteStringDecoder.decode(byteArrayOf(), 141)
        StringDecoder.decode(byteArrayOf(), 233)
        StringDecoder.decode(byteArrayOf(), 136)
        StringDecoder.decode(byteArrayOf(), 188)
        ByteStringDecoder.decode(byteArrayOf(), 73)
        ByteStringDecoder.decode(byteArrayOf(), 26)
        StringDecoder.decode(byteArrayOf(), 33)
        ByteStringDecoder.decode(byteArrayOf(), 139)
        StringDecoder.decode(byteArrayOf(), 245)
        ByteStringDecoder.decode(byteArrayOf(), 84)
        StringDecoder.decode(byteArrayOf(), 42)
    }

    /**
     * Only receivers registered with LocalBroadcastManager in this process get the intent. The
     * Boolean that sendBroadcast returns, telling whether any receiver matched, is ignored.
     */
    fun openMainScreen() {
        LocalBroadcastManager.getInstance(AppComponentProvider.baseAppComponent.context())
            .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 218)))
    }
}
