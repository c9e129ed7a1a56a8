/*
 * A RelativeLayout that inflates a data-bound layout and exposes observable fields for that layout
 * to bind. Setting mMoney puts its whole-number part into mProgress and restarts a one-second
 * decelerating animation from 0 to it, whose updates go to CashProgressUpdater. Setting mMax
 * formats the gap between the new maximum and the current mMoney into sMAX and stores the maximum
 * minus 30 in mMaxProgress, so mMoney should be set first. mMode is read from the view's
 * attributes at construction.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.ObservableField

import net.qgandroidvmk.dchctsapple.R

import base.app.shared.common.Styleables
import app.gold.ui.CashProgressUpdater
import base.app.shared.common.databinding.CashProgressViews
import base.app.shared.common.router.config.CpRouterConfig
import app.strings.StringDecoder as StringAppender
import app.strings.StringDecoder as StringCipher

import androidx.databinding.DataBindingUtil
import app.strings.StringDecoder

class CashProgressLayout(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {

    // 进度绑定属性
    var mProgress: ObservableField<Int> = ObservableField<Int>(0)
    // 钱的的绑定属性
    var sMAX: ObservableField<String> = ObservableField()
    var mMaxProgress: ObservableField<Int> = ObservableField(0)
    var mMode: ObservableField<Int> = ObservableField(0)
    // 钱数
    var mMoney: Float = 0f
        set(value) {
            field = value
            // Truncates toward zero, so 2.9 becomes progress 2.
            mProgress.set(value.toInt())
            updateProgress(field.toInt())
        }

    var animator: ValueAnimator? = null

    var mMax = 100
        set(value) {
            val money = CpRouterConfig.getCoreStub()
                .intToSimpleString((value - mMoney).toDouble())
            val builder = StringBuilder()
            StringAppender.decode(byteArrayOf(), 156, builder, money)
            sMAX.set(builder.append(StringDecoder.decode(byteArrayOf(), 12)).toString())
            // Example: a maximum of 100 gives mMaxProgress 70.
            mMaxProgress.set(value - 30)
        }
    private fun updateProgress(cur: Int) {
        // Ending the running animator jumps it to its final value and stops two animators from
        // updating the same listener.
        animator?.end()
        // Zero or a negative amount starts nothing, and animator still holds the ended previous
        // one.
        if (cur > 0) {
            animator = ValueAnimator.ofInt(0, cur).apply {
                duration = 1000
                interpolator = DecelerateInterpolator()
                addUpdateListener(CashProgressUpdater(this@CashProgressLayout))
                repeatCount = 0
                start()
            }
        }
    }

    lateinit var binding: CashProgressViews

    init {
        // Attached to this layout as its root, then given this object so the bindings can read the
        // observable fields.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.aup, this, true) as CashProgressViews
        binding.setItem(this)
        var ta: TypedArray? = null
        try {
            ta = context.obtainStyledAttributes(attrs, Styleables.cashProgressLayout)
            // First styleable index, defaulting to mode 0; if reading throws, the error is printed
            // and mMode keeps 0.
            mMode.set(ta.getInt(0, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycles in finally even after a failure; the null check covers a failure in
            // obtainStyledAttributes itself.
            ta?.recycle()
        }

    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 99)
        }
    }
}
