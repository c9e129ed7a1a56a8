/*
 * Reports a cleanup in the scene's helper message using a random figure, not a measured size, and
 * deletes nothing. A number is turned into a size text, placed into a summary through decoded
 * templates, and the footer shows that summary with the size colored.
 */
package app.cleanup.popup.model

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.cache.dao.Message2
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as BuilderDecoder

class AppRemoveCleanJob(private val scenes: AppRemovePopupScenes) {

    suspend fun cleanApk()  {
        // 1. 随机取 1 到 10 之间的数值作为清理大小
        val builder = StringBuilder().append((1..10).random())
        val removedSize = BuilderDecoder.decode(byteArrayOf(), 71, builder)
        val summaryBuilder = StringBuilder()
        BuilderDecoder.decode(byteArrayOf(), 73, summaryBuilder, removedSize)
        val summary = BuilderDecoder.decode(byteArrayOf(), 105, summaryBuilder)
        // 2. 提交删除结果
        scenes.getHelper().setSummary(ObfuscatedStringDecoder.decode(byteArrayOf(), 208))
        val message: Message2 = scenes.getHelper()
        val keys: Array<String?> = arrayOf(removedSize)
        val color = Color.parseColor(ObfuscatedStringDecoder.decode(byteArrayOf(), 165))
        val span = SpannableString(summary)
        // A parsed color of 0 skips highlighting entirely.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // 高亮关键字第一次出现的位置
                    val start = summary.indexOf(key)
                    // A size text missing from the summary ends the loop, so nothing gets colored.
                    if (start < 0) {
                        break
                    }
                    val end = key.length + start
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not
                    // colored.
                    span.setSpan(ForegroundColorSpan(color), start, end, 33)
                }
            }
        }
        message.setFooter(span)
    }
}
