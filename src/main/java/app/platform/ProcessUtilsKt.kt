/*
 * Reads the current process name from /proc/<pid>/cmdline and treats any name that contains a
 * colon as a subprocess.
 */
package app.platform

import android.os.Process
import java.io.File
import okio.buffer
import okio.source

fun isSubProcess(procName: String): Boolean = procName.indexOf(':') != -1

fun getCurrentProcessName(): String {
    val cmdFile = File("/proc/${Process.myPid()}/cmdline")
    var result: String? = null
    try {
        cmdFile.source().use { source ->
            source.buffer().use { buffer -> result = buffer.readUtf8Line() }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // cmdline is padded with NUL characters, which count as identifier-ignorable
    return result?.trim { Character.isIdentifierIgnorable(it) } ?: ""
}
