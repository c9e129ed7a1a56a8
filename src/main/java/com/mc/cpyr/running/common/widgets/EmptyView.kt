/*
 * Shows an empty-state panel that is either a loading indicator or a group of icon, tips text and
 * retry button, never both. The constructor inflates the layout into itself, hooks the retry
 * button to an EmptyViewClickListener built with this view, and reads the loading flag, tips text
 * and icon from XML attributes. The setters change the icon, tips or loading state afterwards.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import net.qgandroidvmk.dchctsapple.R
import com.bumptech.glide.Glide
import app.common.ui.widget.core.AttrIds
import app.common.ui.widget.core.databinding.EmptyStateBaseBinding
import app.ui.listeners.EmptyViewClickListener
import androidx.databinding.DataBindingUtil
class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
	: ConstraintLayout(context, attrs, 0) {

	val binding: EmptyStateBaseBinding

	private var showLoading = false

	private var tipsText = ""

	private var icon: Drawable? = null

	lateinit var btnClickListener: View.OnClickListener

	init {
		// Passing this with attachToRoot true makes the inflated views direct children of this
		// layout.
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
			R.layout.layout_empty_view, this, true)
		binding.retryButton.setOnClickListener(EmptyViewClickListener(this))

		// Attribute indices: 0 = loading, 1 = tips, 2 = icon
		val a = context.obtainStyledAttributes(attrs, AttrIds.cardAttrs)

		// A missing tips attribute falls back to the default string resource.
		tipsText = a.getString(1) ?: context.getString(R.string.empty_default_tips)
		// The icon stays null when index 2 is absent or reading it throws, because the thrown
		// exception sends the absent case into the catch branch.
		icon = try {
			if (a.hasValue(2)) {
				a.getDrawable(2)
			} else {
				throw IllegalArgumentException("Attribute not defined in set.")
			}
		} catch (ex: Exception) {
			null
		}

		// The default is false, so the content group shows unless XML asks for loading.
		showLoading = a.getBoolean(0, false)

		// This must come after every read of a, because a recycled TypedArray can no longer be
		// used.
		a.recycle()

		icon?.let { oriIcon ->
			Glide.with(binding.iconView)
				.asDrawable().load(oriIcon).applyOptions()
				.into(binding.iconView)
		}
		// Loading view and group are always toggled opposite each other, the same rule that
		// setLoadingVisible keeps.
		binding.loadingView.visibility = if (showLoading) View.VISIBLE else View.GONE
		binding.group.visibility = if (showLoading) View.GONE else View.VISIBLE

		setTips(tipsText)
	}

	/**
	 * Sets the resource directly, without Glide.
	 */
	fun setIcon(@DrawableRes drawableId: Int) {
		binding.iconView.setImageResource(drawableId)
	}

	fun setLoadingVisible(visible: Boolean) {
		binding.loadingView.visibility = if (visible) View.VISIBLE else View.GONE
		binding.group.visibility = if (visible) View.GONE else View.VISIBLE
	}

	fun setTips(tips: String) {
		binding.tipsView.text = tips
	}
}
