/*
 * Deletes each listed task's file, adds up the sizes of the deletions that succeed, then clears
 * the model's task list. It then shows the freed size, formatted by AppPlatform, as a summary and
 * a footer on the model's helper. The task list must be read before tasks is set to null. The
 * footer's text is built by decode calls that share one StringBuilder.
 */
package app.cleanup.popup.model

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.platform.AppPlatform
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder

class CleanUselessApkCoroutine(private val model: ApkUselessPopupScenes) {

    fun run() {
        // Only successful deletes count: tasks of 10 and 20 bytes where only the second delete
        // returns true give 20. A null task list leaves 0.
        var cleared = 0L
        model.getTaskList()?.forEach { task ->
            if (AppPlatform.delete(task.versionName)) {
                cleared += task.size
            }
        }

        // The list is cleared even when no delete succeeded.
        model.tasks.set(null)

        val cleanedSize = AppPlatform.formatSize(cleared)

        val builder = StringBuilder()
        BuilderDecoder.decode(byteArrayOf(), 160, builder, cleanedSize)
        // The second call reuses the builder that the first call filled with cleanedSize, so the
        // footer may contain that size text.
        val footer = BuilderDecoder.decode(byteArrayOf(), 109, builder)

        model.getHelper().setSummary(StringDecoder.decode(byteArrayOf(), 102))

        val helper = model.getHelper()
        val keys = arrayOf(cleanedSize)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 163))
        // Colour the first occurrence of each key in the footer; stop at the first key that is missing
        val spannable = SpannableString(footer)
        // A parsed colour of 0 skips highlighting and leaves the footer plain.
        if (color != 0) {
            for (key in keys) {
                val start = footer.indexOf(key)
                if (start < 0) {
                    break
                }
                // The end is exclusive: a key of length 6 found at index 8 colours characters 8 to
                // 13.
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    start + key.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        helper.setFooter(spannable)
    }

}
