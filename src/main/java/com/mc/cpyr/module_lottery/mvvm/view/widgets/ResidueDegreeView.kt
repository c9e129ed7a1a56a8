/*
 * Shows a count and an on/off switch from one inflated layout. Two styled attributes seed both,
 * and the public setters keep the stored fields and the widgets in step.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.base.attrs.Styleable
import app.strings.StringDecoder as AppUtils
import net.qgandroidvmk.dchctsapple.R

class ResidueDegreeView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet, 0) {

    /**
     * These defaults match the attribute fallbacks, so an absent attribute gives the same state.
     */
    private var autoNum = 50
    private var autoLottery = true
    lateinit var switchCompat: SwitchCompat
    lateinit var textView: AppCompatTextView


    init {
        val root = View.inflate(context, R.layout.cu7, this)
        val typedArray = context.obtainStyledAttributes(attributeSet, Styleable.ResidueDegreeView)
        autoNum = typedArray.getInt(0, 50)
        autoLottery = typedArray.getBoolean(1, true)
        typedArray.recycle()
        // Lookups must follow inflation; the !! fails at construction if either id is missing from
        // the layout.
        switchCompat = root.findViewById<SwitchCompat>(R.id.x89)!!
        textView = root.findViewById<AppCompatTextView>(R.id.u8v)!!

        // Going through the setters applies the attribute values to the widgets; no listener
        // exists yet, so no callback fires here.
        setAutoNum(autoNum)
        setAutoLottery(autoLottery)
    }

    fun setAutoLottery(autoLottery: Boolean) {
        this.autoLottery = autoLottery
        // Setting isChecked calls any registered change listener when the state actually changes.
        this.switchCompat.isChecked = autoLottery
    }

    fun setAutoNum(autoNum: Int) {
        this.autoNum = autoNum
        // A negative count is stored but leaves the previous text on screen.
        if (autoNum >= 0) {
            this.textView.text = AppUtils.decode(byteArrayOf(), 79) + autoNum
        }
    }

    /**
     * Replaces any listener set before.
     */
    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener) {
        switchCompat.setOnCheckedChangeListener(listener)
    }


}
