/*
 * Shows a short, centered toast whose view is a TextView inflated from a layout. It uses the
 * application context taken from the app component holder. Null text shows nothing.
 */
package app.ui.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import net.qgandroidvmk.dchctsapple.R
import app.global.Globals
import app.base.core.common.di.holder.AppComponentHolder

object ToastUtil {
    fun showToast(charSequence: String?) {
        val globals = Globals
        if (charSequence != null) {
            val toast = Toast(getAppContext())
            val inflate = LayoutInflater.from(getAppContext())
                .inflate(R.layout.m08, null as ViewGroup?)
            // The layout's root must itself be a TextView, or this cast throws.
            val textView = inflate as TextView
            textView.text = charSequence
            toast.view = textView
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /**
     * Both the toast and the inflater use this application-level context.
     */
    fun getAppContext(): Context {
        val baseAppComponent = AppComponentHolder.baseAppComponent
        val applicationContext = baseAppComponent.application().applicationContext
        return applicationContext
    }
}
