/*
 * Collects items from a lazily built loader and adds their timestamp values into totalBytes. That
 * total decides whether the popup applies and feeds two styled texts that show the size.
 * isEnabledAsync refills items and totalBytes and pushes fresh texts to the helper, so it must run
 * before canHandle can return true on a new instance. createHelper builds the Message2 from the
 * texts for the current total. The first action in getEmptyState passes every collected item to
 * shouldIntercept and lowers the total to match.
 */
package app.feature.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.data.function.MenuItem
import app.base.callback.ResultCallback as CacheRepository
import app.main.files.cache.loader.impl.PackageLoader
import app.cache.dao.Action
import app.cache.dao.Group2
import app.cache.dao.Message2
import app.popup.manager.FeatureFragment
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.platform.common.util.format.size.SizeFormatter as ByteSizeFormatter
import app.strings.StringDecoder
import kotlinx.coroutines.delay
import net.qgandroidvmk.dchctsapple.R

class WechatCleanPopupScenes : FeatureFragment() {

    /**
     * Built on first access, so the PackageLoader is created only when the scan or an action first
     * needs it.
     */
    val cacheRepository: CacheRepository by lazy {
        PackageLoader(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 114),
            StringDecoder.decode(byteArrayOf(), 255)
        )
    }

    val items = mutableListOf<MenuItem>()
    /**
     * Sum of the timestamp fields of the entries in items, kept in step with that list by the scan
     * and by the first action.
     */
    var totalBytes = 0L

    /**
     * The threshold is 20 * 1024 * 1024 = 20971520, so a total of exactly that value still returns
     * false.
     */
    override fun canHandle(context: Any?): Boolean = totalBytes > 20 * 1024 * 1024L

    override suspend fun isEnabledAsync(context: Any?): Boolean {
        return try {
            // Resetting both before the scan keeps repeated calls from counting the same items
            // twice.
            items.clear()
            totalBytes = 0L
            cacheRepository.shouldFilter { item ->
                items.add(item)
                totalBytes += item.timestamp
            }
            getHelper().setHint(buildSubtitle())
            getHelper().setFooter(buildSizeHighlight())
            true
        } catch (_: Exception) {
            false
        }
    }

    override fun createHelper(): Message2 {
        val f = Message2(
            1,
            ObfuscatedStringDecoder.decode(byteArrayOf(), 71),
            StringDecoder.decode(byteArrayOf(), 17),
            "",
            StringDecoder.decode(byteArrayOf(), 166),
            buildSubtitle(),
            StringDecoder.decode(byteArrayOf(), 219),
            StringDecoder.decode(byteArrayOf(), 232),
            buildSizeHighlight()
        )
        f.rank = 11
        f.setLabel("")
        return f
    }

    override fun getEmptyState(): Group2 {
        val actions = mutableListOf<Action>()

        // For each item, shouldIntercept runs and then the item's timestamp is subtracted, so the
        // total drops by what the scan added. items itself is not cleared. Afterwards the action
        // suspends 700 ms and reports true.
        actions.add(Action(StringDecoder.decode(byteArrayOf(), 206)) {
            items.forEach {
                cacheRepository.shouldIntercept(it)
                totalBytes -= it.timestamp
            }
            delay(700)
            true
        })

        // Only suspends 700 ms and reports true, without touching items or the total.
        actions.add(Action(ObfuscatedStringDecoder.decode(byteArrayOf(), 187)) {
            delay(700)
            true
        })

        actions.add(Action(ObfuscatedStringDecoder.decode(byteArrayOf(), 149)) {
            delay(700)
            true
        })

        return Group2(StringDecoder.decode(byteArrayOf(), 7), "", actions)
    }

    fun buildSubtitle(): CharSequence {
        val num = ByteSizeFormatter.formatNumber(totalBytes)
        val unit = ByteSizeFormatter.formatUnit(totalBytes)
        val sizeText = "$num$unit"
        val builder = StringBuilder()
        // The first call fills builder using sizeText, and the second produces the full text that
        // must contain sizeText for styling to apply.
        BuilderDecoder.decode(byteArrayOf(), 11, builder, sizeText)
        val fullText = BuilderDecoder.decode(byteArrayOf(), 192, builder)

        // A parsed colour of 0 skips the styling block and leaves the text plain.
        val color = Color.parseColor(ObfuscatedStringDecoder.decode(byteArrayOf(), 236))
        val keys = arrayOf<String?>(sizeText)
        val spannable = SpannableString(fullText)
        // Shows the size part of the text bold and in the given colour
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = fullText.indexOf(key)
                    // If sizeText does not occur in the full text, the unstyled spannable is
                    // returned at once.
                    if (start < 0) {
                        return spannable
                    }
                    spannable.setSpan(ForegroundColorSpan(color), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spannable
    }

    fun buildSizeHighlight(): CharSequence {
        // Follows the same steps as buildSubtitle with different decode arguments and its own
        // colour. isEnabledAsync sends this text to setFooter.
        val num = ByteSizeFormatter.formatNumber(totalBytes)
        val unit = ByteSizeFormatter.formatUnit(totalBytes)
        val sizeText = "$num$unit"
        val builder = StringBuilder()
        BuilderDecoder.decode(byteArrayOf(), 161, builder, sizeText)
        val fullText = BuilderDecoder.decode(byteArrayOf(), 68, builder)

        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 233))
        val keys = arrayOf<String?>(sizeText)
        val spannable = SpannableString(fullText)
        // Shows the size part of the text bold and in the given colour
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = fullText.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    spannable.setSpan(ForegroundColorSpan(color), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spannable
    }

    override fun getIconRes(): Int = R.drawable.war

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 236)
        }
    }
}
