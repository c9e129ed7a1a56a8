/*
 * Opens a URL string either inside the app or through an external activity, and returns a status
 * code. openUrl parses the string and hands any scheme outside two recognised ones to a system
 * activity. Whenever a parsed Uri was not launched externally, it goes to the constructor's
 * Consumer. Context and logger are looked up again on every access, not stored.
 */
package app.download.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer
import app.di.baseAppComponent
import com.kits.core.base.util.log.EventBuilder
import com.kits.core.base.util.log.EventBuilder.Logger
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder as oOoOoO0O

class UrlOpener(val uriCallback: Consumer<Uri>) {
    /**
     * Returns 0 when an external activity started; 1 for an empty or unparseable string or a
     * recognised scheme; and 2 when startActivity threw. Only codes 1 and 2 that come with a
     * parsed Uri reach uriCallback.
     */
    fun openUrl(url: String): Int {
        var code = 1
        if (url.isEmpty()) {
            return code
        }
        val uri: Uri
        try {
            uri = Uri.parse(url)
        } catch (e: Exception) {
            logger.error(oOoOoO0O.decode(byteArrayOf(), 114) + url)
            return code
        }
        logger.debug(TextDecoder.decode(byteArrayOf(), 195) + url)
        // Schemes other than these two are handed to an external activity
        if (!uri.scheme.equals(oOoOoO0O.decode(byteArrayOf(), 73), ignoreCase = true)
            && !uri.scheme.equals(TextDecoder.decode(byteArrayOf(), 6), ignoreCase = true)
        ) {
            code = 0
            context.also { context ->
                val openIntent = Intent(oOoOoO0O.decode(byteArrayOf(), 101))
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context.
                if (context !is Activity) {
                    openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                openIntent.addCategory(oOoOoO0O.decode(byteArrayOf(), 143))
                openIntent.addCategory(TextDecoder.decode(byteArrayOf(), 155))
                openIntent.data = uri
                try {
                    context.startActivity(openIntent)
                } catch (e: Exception) {
                    logger.warn(TextDecoder.decode(byteArrayOf(), 206) + url)
                    code = 2
                }
            }
        }
        if (code != 0) {
            uriCallback.accept(uri)
        }
        return code
    }

    val context: Context
        get() = baseAppComponent.context

    val logger: Logger
        get() = EventBuilder.getLogger(oOoOoO0O.decode(byteArrayOf(), 200))
}
