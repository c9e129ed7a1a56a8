/*
 * Parses a name's cache file as a JSON share list, returning null for null or empty text or a
 * parse error.
 */
package news.data.impl

import app.device.util.FileText
import app.share.model.ShareParams
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 获取缓存的新闻列表
 */
suspend fun News360Impl.readFromCache(
    /*文件名称*/ fileName: String
): List<ShareParams>? {
    val cacheFile = getCacheFile(fileName)
    val text = FileText.readText(cacheFile.path)
    return if (text.isNullOrEmpty()) null else {
        // TypeToken keeps the generic element type so Gson builds ShareParams items rather than
        // maps.
        val type = object : TypeToken<List<ShareParams>>() {}.type
        try {
            Gson().fromJson<List<ShareParams>>(text, type)
        } catch (error: Exception) {
            error.printStackTrace()
            null
        }
    }
}
