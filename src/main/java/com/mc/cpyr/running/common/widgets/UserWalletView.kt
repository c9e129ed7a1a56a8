/*
 * Inflates a bound layout into this ConstraintLayout and hides the whole view when SdkBootstrap
 * reports enabled. It reads one styled attribute at construction and uses it to build the root
 * layout's rectangle background. setUserGold then animates the shown number from the text view's
 * current integer to the new value.
 */
package com.mc.cpyr.running.common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.strings.StringDecoder
import app.bootstrap.SdkBootstrap
import com.github.forjrking.drawable.Shape
import app.common.ui.widget.core.AttrIds
import app.common.ui.widget.core.databinding.ImageTextBaseBinding
import net.qgandroidvmk.dchctsapple.R
import o0OO000o.o00OO0o0.oO0oo0OO.oO0oo0OO.Oooo0OO

// 用户钱包控件（与drawable的shape配合再自定义属性）
class UserWalletView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    val binding: ImageTextBaseBinding

    private lateinit var label: String

    init {

        // attachToRoot is true, so the inflated views become children of this view.
        binding = DataBindingUtil.inflate<ImageTextBaseBinding>(LayoutInflater.from(context), R.layout.rou, this, true)
        visibility = if (SdkBootstrap.isEnabled()) View.GONE else View.VISIBLE

        context.obtainStyledAttributes(attrs, AttrIds.shadowAttrs)
            .run {
                // Attribute index 0 of shadowAttrs supplies label, with the decoded fallback used
                // when it is unset.
                label = getString(0) ?: StringDecoder.decode(byteArrayOf(), 192)
                binding.rootLayout.background = Oooo0OO().run {
                    o0OO000o(Shape.RECTANGLE)
                    o0oo0OoO(label)
                    oO0oo0OO = o0OO000o.o00OO0o0.oO0oo0OO.oO0oo0OO.oO0oo0OO.Oooo0OO.Oooo0OO(16f)
                    oO0oo0OO()
                }
                recycle()
            }
    }

    fun setUserGold(gold: Int) {
        // Empty or non-numeric text counts as 0; with text "120" and gold 200 the view counts from
        // 120 up to 200.
        val oldGold = binding.textView.text.toString().toIntOrNull() ?: 0
        //创建属性动画对象
        ValueAnimator.ofInt(oldGold, gold).apply {

            duration = 1000

            //为动画对象添加动画更新监听器
            addUpdateListener { binding.textView.text = it.animatedValue.toString() }
        }.start()
    }
}
