package app.media.model

/**
 * A file found by the cache scanner, or a folder entry grouping such files.
 * [artist] is the name shown for it, [filePath] its own path (empty for a folder entry).
 */
data class MediaFileInfo(
    val id: Long?,
    val folderPath: String?,
    val appName: String?,
    val discNumber: Int?,
    val trackNumber: Int?,
    val mimeType: String?,
    var artist: String,
    var filePath: String?,
    val sortIndex: Int?,
    val extra: String? = null
)
