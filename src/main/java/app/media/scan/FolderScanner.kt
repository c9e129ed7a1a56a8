package app.media.scan

import java.io.File

/** Walks the folders with java.io.File (before Android 11, when app folders can be read directly). */
class FolderScanner : Scanner() {
    override fun listFiles(path: String): List<Pair<String, Long>> {
        val root = File(path)
        if (!root.exists()) return emptyList()
        return root.walkTopDown().filter { it.isFile }.map { it.absolutePath to it.length() }.toList()
    }
}
