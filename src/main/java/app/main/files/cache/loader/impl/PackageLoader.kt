/*
 * Loads one package's media file records from the database, decrypts their artist and file path
 * fields, and groups them by folder. It hands the groups to a Scanner chosen by SDK level, which
 * reports results through the consumer. Each folder's list starts with a made-up header entry
 * built from the folder path. A header-only group is also added under the package name when no
 * folder key matches it. shouldIntercept deletes the files behind a MenuItem's children.
 */
package app.main.files.cache.loader.impl

import io.reactivex.rxjava3.functions.Consumer
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.config.bean.StringDecryptor
import app.cache.util.AppCacheUtils
import app.base.callback.ResultCallback
import app.media.model.MediaFileInfo
import app.data.function.MenuItem
import app.db.session.SharedStore
import app.media.scan.AppDocumentLoader
import app.media.scan.FolderScanner
import app.media.scan.Scanner
import app.device.util.StorageUtils
import app.core.text.NameResolver
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class PackageLoader(@JvmField var packageName: String, subAppHtml: String) : ResultCallback() {
    /**
     * Stays null until shouldFilter finds at least one record; it is then replaced on each
     * non-empty call.
     */
    var cacheStore: Scanner? = null
    public override fun shouldFilter(consumer: Consumer<MenuItem>): Boolean {
        // 0路 根据包名获取APP下子文件
        if (packageName.isNullOrEmpty()) return false

        // The one-element list is used for the database query and again in step 2.
        val appFiles = mutableListOf(packageName)
        val mediaFiles = SharedStore.Companion.getDatabase().mediaFileDao().loadMediaFiles( appFiles)

        mediaFiles?.forEach { item ->
            val artist = item.artist
            val fPath = item.filePath

            if (!artist.isNullOrEmpty()) {
                // The decrypted text has one decoded substring removed, and the result is written
                // back onto the loaded record itself.
                var text: String = StringDecryptor.decrypt(artist)
                text = text.replace(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 162),
                    ""
                )
                item.artist = text
            }

            if (!fPath.isNullOrEmpty()) {
                var filePath: String = StringDecryptor.decrypt(fPath)
                filePath = filePath.replace(
                    StringDecoder.decode(byteArrayOf(), 103),
                    ""
                )
                item.filePath = filePath
            }
        }

        Log.i(
            StringDecoder.decode(byteArrayOf(), 167) + packageName,
            StringDecoder.decode(byteArrayOf(), 247) + mediaFiles?.size
        )

        // When no rows are found, the consumer still gets one blank MenuItem, and false is
        // returned before any scanner is made.
        if (mediaFiles.isNullOrEmpty()) {
            Log.e(
                StringDecoder.decode(byteArrayOf(), 193) + packageName,
                StringDecoder.decode(byteArrayOf(), 67)
            )
            consumer.accept(MenuItem(subtitle = "", title = "", icon = null, timestamp = 0L))
            return false
        }

        // Android 11 (API 30, R) and above uses AppDocumentLoader; older versions use
        // FolderScanner.
        cacheStore =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) AppDocumentLoader() else FolderScanner()

        // 1路 处理所有子文件
        val allFileMap = LinkedHashMap<String, MutableList<MediaFileInfo>>()
        // The LinkedHashMap keeps folders in the order they are first seen. For example, records
        // in folders A, A, B give {A: [headerA, r1, r2], B: [headerB, r3]}. Each header takes its
        // appName from the first record of that folder.
        for (item in mediaFiles) {
            val key = AppCacheUtils.emptyIfBlank(item)
            var list = allFileMap[key]
            if (list == null) {
                val folder = AppCacheUtils.emptyIfBlank(item)
                list = mutableListOf(
                    MediaFileInfo(
                        0L,
                        folder,
                        item.appName,
                        1,
                        0,
                        StringDecoder.decode(byteArrayOf(), 188),
                        StorageUtils.buildPath(folder),
                        "",
                        1
                    )
                )
                allFileMap[key] = list
            }
            val folderPath = StorageUtils.buildPath(AppCacheUtils.emptyIfBlank(item))
            val itemPath = NameResolver.resolve(item)
            // 与文件夹本身路径相同的条目不再重复加入
            if (!(itemPath != null && itemPath.equals(folderPath, ignoreCase = true))) {
                list.add(item)
            }
        }

        // 2路 为缺少的包名创建文件集 => K:包名，V:文件列表
        for (packageName in appFiles) {
            // Keys are folder paths, so this entry is added unless some folder key equals the
            // package name.
            if (allFileMap.containsKey(packageName)) {
                continue
            }
            val context = AppComponentProvider.baseAppComponent.context()
            // If either lookup throws NameNotFoundException, the label is empty and the entry is
            // still added.
            val appName: CharSequence = try {
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                try {
                    packageInfo.applicationInfo!!.loadLabel(context.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            allFileMap[packageName] = mutableListOf(
                MediaFileInfo(
                    0L,
                    packageName,
                    appName.toString(),
                    1,
                    0,
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 226),
                    StorageUtils.buildPath(packageName),
                    "",
                    1
                )
            )
        }

        // 3路 交给扫描器处理
        cacheStore!!.scan(allFileMap, consumer, 1)
        // True is returned once the map has gone to the scanner.
        return true
    }

    /**
     * If any deletion throws, false is returned, but files deleted before that stay deleted. Null
     * children give true with nothing deleted.
     */
    public override fun shouldIntercept(cacheStore: MenuItem): Boolean {
        try {
            cacheStore.children?.forEach { file ->
                StorageUtils.delete(file.tag)
            }
            return true
        }catch (e: Exception){
            return false
        }
    }

    companion object {
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 161)
        }
    }
}
