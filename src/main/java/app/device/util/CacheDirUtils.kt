/*
 * Builds the cache directory path from the external storage root, a decoded segment and
 * SdkBootstrap.DeviceTag's current tag, and creates the directory if it is missing. Each
 * intermediate path goes through StringDecoder.decode before the next step uses it.
 */
package app.device.util

import app.strings.StringDecoder
import app.bootstrap.SdkBootstrap
import java.io.File
import app.strings.StringDecoder as oOoOoO0O

/**
 * 缓存目录工具类
 *
 * 用于获取和管理应用的缓存目录路径，包括创建必要的目录结构。
 */
object CacheDirUtils {
  /**
   * 获取应用缓存的目录路径
   *
   * 根据当前外部存储路径构建缓存目录，若目录不存在则自动创建。
   *
   * @return 应用缓存的目录路径
   */
  @JvmStatic
  fun getAppCacheDirPath() : String {
    val currentTag = SdkBootstrap.DeviceTag.getCurrentTag()
    val externalStoragePath = StorageUtils.getExternalStoragePath()
    var path = ""
    // When storage is unavailable, path stays empty, so the tag is skipped and cacheFolderPath
    // stays empty too.
    if (externalStoragePath.isNotEmpty()) {
        path = StringDecoder.decode(byteArrayOf(), 88,
            StringBuilder()
                .append(externalStoragePath)
                .append(File.separatorChar)
                .append(oOoOoO0O.decode(byteArrayOf(), 102))
                .append(File.separatorChar))
    }
    var cacheFolderPath = ""
        if (path.isNotEmpty())
            cacheFolderPath =
                buildString {
                append(path)
                append(File.separatorChar)
                append(currentTag)
                }
    val cacheDirPath = StringDecoder.decode(byteArrayOf(), 33,
                        StringBuilder().append(cacheFolderPath))
    val newFile = File(cacheDirPath)
    // Creates the directory tree only when it is absent.
    if (!newFile.exists()) {
        newFile.mkdirs()
    }
    return StringDecoder.decode(byteArrayOf(), 134,
        StringBuilder().append(cacheDirPath))
  }
}
