/*
 * Recursively collects files under external storage whose names end in a decoded suffix and turns
 * each into an AppInfo record. listApps picks the storage root, lets collectFiles walk it with
 * SuffixFileFilter, then maps each match to AppInfo. The label, package name and icon come from
 * ApkInfoLoader's archive info, and file metadata supplies the path, modification time and size.
 */
package app.files.apps

import android.content.Context
import android.os.Environment
import app.base.core.common.di.holder.AppComponentHolder
import app.cache.dao.AppInfo
import app.crash.LogUtil
import app.platform.ApkInfoLoader
import app.platform.common.util.format.size.SizeFormatter as FileSizeFormatter
import app.strings.StringDecoder as StringCodec
import java.io.File
import java.io.FileFilter
import app.strings.StringDecoder

object ApkScanner {
    init {
        // The decoded value is discarded.
        StringCodec.decode(byteArrayOf(), 132)
    }

    fun listApps(): List<AppInfo> {
        val fileList = ArrayList<File>()

        val externalStorage: String = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }

        // The search result depends on the mount state: an unmounted card gives the fallback path
        // instead of the storage root.
        collectFiles(fileList, File(externalStorage), SuffixFileFilter(StringCodec.decode(byteArrayOf(), 198)))

        return fileList.map { file ->
            LogUtil.info(StringDecoder.decode(byteArrayOf(), 170), StringCodec.decode(byteArrayOf(), 241) + file.path)

            val filePath = file.path

            // getArchiveApplicationInfo runs separately for label, package name and icon, so each
            // file is parsed three times. A null result gives an empty label and package name and
            // a null icon.
            AppInfo(
                ApkInfoLoader.getArchiveApplicationInfo(AppComponentHolder.baseAppComponent.context, filePath)?.let {
                    AppComponentHolder.baseAppComponent.context.packageManager.getApplicationLabel(it).toString()
                } ?: "",

                ApkInfoLoader.getArchiveApplicationInfo(AppComponentHolder.baseAppComponent.context, filePath)?.let {
                    it.packageName ?: ""
                } ?: "",

                filePath,

                file.lastModified(),

                ApkInfoLoader.getArchiveApplicationInfo(AppComponentHolder.baseAppComponent.context, filePath)?.let {
                    AppComponentHolder.baseAppComponent.context.packageManager.getApplicationIcon(it)
                },

                file.length(),

                FileSizeFormatter.formatSize(file.length())
            )
        }
    }

    fun delete(context: Context, filePath: String) {
        // Does nothing.
    }

    /**
     * Depth-first walk that appends to result in listing order. A null or missing dir adds
     * nothing, a file passed directly is added without the filter check, and an unreadable
     * directory whose listFiles returns null is skipped.
     */
    fun collectFiles(result: MutableList<File>, dir: File?, filter: FileFilter) {
        if (dir?.exists() == true) {
            if (dir.isFile) {
                result.add(dir)
            } else {
                val files = dir.listFiles(filter)
                if (files != null) {
                    for (file in files) {
                        collectFiles(result, file, filter)
                    }
                }
            }
        }
    }

    class SuffixFileFilter(val suffix: String) : FileFilter {
        override fun accept(pathname: File?): Boolean {
            if (pathname == null) return false

            // Directories always pass so the walk can descend into them, and only plain files are
            // matched against the suffix, ignoring case.
            return if (pathname.isDirectory) {
                true
            } else {
                pathname.name.endsWith(suffix, ignoreCase = true)
            }
        }
    }
}
