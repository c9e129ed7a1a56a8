package app.device.util

import app.bootstrap.SdkBootstrap
import java.io.File
import o0OOOO0O.oOoOo0OO.oOoOoO0O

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
    if (externalStoragePath.isNotEmpty()) {
        path = o0OO000o.oO0OoOO0.oooo0oOo.oO0oo0OO.oO0oo0OO.oo0oOOo(byteArrayOf(), 88,
            StringBuilder()
                .append(externalStoragePath)
                .append(File.separatorChar)
                .append(oOoOoO0O.oO0OoOO(byteArrayOf(), 102))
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
    val cacheDirPath = o0OO000o.oO0OoOO0.oooo0oOo.oO0oo0OO.oO0oo0OO.oo0oOOo(byteArrayOf(), 33,
                        StringBuilder().append(cacheFolderPath))
    val newFile = File(cacheDirPath)
    if (!newFile.exists()) {
        newFile.mkdirs()
    }
    return o0OO000o.oO0OoOO0.oooo0oOo.oO0oo0OO.oO0oo0OO.oo0oOOo(byteArrayOf(), 134,
        StringBuilder().append(cacheDirPath))
  }
}
