/*
 * Supplies one lazily created shared instance that resolves file names to cache files under a
 * subdirectory of the app cache directory, and lazily creates an API service.
 */
package news.data.impl

import app.device.util.AppContextHolder
import app.device.util.FileUtils
import app.network.client.ApiClient
import app.network.client.ApiService
import java.io.File
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

/**
 * 新闻配置
 */
class NewsConfigImpl {

    companion object {

        val instance by lazy { NewsConfigImpl() }

        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 225)
        }
    }

    /**
     * 根据文件名获取 文件
     */
    internal fun getCacheFile(fileName: String): File {
        // Equal names give the same file, so readers and writers meet at one path.
        val name = FileUtils.md5(fileName)
        // 获取目录
        val cacheDirectory = FileUtils.getCacheDirectory(AppContextHolder.getContext())
        // 拼接子目录
        val cacheDir = File(cacheDirectory, StringDecoder.decode(byteArrayOf(), 204))
        return File(cacheDir, name)
    }

    val cacheLazy = lazy {
        // Created on first cacheLazy.value, then reused.
        ApiClient.createService(StringDecoder.decode(byteArrayOf(), 251), ApiService::class.java, null) as ApiService
    }
}
