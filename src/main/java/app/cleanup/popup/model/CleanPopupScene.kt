package app.cleanup.popup.model

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.data.function.MenuItem
import app.main.files.cache.loader.impl.PackageLoader
import app.cache.dao.Action
import app.cache.dao.Group2
import app.cache.dao.Message2
import app.popup.manager.FeatureFragment
import app.platform.common.util.format.size.SizeFormatter
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import kotlinx.coroutines.delay
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder

class CleanPopupScene : FeatureFragment() {

    val items = mutableListOf<MenuItem>()
    var totalSize: Long = 0

    val loader by lazy {
        PackageLoader(StringDecoder.decode(byteArrayOf(), 186), StringDecoder.decode(byteArrayOf(), 19))
    }

    override fun getIconRes() = R.drawable.xxz

    override fun createHelper() = Message2(
        1,
        ObfuscatedStringDecoder.decode(byteArrayOf(), 110),
        StringDecoder.decode(byteArrayOf(), 65),
        "",
        ObfuscatedStringDecoder.decode(byteArrayOf(), 153),
        buildSummary(),
        StringDecoder.decode(byteArrayOf(), 120),
        ObfuscatedStringDecoder.decode(byteArrayOf(), 69),
        buildDetail()
    )
        .also { card ->
            card.rank = 19
            card.label = ""
        }

    override suspend fun isEnabledAsync(context: Any?): Boolean = try {
        items.clear()
        totalSize = 0
        loader.shouldFilter { info ->
            items.add(info)
            totalSize += info.timestamp
        }
        getHelper().setHint(buildSummary())
        getHelper().setFooter(buildDetail())
        true
    } catch (e: Exception) { false }

    override fun canHandle(context: Any?): Boolean = totalSize > 20 * 1024 * 1024

    override fun getEmptyState() = Group2(StringDecoder.decode(byteArrayOf(), 239), "", mutableListOf(
        Action(ObfuscatedStringDecoder.decode(byteArrayOf(), 95)) {
            items.forEach { loader.shouldIntercept(it); totalSize -= it.timestamp }
            delay(700)
            true
        },
        Action(ObfuscatedStringDecoder.decode(byteArrayOf(), 112)) { delay(700); true },
        Action(StringDecoder.decode(byteArrayOf(), 170)) { delay(700); true }
    ))

    fun buildDetail(): CharSequence {
        val total = SizeFormatter.formatValue(totalSize) + SizeFormatter.formatUnit(totalSize)
        val builder = StringBuilder()
        BuilderDecoder.decode(byteArrayOf(), 224, builder, total)
        val content = BuilderDecoder.decode(byteArrayOf(), 226, builder)
        val color = Color.parseColor(ObfuscatedStringDecoder.decode(byteArrayOf(), 250))
        val keys = arrayOf<String?>(total)
        val text = SpannableString(content)
        // Show the size inside the text in the given color and bold
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return text
                    }
                    text.setSpan(ForegroundColorSpan(color), start, start + key.length, 33)
                    text.setSpan(StyleSpan(1), start, start + key.length, 33)
                }
            }
        }
        return text
    }

    fun buildSummary(): CharSequence {
        val total = SizeFormatter.formatValue(totalSize) + SizeFormatter.formatUnit(totalSize)
        val builder = StringBuilder()
        BuilderDecoder.decode(byteArrayOf(), 126, builder, total)
        val content = BuilderDecoder.decode(byteArrayOf(), 82, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 177))
        val keys = arrayOf<String?>(total)
        val text = SpannableString(content)
        // Show the size inside the text in the given color and bold
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return text
                    }
                    text.setSpan(ForegroundColorSpan(color), start, start + key.length, 33)
                    text.setSpan(StyleSpan(1), start, start + key.length, 33)
                }
            }
        }
        return text
    }

    companion object {
        // Runs once when the class is loaded
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 198)
        }
    }
}
