/*
 * Shows a wallet header by inflating a data-binding layout into this ConstraintLayout, and hides
 * itself whenever SdkBootstrap reports it is enabled. During init it reads a string from the
 * view's styled attributes and builds the container's background with an Oooo0OO builder, passing
 * it a rectangle shape, that string and a 16f value. setUserGold animates the displayed gold from
 * whatever the gold text currently holds to the new amount over one second, handing each frame to
 * a WalletValueUpdater bound to this view.
 */
package com.mc.cpyr.lib_common.widgets.header

import app.strings.StringDecoder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.bootstrap.SdkBootstrap
import app.common.lib.core.widgets.header.WalletValueUpdater
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.Styleable
import com.mc.cpyr.lib_common.databinding.CommonUserWalletBinding
import net.qgandroidvmk.dchctsapple.R
import o0OO000o.o00OO0o0.oO0oo0OO.oO0oo0OO.Oooo0OO

class CommonUserWalletView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: CommonUserWalletBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ipa, this, true)

    var text: String

    init {
        isVisible = !SdkBootstrap.isEnabled()

        val typeArray =
            context.obtainStyledAttributes(
                attrs, Styleable.CommonUserWalletView
            )
        // Index 0 of the styled attributes supplies the text, and when it is unset the
        // StringDecoder result is used instead.
        text = typeArray.getString(0)
            ?: StringDecoder.decode(byteArrayOf(), 193)
        binding.container.background = Oooo0OO().apply {
            o0OO000o(Shape.RECTANGLE)
            o0oo0OoO(text)
            oO0oo0OO = o0OO000o.o00OO0o0.oO0oo0OO.oO0oo0OO.oO0oo0OO.Oooo0OO.Oooo0OO(16f)
        }.oO0oo0OO()
        // The TypedArray is recycled only after its last read, because no values can be read from
        // it afterwards.
        typeArray.recycle()
    }

    fun setUserGold(newGold: Float) {
        // The start value is parsed from the shown text, so "12.5" starts at 12.5f, while empty or
        // non-numeric text starts at 0f.
        val oldGold = binding.goldText.text.toString().toFloatOrNull() ?: 0f
        val animator = ValueAnimator.ofFloat(oldGold, newGold).apply {
            duration = 1000
            addUpdateListener(WalletValueUpdater(this@CommonUserWalletView))
        }
        animator.start()
    }
}
