/*
 * Builds spannable text in which two decoded phrases become underlined, tappable links, and
 * exposes two observable text holders for a screen to bind. buildLinkedText copies the input,
 * finds the first occurrence of each phrase and attaches a LinkClickSpan. That span runs one of
 * two shared LinkCallback instances, each of which logs an event and then calls into CrashInfo.
 */
package app.dialog.span

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.crash.CrashInfo
import app.core.ui.base.BaseApp
import app.viewmodel.flow.ViewModelBase as BaseViewModel
import app.platform.ThemeAttributes
import app.files.apps.EventTracker
import app.strings.StringDecoder
import net.qgandroidvmk.dchctsapple.R
import o0OOOO0O.o00oOO.o0000oO as BindingState
import app.strings.StringDecoder as ByteStrings

/**
 * 链接文本构建器，用于处理文本中的超链接
 */
class LinkedTextBuilder : BaseViewModel() {

    val welcomeTitle = BindingState<CharSequence>()

    val privacyText = BindingState<CharSequence>()

    fun buildLinkedText(text: CharSequence): SpannableStringBuilder {
        return SpannableStringBuilder(text).apply {
            applyLinkSpan(
                this,
                ByteStrings.decode(byteArrayOf(), 95),
                LinkCallback.termsAction
            )
            applyLinkSpan(
                this,
                StringDecoder.decode(byteArrayOf(), 47),
                LinkCallback.privacyAction
            )
        }
    }

    private fun applyLinkSpan(
        spannableString: SpannableStringBuilder,
        linkText: String,
        callback: () -> Unit,
    ) {
        // Only the first match is linked; an absent phrase leaves the text unchanged.
        val startIndex = spannableString.indexOf(linkText)
        if (startIndex == -1) return

        val endIndex = startIndex + linkText.length
        val span = LinkClickSpan(callback)
        // INCLUSIVE_EXCLUSIVE means text inserted at the link's start joins the link, while text
        // inserted at its end does not.
        spannableString.setSpan(span, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * One class stands for both actions, with index 0 for the terms action and 1 for the privacy
     * action, so each span holds a plain function value.
     */
    private class LinkCallback private constructor(private val index: Int) :
        () -> Unit {

        override fun invoke() {
            return when (index) {
                0 -> termsAction()
                1 -> privacyAction()
                else -> throw NullPointerException()
            }
        }

        private fun termsAction() {
            EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 176))
            CrashInfo.showErrorDialog()
        }

        private fun privacyAction() {
            EventTracker.onEvent(ByteStrings.decode(byteArrayOf(), 46))
            CrashInfo.reportCrash()
        }

        companion object {
            val termsAction = LinkCallback(0)
            val privacyAction = LinkCallback(1)
        }
    }

    /**
     * 链接点击Span
     */
    private class LinkClickSpan(
        private val callback: () -> Unit,
    ) : ClickableSpan() {

        /**
         * Clears the TextView's tap highlight before running the callback, so the pressed link
         * shows no background.
         */
        override fun onClick(widget: View) {
            (widget as? TextView)?.highlightColor = Color.TRANSPARENT
            callback()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The superclass sets the default link color and underline first; both are then
            // overridden below.
            super.updateDrawState(ds)
            val context = BaseApp.baseAppComponent.application()

            // Resolves colorPrimary from the theme, and a nonzero result is used as a color
            // resource id.
            ds.color = if (ThemeAttributes.resolveAttribute(context, R.attr.colorPrimary) != 0)
                ContextCompat.getColor(context, ThemeAttributes.resolveAttribute(context, R.attr.colorPrimary))
            else
                Color.parseColor("")

            ds.isUnderlineText = true
        }
    }
}
