package app.media.scan

import app.data.function.MenuItem
import app.data.function.RequestConfig
import app.media.model.MediaFileInfo
import app.core.text.NameResolver
import io.reactivex.rxjava3.functions.Consumer

/**
 * Scans the files of apps for [app.main.files.cache.loader.impl.PackageLoader].
 *
 * [scan] gets the app's entries grouped by folder (key: the folder, value: the folder entry
 * first, then the entries found in it), walks each entry's path and hands one [MenuItem] per
 * group to [consumer]: its title is the app's name, its subtitle the folder, its timestamp the
 * size in bytes of the files found and its children the files ([RequestConfig.tag] is a file's
 * path, which the loader deletes on cleanup).
 */
abstract class Scanner {

    /** Lists the files under [path] (the path itself when it is a file) with their sizes. */
    abstract fun listFiles(path: String): List<Pair<String, Long>>

    fun scan(files: Map<String, MutableList<MediaFileInfo>>, consumer: Consumer<MenuItem>, type: Int) {
        for ((folder, entries) in files) {
            val found = LinkedHashMap<String, Long>()
            for (entry in entries) {
                val path = NameResolver.resolve(entry)
                if (path.isEmpty()) continue
                for ((file, size) in listFiles(path)) {
                    found[file] = size
                }
            }
            val children = found.map { (file, size) -> RequestConfig(tag = file, sizeBytes = size) }
            consumer.accept(
                MenuItem(
                    type = type,
                    title = entries.firstOrNull()?.appName ?: "",
                    subtitle = folder,
                    timestamp = children.sumOf { it.sizeBytes },
                    children = children
                )
            )
        }
    }
}
