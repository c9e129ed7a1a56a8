/*
 * A ConstraintLayout that counts down in whole seconds and, at the end, shows its close icon and
 * enables itself. The number of seconds comes from the first styleable attribute, defaulting to 3,
 * and the timer starts inside the constructor. cancelCountDown stops the timer before onFinish,
 * which leaves the view disabled and the icon as the layout set it.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import net.qgandroidvmk.dchctsapple.R

import base.app.shared.common.Styleables
import app.strings.StringDecoder as StringCipher
import com.kits.core.base.util.log.EventBuilder as Loggers

class CountDownCloseView(context: Context, set: AttributeSet?) : ConstraintLayout(context, set) {
    internal var countDownSeconds: Int = 3

    internal lateinit var countDownText: AppCompatTextView
    internal lateinit var closeIcon: AppCompatImageView
    private var timer: CountDownTimer? = null

    private fun getLog(): Loggers.Logger = Loggers.get(StringCipher.decode(byteArrayOf(), 47))

    init {
        val view = View.inflate(context, R.layout.qk, this)
        countDownText = view.findViewById<AppCompatTextView>(R.id.woh)!!
        closeIcon = view.findViewById<AppCompatImageView>(R.id.nv9)!!
        val ta = context.obtainStyledAttributes(set, Styleables.countDownCloseView)
        countDownSeconds = ta.getInteger(0, 3)
        ta.recycle()
        // Stays disabled until onFinish runs.
        isEnabled = false
        timer = object : CountDownTimer(countDownSeconds * 1000L, 1000) {
            override fun onFinish() {
                closeIcon.visibility = View.VISIBLE
                this@CountDownCloseView.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                // Adding one keeps the shown count at or above 1: 2999 ms left shows 3, and 999 ms
                // shows 1.
                countDownText.text = (millisUntilFinished / 1000 + 1).toString()
            }
        }.also {
            it.start()
        }
    }

    companion object {
        /** The view's logger, for app.gold.ui.CloseCountdownTimer. */
        fun getLogOf(view: CountDownCloseView): Loggers.Logger = view.getLog()
    }

    fun cancelCountDown() {
        // Setting timer to null makes a second call do nothing.
        timer?.cancel()
        timer = null
    }
}
