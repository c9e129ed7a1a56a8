/*
 * Builds a tab item with an icon, a label and either a count badge or a dot badge. Setters store
 * each value in a field and touch the views only once a binding exists. onAttachedToWindow
 * inflates a new binding, applies TabStyle text size and color, then replays the stored icon,
 * label, selection and badge. Setters may therefore be called before the view is attached.
 */
package app.ui.badge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import net.qgandroidvmk.dchctsapple.R

import androidx.databinding.DataBindingUtil

import app.ui.binding.DetailBindingBase
import app.tabs.ui.style.TabStyle

class BadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, null, defStyleAttr), Badgeable {
    /**
     * Assigned only in onAttachedToWindow, which the setters check for and onDetachedFromWindow
     * assumes has already run.
     */
    private lateinit var binding: DetailBindingBase

    var mResId = 0
    var mName: CharSequence = ""
    var mBadgeNumber = 0
    var mBadgeShow = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // a fresh binding each attach (the last one was unbound at detach) replaces the old views
        removeAllViews()

        val binding = DataBindingUtil.inflate<DetailBindingBase>(
            LayoutInflater.from(context),
            R.layout.s4m, this, true
        )
        this.binding = binding

        // A negative size keeps the layout's size, and a color of 0 keeps the layout's color.
        if (TabStyle.textSize >= 0) {
            binding.subtitleText.setTextSize(TabStyle.textSize)
        }

        if (TabStyle.tabColor != 0) {
            val colorList = ContextCompat.getColorStateList(context, TabStyle.tabColor)
            binding.subtitleText.setTextColor(colorList)
        }

        binding.subtitleText.setTypeface(Typeface.DEFAULT)
        binding.icon.setImageResource(mResId)
        binding.subtitleText.setText(mName)
        binding.root.setSelected(isSelected)
        // A positive count wins over the dot flag: with mBadgeNumber 3 and mBadgeShow true, "3"
        // shows and the dot stays hidden.
        if (mBadgeNumber > 0) setBadge(mBadgeNumber) else setBadge(mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The field keeps the unbound binding, so setters called after detach still write to those
        // old views until the next attach replaces them.
        binding.unbind()
    }

    // Shows the count badge when the number is positive; the dot badge is always hidden.
    override fun setBadge(number: Int) {
        mBadgeNumber = number
        // Before the first attach the number is only stored and is applied at attach.
        if (!::binding.isInitialized) return
        binding.divider.visibility = GONE
        if (number > 0) {
            binding.titleText.visibility = VISIBLE
            binding.titleText.text = number.toString()
        } else {
            binding.titleText.visibility = GONE
        }
    }

    // Shows or hides the dot badge; the count badge is always hidden.
    override fun setBadge(showBadge: Boolean) {
        mBadgeShow = showBadge
        if (!::binding.isInitialized) return
        binding.titleText.visibility = GONE
        if (showBadge) {
            binding.divider.visibility = VISIBLE
        } else {
            binding.divider.visibility = GONE
        }
    }

    fun setImageResource(resId: Int) {
        this.mResId = resId
        if (!::binding.isInitialized) return
        binding.icon.setImageResource(resId)
    }

    fun setText(charSequence: CharSequence) {
        mName = charSequence
        if (!::binding.isInitialized) return
        binding.subtitleText.text = mName
    }
}
