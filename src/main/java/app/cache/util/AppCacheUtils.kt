/*
 * Holds helpers for media file records; emptyIfBlank gives the folder key that PackageLoader uses
 * to group files.
 */
package app.cache.util

import app.media.model.MediaFileInfo
import app.strings.StringDecoder as ObfuscatedStringDecoder
import java.util.concurrent.atomic.AtomicBoolean

object AppCacheUtils {
    init {
        AtomicBoolean(true)
        AtomicBoolean(false)
        ObfuscatedStringDecoder.decode(byteArrayOf(), 11)
    }

    @JvmStatic
    fun emptyIfBlank(mediaFileInfo: MediaFileInfo): String {
        val folderPath = mediaFileInfo.folderPath
        // Null, empty, and one fixed value decoded by StringDecoder.decode all become "", so every
        // such record lands under the same empty-string key.
        return if (folderPath == null || folderPath.isEmpty() || folderPath == ObfuscatedStringDecoder.decode(byteArrayOf(), 76)) "" else folderPath
    }
}
