/*
 * Writes and reads whole text files by path, returning false or null instead of throwing on a
 * blank path or an I/O error. Both methods log through StorageDirectory first. writeText
 * overwrites the file with UTF-8 bytes and creates missing parent folders. readText first decides
 * whether the path exists, trying a FileUtils conversion and, on Android 10 and later, a content
 * resolver probe, and only then reads the bytes.
 */
package app.device.util

import android.net.Uri
import android.os.Build
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import app.log.logDebug
import app.log.logInfo

object FileText {
    init {
        StringDecoder.decode(byteArrayOf(), 169)
    }

    /**
     * Returns true only when the bytes were written; a blank path or any exception during creation
     * or writing gives false.
     */
    fun writeText(path: String, content: String): Boolean {
        val fd = StorageDirectory
        fd.logInfo(StringCipher.decode(byteArrayOf(), 200), StringCipher.decode(byteArrayOf(), 159) + path)
        if (path.isEmpty()) {
            fd.logDebug(StringDecoder.decode(byteArrayOf(), 122), StringDecoder.decode(byteArrayOf(), 61))
            return false
        }
        val file = File(path)
        var out: FileOutputStream? = null
        try {
            if (!file.exists()) {
                // Parent folders are made first because createNewFile fails with an IOException
                // when they are missing.
                file.parentFile?.mkdirs()
                file.createNewFile()
            }
            out = FileOutputStream(file, false) //如果追加方式用true
            out.write(content.toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            try {
                // Closing errors are only printed, so they never turn a finished write into false.
                out?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return true
    }

    /**
     * Returns null for a blank path, a path judged missing, or any failure while opening or
     * reading.
     */
    fun readText(path: String): String? {
        val fd = StorageDirectory
        fd.logInfo(StringDecoder.decode(byteArrayOf(), 142), StringDecoder.decode(byteArrayOf(), 0) + path)
        if (path.isEmpty()) {
            fd.logDebug(StringCipher.decode(byteArrayOf(), 185), StringDecoder.decode(byteArrayOf(), 120))
            return null
        }
        val file = File(path)
        val context = AppContextHolder.getContext()

        var isExist = file.exists()
        if (!isExist) {
            val filePath = file.absolutePath
            val file1 = FileUtils.toFile(filePath)
            if (file1 != null) {
                if (file1.exists()) {
                    isExist = true
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        val uri = Uri.parse(filePath)
                        val fd = context.contentResolver
                            .openAssetFileDescriptor(uri, StringCipher.decode(byteArrayOf(), 8))
                        if (fd != null) {
                            try {
                                // The descriptor serves only as a probe, so it is closed straight
                                // away.
                                fd.close()
                            } catch (e: IOException) {
                                // Ignore!
                            }
                            isExist = true
                        }
                    } catch (e: FileNotFoundException) {
                        // Ignore!
                    }
                }
            }
        }

        if (!isExist) {
            StorageDirectory.logDebug(StringCipher.decode(byteArrayOf(), 136), StringDecoder.decode(byteArrayOf(), 203))
            return null
        }

        var inStream: FileInputStream? = null
        var content = ""
        try {
            inStream = FileInputStream(file)
            // The buffer is sized from available() and filled by a single read call, so the text
            // is whatever that one read returned.
            val buffer = ByteArray(inStream.available())
            inStream.read(buffer)
            val charset = Charset.forName(StringDecoder.decode(byteArrayOf(), 73))
            content = String(buffer, charset)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            try {
                inStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return content
    }
}
