/*
 * Serializes the share items to JSON with Gson and writes them to the repository's named cache
 * file, returning false if serialization throws.
 */
package news.data.impl

import app.device.util.FileText
import app.share.model.ShareParams
import com.google.gson.Gson

fun writeToCache(items: List<ShareParams>, repository: News360Impl, fileName: String,): Boolean {
    val json = try {
        Gson().toJson(items)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    // A null JSON string skips the write; otherwise the result is whatever writeText returns.
    return json?.let {
        val file = repository.getCacheFile(fileName)
        FileText.writeText(file.path, it)
    } ?: false
}
