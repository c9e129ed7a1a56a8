/*
 * Deletes the APK recorded in the scene's cached slot, clears that slot, and reports the freed
 * space in the scene's message. The size is formatted, built into a summary from decoded
 * templates, and set as the footer with the size text colored. The slot is reset to null whatever
 * the delete returns, so a second call reports zero.
 */
package app.cleanup.popup.model

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.cache.dao.AppInfo
import app.cache.dao.Message2
import app.platform.AppPlatform as AppSizeCache
import app.cleanup.popup.model.InstallPopupScenes as AppInstallPopupScenes
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as BuilderDecoder

class AppInstallCleanJob(private val scenes: AppInstallPopupScenes) {

    suspend fun cleanApk()  {
        // 1. 获取当前删除的 apk 文件大小
        val file: AppInfo? = scenes.cachedScenes.get()
        // Size counts only when an entry exists and the delete returns true, so a failed delete of
        // a 5 MB file reports 0.
        val fileSize = if (file != null && AppSizeCache.delete(file.versionName)) 0L + file.size else 0L
        // 2. 提交删除结果
        scenes.cachedScenes.set(null)
        val removedSize = AppSizeCache.formatSize(fileSize)
        val builder = StringBuilder()
        BuilderDecoder.decode(byteArrayOf(), 216, builder, removedSize)
        // The same builder goes to both decode calls, and only the second call's result becomes
        // the summary.
        val summary = BuilderDecoder.decode(byteArrayOf(), 226, builder)
        scenes.message.setSummary(ObfuscatedStringDecoder.decode(byteArrayOf(), 116))
        val message: Message2 = scenes.message
        val keys: Array<String?> = arrayOf(removedSize)
        val color = Color.parseColor(ObfuscatedStringDecoder.decode(byteArrayOf(), 99))
        val span = SpannableString(summary)
        // A parsed color of 0 skips highlighting, leaving the footer as plain text.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // 高亮关键字第一次出现的位置
                    val start = summary.indexOf(key)
                    // If the size text is not in the summary, the loop stops and the footer stays
                    // uncolored.
                    if (start < 0) {
                        break
                    }
                    val end = key.length + start
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE; for summary "Freed 5 MB" and key "5
                    // MB", start is 6 and end is 10.
                    span.setSpan(ForegroundColorSpan(color), start, end, 33)
                }
            }
        }
        message.setFooter(span)
    }
}
