/*
 * Cycles through messages as TextViews in a ViewFlipper, with every style setting read once from
 * the MarqueeView styled attributes at construction. obtainItemView reuses the next child slot or
 * builds a new TextView from those fields. It sets the text from the item and stamps the view with
 * the current index, which the caller must set first. Clicks report getPosition, the tag of
 * whichever view is showing at that moment, to the listener.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.res.ResourcesCompat
import com.mc.cpyr.lib_common.Styleable
import net.qgandroidvmk.dchctsapple.R

class MarqueeView<T>(
    context: Context,
    attrs: AttributeSet?
) : ViewFlipper(context, attrs) {

    /**
     * Copied into each item view's tag by obtainItemView, and read back through getPosition.
     */
    internal var index: Int = 0
    var messages: List<T> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null
    internal var autoStart = false
    private var flipInterval = 3000
    internal var animDuration = 1000
    private var textSize = 14
    private var textColor = Color.BLACK
    private var gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
    private var inAnim = R.anim.tno
    private var outAnim = R.anim.wtz
    /**
     * True only when attribute index 0 is present. animDuration is also read from index 0.
     */
    internal var hasText = false
    private var singleLine = false
    var typeface: Typeface? = null
    private var animType = DEFAULT_VALUE

    /** The animation a message comes in with. */
    val animInRes: Int
        get() = inAnim

    /** The animation a message goes out with. */
    val animOutRes: Int
        get() = outAnim

    init {
        val typeArray =
            context.obtainStyledAttributes(attrs, Styleable.MarqueeView, DEFAULT_VALUE, DEFAULT_VALUE)
        flipInterval = typeArray.getInteger(
            4, flipInterval
        )
        hasText = typeArray.hasValue(
            0
        )
        animDuration = typeArray.getInteger(
            0, animDuration
        )
        singleLine = typeArray.getBoolean(
            5, false
        )
        // getDimension returns pixels, and dividing by density gives the sp value that the
        // TextView size setter expects: 42px at density 3.0 becomes 14.
        if (typeArray.hasValue(
                7
            )
        ) {
            // convert the dimension from px to sp
            textSize = (typeArray.getDimension(
                7, textSize.toFloat()
            ).toInt() / this.context.resources.displayMetrics.density).toInt()
        }
        textColor = typeArray.getColor(
            6, textColor
        )
        // A resource id of 0 means no font was given, so typeface stays null and the TextViews
        // keep their default font.
        val fontId = typeArray.getResourceId(2, 0)
        if (fontId != 0) {
            typeface = ResourcesCompat.getFont(context, fontId)
        }
        // Any value other than 0, 1 or 2 keeps the left and center-vertical default from the field
        // initializer.
        when (typeArray.getInt(
            3, 0
        )) {
            0 -> gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            1 -> gravity = Gravity.CENTER
            2 -> gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
        if (typeArray.hasValue(
                1
            )
        ) {
            // animType values outside 0 to 3 fall through every branch, leaving the tno/wtz pair
            // set by the field initializers.
            animType = typeArray.getInt(1, animType)
            when (animType) {
                DEFAULT_VALUE -> {
                    inAnim = R.anim.tno
                    outAnim = R.anim.wtz
                }

                1 -> {
                    inAnim = R.anim.x5y
                    outAnim = R.anim.e2r
                }

                2 -> {
                    inAnim = R.anim.d14
                    outAnim = R.anim.pdv
                }

                3 -> {
                    inAnim = R.anim.fyf
                    outAnim = R.anim.k76
                }
            }
        } else {
            inAnim = R.anim.tno
            outAnim = R.anim.wtz
        }
        typeArray.recycle()
        // Applies the interval from attribute index 4, which defaults to 3000 ms.
        this.setFlipInterval(this.flipInterval)
    }


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun getPosition(): Int {
        // Throws if the current view's tag is null or not an Int, so every shown child must come
        // from obtainItemView.
        return this.currentView.tag as Int
    }

    fun obtainItemView(item: T): TextView {
        // reuse the next child if it already exists
        var textView = this.getChildAt((this.displayedChild + 1) % 3) as TextView?
        if (textView == null) {
            textView = TextView(this.context)
            textView.gravity = this.gravity or 16
            textView.setTextColor(this.textColor)
            textView.textSize = this.textSize.toFloat()
            textView.includeFontPadding = true
            textView.isSingleLine = this.singleLine
            if (this.singleLine) {
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
            }
            if (this.typeface != null) {
                textView.typeface = this.typeface
            }
            // The listener is looked up at click time, so setting it later still applies. The
            // position comes from the currently shown view, not from the clicked view's own tag.
            textView.setOnClickListener { view ->
                onItemClickListener?.apply {
                    onItemClick(this@MarqueeView.getPosition(), view as TextView)
                }
            }
        }
        // Reused views always get their text overwritten, and items that are neither CharSequence
        // nor MarqueeItem show empty text.
        when (item) {
            is CharSequence -> {
                textView.text = item
            }

            is MarqueeItem -> {
                textView.text = item.displayText()
            }

            else -> {
                textView.text = ""
            }
        }
        // This overwrites any tag left on a reused view with the current index.
        textView.tag = index
        return textView
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int, view: TextView)
    }

    companion object {

        private const val DEFAULT_VALUE = 0
    }
}
