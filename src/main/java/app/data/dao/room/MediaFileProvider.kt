package app.data.dao.room

import app.media.model.MediaFileInfo

/** Reads the stored file entries of the given apps (see [PageDao]). */
interface MediaFileProvider {
    fun loadMediaFiles(excludes: List<String>): List<MediaFileInfo>
}
