package app.device.util

import app.strings.StringDecoder
import android.os.Environment
import java.io.File
import app.strings.StringDecoder as oOoOoO0O

/**
 * 存储路径工具类
 *
 * 用于获取设备存储路径相关信息，包括外部存储路径
 * 以及根据指定名称拼接的完整路径等。
 */
object StorageUtils {
    /**
     * 构建以指定子路径结尾的目录路径
     *
     * @param path 要拼接的子路径名称
     * @return 完整的目录路径
     */
    fun buildPath(path:String): String {
        val builder = StringBuilder()
            .append(oOoOoO0O.decode(byteArrayOf(), 111))
            .append(File.separatorChar)
            .append(app.strings.StringDecoder.decode(byteArrayOf(), 156))
            .append(File.separatorChar)
            .append(path)
            .append(File.separatorChar)
        return StringDecoder.decode(byteArrayOf(), 102, builder)
    }

    /**
     * 删除指定路径的文件或目录
     *
     * @param path 要删除的文件或目录路径
     * @return 删除成功返回 true，否则返回 false
     */
    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    /**
     * 递规删除文件或文件夹
     *
     * @param f 要删除的文件对象
     * @return 删除成功返回 true，否则返回 false
     */
    fun deleteRecursively(f: File): Boolean {
        // 文件不存在
        if (!f.exists()) {
            return true
        }
        // 不是文件夹，返回 false
        if (!f.isDirectory) {
            return false
        }
        // 是文件夹
        val fileArr = f.listFiles()//文件夹下的子项
        // 子项为空
        if (fileArr.isNullOrEmpty()) {
            return f.delete()
        } else {
            for (sub in fileArr) {
                if (sub.isFile) {
                    if (!sub.delete()) {
                        return false
                    }
                } else if (sub.isDirectory) {
                    // 是文件夹, 递归删除
                    if (!deleteRecursively(sub)) {
                        return false
                    }
                }
            }
            return f.delete()
        }
    }

    /**
     * 将路径字符串转换为 File 对象
     *
     * @param path 文件路径字符串
     * @return 文件对象，为空时返回 null
     */
    fun toFile(path: String?): File? {
        return if (path != null && path.isNotEmpty()) File(path) else null
    }

    /**
     * 递规删除文件或文件夹
     *
     * @param f 要删除的文件对象，可为空
     * @return 删除成功返回 true，否则返回 false
     */
    fun delete(f: File?): Boolean {
        if (f == null) {
            return false
        }
        return if (f.isDirectory) {
            deleteRecursively(f)
        } else {
            !f.exists() || f.isFile && f.delete()
        }
    }
    
    /**
     * 获取外部存储根目录路径
     *
     * 仅在存储可用时返回有效路径，否则返回空字符串。
     *
     * @return 外部存储路径，若存储不可用则返回空字符串
     */
    fun getExternalStoragePath(): String {
        val path: String
        // 判断sd卡是否可用
        val sdCardExist: Boolean = Environment.getExternalStorageState() ==
            app.strings.StringDecoder.decode(byteArrayOf(), 252)
        // 获取目录
        path = if (sdCardExist) {
            val sdDir: File = Environment.getExternalStorageDirectory() // 获取根目录
            sdDir.absolutePath
        } else {
            ""
        }
        return path
    }
}
