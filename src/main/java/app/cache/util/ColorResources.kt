package app.cache.util

import android.content.Context
import androidx.core.content.ContextCompat

/** Colours of the app's resources. */
object ColorResources {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
