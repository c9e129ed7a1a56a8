/*
 * Acts as a callback that takes a stored string for a task and either starts or clears a system
 * download. An empty string enqueues a DownloadManager request for url into the public Downloads
 * folder, saves the returned id under taskTag in ProgressStore, logs it and shows a toast on the
 * main thread. Any other string is parsed as a download id: a positive id is looked up through
 * BubbleConfig, logged and removed, while an unparseable or non-positive one is only logged as an
 * error.
 */
package app.download.impl

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import app.storage.ProgressStore
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadAction(private val url: String, private val taskTag: String) :
    (String) -> Unit {

    override fun invoke(content: String) {
        when (content.length) {
            0 -> {
                val bubble = BubbleConfig
                // Takes the text after the last '/' that comes before the first '?'. For
                // .../files/app.apk?v=2, start is the index of that '/' and end stops at '?',
                // giving app.apk. With no '/', start stays -1, so the text up to any '?' is used.
                val fileName = if (url.isEmpty()) "" else url.run {
                    val length = this.length
                    var start = -1
                    var end = length
                    for (i in 0 until length) {
                        val char = this[i]
                        if (char == '/') start = i
                        else if (char == '?') {
                            end = i;break
                        }
                    }
                    if (end < length) this.substring(start + 1, end) else substring(start + 1)
                }

                val downloads =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // Creates the folder when it is missing, so the destination set below has a
                // directory to write into.
                if (!downloads.exists()) downloads.mkdirs()

                val uri: Uri = Uri.parse(url)
                val request = DownloadManager.Request(uri).setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                )
                    .setTitle(TextDecoder.decode(byteArrayOf(), 60) + taskTag + "]")
                    .setDescription(TextDecoder.decode(byteArrayOf(), 94))
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                val downloadId = bubble.downloadManager.enqueue(request)

                ProgressStore.save(taskTag, downloadId.toString())

                bubble.logger.d(
                    TextDecoder.decode(byteArrayOf(), 58) + taskTag +
                            StringDecoder.decode(byteArrayOf(), 213) + url +
                            TextDecoder.decode(byteArrayOf(), 161) + downloadId
                )

                // The toast is posted to Dispatchers.Main because invoke may run on any thread.
                GlobalScope.launch(Dispatchers.Main) {
                    ContextUtils.toastDownloadStarted()
                }
            }
            else -> {
                // Content that is not a number becomes 0 and falls through to the error log below.
                val downloadId = content.toLongOrNull() ?: 0L
                if (downloadId > 0) {
                    val bubble = BubbleConfig
                    val request = bubble.getRequest(downloadId)
                    bubble.logger.i(
                        StringDecoder.decode(byteArrayOf(), 81) + request +
                                StringDecoder.decode(byteArrayOf(), 175) + taskTag +
                                TextDecoder.decode(byteArrayOf(), 147) + url +
                                TextDecoder.decode(byteArrayOf(), 129) + content
                    )
                    bubble.remove(request)
                } else BubbleConfig.logger.e(
                    TextDecoder.decode(byteArrayOf(), 190) + taskTag +
                            TextDecoder.decode(byteArrayOf(), 182) + url +
                            TextDecoder.decode(byteArrayOf(), 249) + content
                )
            }
        }
    }
}
