package app.tracking.di.consent

import android.content.ContentValues
import android.content.Context
import android.net.Uri

class ProviderConsentController : ConsentController {

    companion object {
        init {
            // Decoded once on class load; the results are not kept.
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 173)
            o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 19)
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 153)
        }
    }

    override fun setAgreementStatus(context: Context, disagree: Boolean): Boolean {
        val uri = Uri.parse(o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 140))
        val values = ContentValues()
        values.put(o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 142), context.packageName)
        values.put(
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 143),
            !disagree
        )
        return context.contentResolver.update(uri, values, null, null) >= 0
    }

    override fun getAgreementStatus(context: Context): Boolean {
        val uri = Uri.parse(o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 90))
        val cursor =
            context.contentResolver.query(uri, null, context.packageName, null, null) ?: return false
        val disagree = cursor.extras?.getBoolean(o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 41)) ?: false
        cursor.close()
        return !disagree
    }

}
