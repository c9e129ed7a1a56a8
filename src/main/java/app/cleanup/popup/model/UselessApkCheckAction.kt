/*
 * Lists the scanned apps, keeps each one that is enabled or whose elapsed value exceeds the
 * threshold, and sorts the kept apps largest first with UselessApkSorter. The sorted list goes
 * into scenes.tasks. The count is then read back from scenes and placed into a hint text with the
 * count coloured. That hint is set on the helper from scenes.getHelper(), and the method always
 * returns true.
 */
package app.cleanup.popup.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.cache.dao.AppInfo
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.crash.LogUtil
import app.files.apps.ApkScanner
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class UselessApkCheckAction(private val scenes: ApkUselessPopupScenes) {

    suspend fun checkUselessApk(): Boolean {
        val allApps = ApkScanner.listApps()
        val userInterestedApp = ArrayList<AppInfo>()
        allApps.forEach {
            val context = AppComponentProvider.baseAppComponent.context()
            val packageName = it.packageName
            var appEnable = false
            try {
                // getApplicationInfo throws when the package cannot be found, so appEnable stays
                // false and only the age test can keep that app.
                appEnable = context.packageManager.getApplicationInfo(packageName, 0).enabled
            } catch (e: Exception) {
                // 查询失败视为未启用
            }
            // versionCode, not an install time, is subtracted from the current millisecond clock.
            val elapsed = System.currentTimeMillis() - it.versionCode
            LogUtil.info(
                StringDecoder.decode(byteArrayOf(), 129),
                "${StringDecoder.decode(byteArrayOf(), 116)}${appEnable}${
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 178)
                }${elapsed}")

            // 已启用，或距今超过3天（259200000 毫秒）的应用保留
            if (appEnable || elapsed > 259200000L) {
                userInterestedApp.add(it)
            }
        }
        val sortedApps = userInterestedApp.sortedWith(UselessApkSorter())

        scenes.tasks.set(sortedApps)
        // The count comes from scenes after the set, not from sortedApps, and falls back to 0 when
        // getTaskList returns null.
        val appCount = scenes.getTaskList() ?.size ?: 0

        val countText = appCount.toString()
        val builder = StringBuilder()
        // The same builder is passed to both decode calls: the first takes countText and the
        // second produces fullText from it.
        BuilderDecoder.decode(byteArrayOf(), 155, builder, countText)
        val fullText = BuilderDecoder.decode(byteArrayOf(), 34, builder)
        val message = scenes.getHelper()
        val keys = arrayOf(countText)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 154))

        // 给文本中的数量部分着色
        val coloredText = SpannableString(fullText)
        // parseColor yields 0 only for fully transparent black, and in that case the hint is set
        // without a span.
        if (color != 0) {
            for (key in keys) {
                // indexOf finds the first match, so for count "3" the first "3" anywhere in the
                // text is coloured.
                val start = fullText.indexOf(key)
                if (start < 0) {
                    break
                }
                coloredText.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    start + key.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        message.setHint(coloredText)

        return true
    }
}
