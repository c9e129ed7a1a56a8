package app.kit.log

import java.io.File
import java.io.FileFilter

/** Accepts the xlog appender's log files (name ending in ".xlog"). */
object LogFileFilter : FileFilter {
    override fun accept(file: File): Boolean = file.isFile && file.name.endsWith(".xlog")
}
