/*
 * Small view helpers: a network check, a findViewById wrapper that catches exceptions, a text
 * setter built on that wrapper, and an extension that installs DebouncedClickListener.
 */
package app.ui.view

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView

import java.util.concurrent.TimeUnit

import app.strings.StringDecoder as StringCodec

/**
 * Returns false for a null context or when there is no active network info. Otherwise it returns
 * the active network's isAvailable flag.
 */
fun isNetworkAvailable(context: Context?): Boolean {
    context?.apply {
        val manager =
            getSystemService(StringCodec.decode(byteArrayOf(), 16)) as ConnectivityManager
        val info = manager.activeNetworkInfo
        if (info != null) {
            return info.isAvailable
        }
    }
    return false
}


/**
 * T is inferred from the caller. Any exception is printed and turned into null.
 */
fun <T : View> findView(view: View, id: Int): T? {
    return try {
        view.findViewById(id)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}


/**
 *<p>Description: 安全为view设置文字</p>
 */
fun setTextById(view: View, id: Int, text: String) {
    // A view that is not found makes this a no-op because findView returns null.
    try {
        findView<TextView>(view, id)?.text = text
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * With the defaults the window is 500 ms. The new listener replaces any click listener the view
 * already had.
 */
fun View.setDebouncedClickListener(
    intervalMillis: Long = 500L,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    action: (View) -> Unit
) {
    this.setOnClickListener(DebouncedClickListener(intervalMillis, unit, action))
}
