/*
 * File helpers for picking a cache directory, deleting paths and hashing text to hex through
 * MessageDigest. String paths go through toFile to delete(File?), which sends directories to
 * deleteRecursively and removes plain files directly.
 */
package app.device.util

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import codec.support.HexTable

/**
 * 文件操作工具类
 *
 * 提供文件相关的操作方法
 */
object FileUtils {
  /**
   * 获取缓存目录
   *
   * 优先返回外部存储的缓存目录，没有则返回内部存储的缓存目录
   *
   * @param context 上下文对象
   * @return 缓存目录
   */
  fun getCacheDirectory(context: Context): File {
    // externalCacheDir can be null, for instance when shared storage is unavailable, so internal
    // cacheDir is the fallback.
    var appCacheDir = context.externalCacheDir
    if (appCacheDir == null) {
      appCacheDir = context.cacheDir
    }
    return appCacheDir
  }

  fun delete(path: String?): Boolean {
    return delete(toFile(path))
  }

  fun deleteRecursively(f: File): Boolean {
    // A missing path counts as already deleted, while an existing non-directory returns false.
    if (!f.exists()) {
      return true
    }
    if (!f.isDirectory) {
      return false
    }
    // Children are deleted first, depth-first; the first failed deletion stops the walk and leaves
    // the remaining entries in place.
    val fileArr = f.listFiles()
    if (fileArr != null && fileArr.isNotEmpty()) {
      for (sub in fileArr) {
        if (sub.isFile) {
          if (!sub.delete()) {
            return false
          }
        } else if (sub.isDirectory && !deleteRecursively(sub)) {
          return false
        }
      }
    }
    return f.delete()
  }

  fun toFile(path: String?): File? {
    return if (path != null && path.isNotEmpty()) File(path) else null
  }

  /**
   * 计算 md5
   * @param text 需要计算 md5 的文本
   * @return md5 字符串
   */
  fun md5(text: String): String {
    // 1 判断内容是否为空
    if (text.isEmpty()) {
      return text
    }

    try {
      // 2 得到消息摘要对象
      val digest: MessageDigest =
        MessageDigest.getInstance(app.strings.StringDecoder.decode(
          byteArrayOf(), 240))
      // 3 给摘要对象设置内容(byte数组)
      val bs: ByteArray = digest.digest(text.toByteArray())
      // 4 遍历bs，拼接字符串,遍历bs得到每个byte类型的整数
      val hexString = StringBuffer()
      for (b in bs) {
        // 把b中的整数变成十六进制的字符串形式
        // 获取b的低八位 255低8位全是1
        // 5 进行运算，让32位的int低8位有效
        val hexDigits: ByteArray = HexTable.DIGITS
        // Masking undoes sign extension: byte -1 becomes 255, giving "ff", while 10 gives "a" and
        // takes the one-character branch.
        val hexNumber: Int = 0x000000FF and b.toInt()
        val hexStr = Integer.toHexString(hexNumber)
        if (hexStr.length == 1) {
          // hexStr补0
          val newS = app.strings.StringDecoder.decode(byteArrayOf(), 60) + hexStr
          hexString.append(newS)
        } else {
          hexString.append(hexStr)
        }
      }
      return hexString.toString()
    } catch (e: FileNotFoundException) {
      e.printStackTrace()
    } catch (e: NoSuchAlgorithmException) {
      e.printStackTrace()
    } catch (e: IOException) {
      e.printStackTrace()
    }
    // Reached only after a caught exception, and returns the input text instead of a digest.
    return text
  }

  fun delete(f: File?): Boolean {
    if (f == null) {
      return false
    }
    // A non-directory succeeds when it is already absent; otherwise it succeeds only if it is a
    // regular file whose delete succeeds.
    return if (f.isDirectory) {
      deleteRecursively(f)
    } else !f.exists() || f.isFile && f.delete()
  }
}
