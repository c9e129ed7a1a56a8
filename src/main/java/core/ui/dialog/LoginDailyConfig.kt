package core.ui.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * An alert dialog builder whose texts and button listeners are written into [params]
 * (title, message, confirm and cancel buttons), then shown by [create].
 */
class LoginDailyConfig {

    class Params {
        /** Title. */
        @JvmField var oooo0oOo: CharSequence? = null
        /** Message. */
        @JvmField var o0oo0OoO: CharSequence? = null
        /** Confirm button text and listener. */
        @JvmField var ooOooO0: CharSequence? = null
        @JvmField var o0O0Oo0: DialogInterface.OnClickListener? = null
        /** Cancel button text and listener. */
        @JvmField var oooooOO0: CharSequence? = null
        @JvmField var oO0OoOO0: DialogInterface.OnClickListener? = null
    }

    class Builder(private val context: Context, private val themeResId: Int) {

        @JvmField val params = Params()

        fun create(): AlertDialog {
            val builder = AlertDialog.Builder(context, themeResId)
            params.oooo0oOo?.let { builder.setTitle(it) }
            params.o0oo0OoO?.let { builder.setMessage(it) }
            params.ooOooO0?.let { builder.setPositiveButton(it, params.o0O0Oo0) }
            params.oooooOO0?.let { builder.setNegativeButton(it, params.oO0OoOO0) }
            return builder.create()
        }
    }
}
