package app.platform.core.ui.dialog

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.base.core.common.di.holder.AppComponentHolder

/**
 * Shows a message: a dialog with [Options.title] and one [Options.button] on an activity, a toast of
 * the message when no activity is given.
 */
object MessageBox {

    class Options(val message: String, val title: String, val button: String)

    fun show(context: Context?, options: Options) {
        if (context is Activity && !context.isFinishing) {
            AlertDialog.Builder(context)
                .setTitle(options.title)
                .setMessage(options.message)
                .setPositiveButton(options.button, null)
                .show()
        } else {
            Toast.makeText(context ?: AppComponentHolder.baseAppComponent.application(), options.message, Toast.LENGTH_LONG).show()
        }
    }
}
