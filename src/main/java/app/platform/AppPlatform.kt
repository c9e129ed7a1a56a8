package app.platform

import app.platform.common.util.format.size.SizeFormatter
import java.io.File

/** File helpers of the clean-up scenes: delete a file by its path, show a byte count as a size. */
object AppPlatform {

    /** Deletes the file at [path]; true when it is gone. */
    fun delete(path: String): Boolean = File(path).delete()

    fun formatSize(bytes: Long): String = SizeFormatter.formatSize(bytes)
}
