package app.animation

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** 以指定颜色高亮所有给定文本（不加粗）。 */
fun createHighlighted(
    text: String,
    highlight: Array<String?>,
    highlightColor: Int
): SpannableString {
    return highlightAll(text, highlight, highlightColor, false)
}

/** 为 [start, end) 范围设置绝对字号。 */
fun setAbsoluteSize(span: SpannableString, absoluteSize: Int, start: Int, end: Int) {
    span.setSpan(AbsoluteSizeSpan(absoluteSize, true), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * 高亮首次出现的子串，并设置字号、颜色与可选粗体。
 * @param text 需要处理的内容。
 * @param highlight 需要高亮的文本。
 * @param fontSize 高亮部分的字号。
 * @param highlightColor 高亮颜色。
 * @param fontWeight 是否加粗。
 * @return 处理后的文本。
 */
fun highlightFirst(
    text: String,
    highlight: String?,
    fontSize: Int,
    highlightColor: Int,  fontWeight: Boolean
): SpannableString {
    val span = SpannableString(text)
    if (highlight == null || highlightColor == 0) {
        return span
    }
    val index = text.indexOf(highlight)
    if (index < 0) {
        return span
    }
    setAbsoluteSize(span, fontSize, index, index + highlight.length)
    span.setSpan(ForegroundColorSpan(highlightColor), index, index + highlight.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    applyBold(span, fontWeight, index, index + highlight.length)
    return span
}

/**
 * 应用粗体样式。
 * @param span 待处理的文本。
 * @param fontWeight 是否加粗。
 * @param start 起始索引。
 * @param end 结束索引。
 */
fun applyBold(span: SpannableString, fontWeight: Boolean, start: Int, end: Int) {
    if (fontWeight) {
        span.setSpan(StyleSpan(Typeface.BOLD), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * 高亮各个给定文本的首次出现；某项未找到时停止处理。
 * @param origin 源文本。
 * @param highlight 需要高亮的文本。
 * @param highlightColor 高亮颜色。
 * @param fontWeight 是否加粗。
 * @return 处理后的文本。
 */
fun highlightAll(
    origin: String,
    highlight: Array<String?>,
    highlightColor: Int,  fontWeight: Boolean
): SpannableString {
    val span = SpannableString(origin)
    if (highlightColor == 0) {
        return span
    }
    for (item in highlight) {
        if (item == null) {
            continue
        }
        val index = origin.indexOf(item)
        if (index < 0) {
            return span
        }
        span.setSpan(ForegroundColorSpan(highlightColor), index, index + item.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        applyBold(span, fontWeight, index, index + item.length)
    }
    return span
}
