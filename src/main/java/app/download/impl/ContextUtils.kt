package app.download.impl

import android.widget.Toast
import app.base.core.common.di.holder.AppComponentHolder
import net.qgandroidvmk.dchctsapple.R

/** The download tasks' messages to the user. */
object ContextUtils {

    /** Tells the user that the download has started. */
    fun toastDownloadStarted() {
        val context = AppComponentHolder.baseAppComponent.application()
        Toast.makeText(context, R.string.download_started, Toast.LENGTH_SHORT).show()
    }
}
