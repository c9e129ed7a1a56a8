/*
 * A custom toolbar view that inflates its layout into itself through data binding while it is
 * being constructed. Setters show or hide the action and back views, attach their click handlers
 * and set the title text.
 */
package com.mc.cpyr.rgp.model.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import net.qgandroidvmk.dchctsapple.R

import app.main.core.game.model.databinding.ActionConsumer
import app.strings.StringDecoder

class RpgToolbar(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {
    /**
     * Passing this view as parent with attach set to true adds the inflated views as children of
     * this FrameLayout while the property initializer runs.
     */
    var binding: ActionConsumer =
        DataBindingUtil.inflate(
            context.getSystemService(StringDecoder.decode(byteArrayOf(), 112)) as LayoutInflater,
            R.layout.w6l,
            this,
            true
        );

    fun getRedNumTextView(): TextView = binding.redNumText
    fun setActionButton(isShow: Boolean, listener: OnClickListener) {
        if (isShow) binding.actionView.visibility = View.VISIBLE
        else binding.actionView.visibility = View.GONE
        // The listener is attached even when isShow is false; a GONE view just cannot be tapped
        // until it is shown again.
        binding.actionView.setOnClickListener(listener);
    }

    fun setBackButton(isShow: Boolean, listener: () -> Unit) {
        if (isShow) binding.backView.visibility = View.VISIBLE
        else binding.backView.visibility = View.GONE
        // The lambda is wrapped in a click listener that ignores the clicked view.
        binding.backView.setOnClickListener { listener() }
    }

    fun setTitle(s: String) {
        binding.titleText.text = s;
    }
}
