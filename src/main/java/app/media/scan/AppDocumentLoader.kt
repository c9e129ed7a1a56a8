/*
 * Lists the files under a folder with their sizes by recursing through DocumentFile children,
 * keeping a java.io.File path beside each document to build absolute paths; a missing folder
 * yields an empty list.
 */
package app.media.scan

import androidx.documentfile.provider.DocumentFile
import java.io.File

/** Walks the folders as documents (Android 11 and later). */
class AppDocumentLoader : Scanner() {
    override fun listFiles(path: String): List<Pair<String, Long>> {
        val root = File(path)
        if (!root.exists()) return emptyList()
        val result = mutableListOf<Pair<String, Long>>()
        collect(DocumentFile.fromFile(root), root, result)
        return result
    }

    private fun collect(doc: DocumentFile, file: File, out: MutableList<Pair<String, Long>>) {
        if (doc.isFile) {
            out.add(file.absolutePath to doc.length())
            return
        }
        for (child in doc.listFiles()) {
            // A child without a name is skipped.
            collect(child, File(file, child.name ?: continue), out)
        }
    }
}
