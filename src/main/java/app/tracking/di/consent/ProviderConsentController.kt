/*
 * Stores and reads the agreement flag through a content provider whose URIs and column names
 * StringDecoder produces at call time; the calling package name identifies the app in both
 * directions.
 */
package app.tracking.di.consent

import app.strings.StringDecoder
import android.content.ContentValues
import android.content.Context
import android.net.Uri

class ProviderConsentController : ConsentController {

    companion object {
        init {
            // Decoded once on class load; the results are not kept.
            StringDecoder.decode(byteArrayOf(), 173)
            StringDecoder.decode(byteArrayOf(), 19)
            StringDecoder.decode(byteArrayOf(), 153)
        }
    }

    override fun setAgreementStatus(context: Context, disagree: Boolean): Boolean {
        val uri = Uri.parse(StringDecoder.decode(byteArrayOf(), 140))
        val values = ContentValues()
        values.put(StringDecoder.decode(byteArrayOf(), 142), context.packageName)
        values.put(
            StringDecoder.decode(byteArrayOf(), 143),
            !disagree
        )
        // Sends the package name and the agreement, which is the inverse of disagree, as one
        // update; any non-negative row count counts as success.
        return context.contentResolver.update(uri, values, null, null) >= 0
    }

    override fun getAgreementStatus(context: Context): Boolean {
        val uri = Uri.parse(StringDecoder.decode(byteArrayOf(), 90))
        // The package name is passed as the selection; a null cursor makes the method return
        // false.
        val cursor =
            context.contentResolver.query(uri, null, context.packageName, null, null) ?: return false
        // When the extras bundle is missing, disagree is false, so the method returns true.
        val disagree = cursor.extras?.getBoolean(StringDecoder.decode(byteArrayOf(), 41)) ?: false
        cursor.close()
        return !disagree
    }

}
