package app.core.text

import app.media.model.MediaFileInfo
import app.strings.StringDecoder as TextDecoder

/**
 * 名称解析器
 *
 * 说明：此工具从 [MediaFileInfo] 提取可读名称。
 */
object NameResolver {

    init {
        TextDecoder.decode(byteArrayOf(), 14)
    }

    /**
     * 从 [MediaFileInfo] 中提取用于展示的名称。
     *
     * @param item 媒体信息
     * @return filePath 非空时返回 filePath，否则返回 artist
     */
    fun resolve(item: MediaFileInfo): String {
        return if (item.filePath.isNullOrEmpty()) {
            item.artist
        } else {
            item.filePath.orEmpty()
        }
    }
}
