package app.download.impl

import android.app.DownloadManager
import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import com.kits.core.base.util.log.EventBuilder

/** The download tasks' system download manager and log. */
object BubbleConfig {

    val downloadManager: DownloadManager
        get() = AppComponentHolder.baseAppComponent.application().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    val logger = EventBuilder.create("download")

    /** The download of [downloadId]: its id in the download manager. */
    fun getRequest(downloadId: Long): Long = downloadId

    /** Cancels the download [request] and removes its file. */
    fun remove(request: Long) = downloadManager.remove(request)
}
