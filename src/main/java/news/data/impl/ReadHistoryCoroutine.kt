/*
 * Returns the raw text FileText reads from the cache file for a name.
 */
package news.data.impl

import app.device.util.FileText

/**
 * 读取缓存文件中的文本
 */
suspend fun NewsConfigImpl.readHistory(
    /*文件名称*/ fileName: String
): String? {
    val cacheFile = getCacheFile(fileName)
    return FileText.readText(cacheFile.path)
}
