/*
 * Stores text in the cache file for a name, returning FileText's write result, or false when
 * skipped.
 */
package news.data.impl

import app.device.util.FileText

/**
 * 将内容写入缓存文件，内容为空时不写入
 */
suspend fun NewsConfigImpl.writeHistory(
    /*数据内容*/ content: String?,
    /*文件名称*/ fileName: String
): Boolean {
    if (content.isNullOrEmpty()) return false
    val cacheFile = getCacheFile(fileName)
    return FileText.writeText(cacheFile.path, content)
}
