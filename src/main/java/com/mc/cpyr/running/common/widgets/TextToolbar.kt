/*
 * Builds a toolbar with a back button, a title and a subtitle, styled from XML attributes read
 * once in the constructor. A missing background becomes plain white and missing texts become empty
 * strings. Mode 1 switches the texts and back button to an alternate colour and swaps in an
 * alternate back icon. Callers attach click handlers for the back button and for the subtitle
 * view, which serves as the menu.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import net.qgandroidvmk.dchctsapple.R
import app.common.ui.widget.core.databinding.BindingBase
import androidx.databinding.DataBindingUtil
import common.android.util.helper.AndroidUtils
import app.common.ui.widget.core.AttrIds

class TextToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
	: ConstraintLayout(context, attrs, 0) {
	val binding: BindingBase

	private lateinit var backgroundDrawable: Drawable
	lateinit var title: String
	lateinit var subtitle: String
	var mode = 0

	init {
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
				R.layout.layout_text_toolbar, this, true)

		// Attribute indices: 0 = background, 1 = subtitle, 2 = mode, 3 = title
		val a = context.obtainStyledAttributes(attrs, AttrIds.gradientAttrs)
		backgroundDrawable = a.getDrawable(0) ?: ColorDrawable(Color.WHITE)

		// The empty-string fallbacks guarantee that the lateinit title and subtitle are set before
		// init ends.
		title = a.getString(3) ?: ""
		subtitle = a.getString(1) ?: ""
		// Mode defaults to 0, and only the value 1 changes the styling below.
		mode = a.getInt(2, 0)

		binding.titleView.text = title
		binding.subtitleView.text = subtitle
		binding.toolbarLayout.background = backgroundDrawable


		if (mode == 1) {
			AndroidUtils.setTextColorRes(binding.titleView, R.color.toolbar_text_alt)
			AndroidUtils.setTextColorRes(binding.subtitleView, R.color.toolbar_text_alt)
			AndroidUtils.setTextColorRes(binding.backButton, R.color.toolbar_text_alt)
			val drawable = ContextCompat.getDrawable(context, R.drawable.ic_back_alt)
			// setCompoundDrawables uses the drawable's existing bounds, so without this the icon
			// could draw at zero size.
			drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

			binding.backButton.setCompoundDrawables(drawable, null, null, null)
		}

		// Recycling happens after the mode branch, which no longer reads from a.
		a.recycle()
	}

	fun setBackClickListener(listener: View.OnClickListener) {
		binding.backButton.setOnClickListener(listener)
	}

	/**
	 * The menu handler goes on the subtitle view, so tapping the subtitle text triggers it.
	 */
	fun setMenuClickListener(listener: View.OnClickListener) {
		binding.subtitleView.setOnClickListener(listener)
	}
}
