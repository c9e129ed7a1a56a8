/*
 * Builds a toolbar that inflates its layout into itself and reads a background and a mode from XML
 * attributes. The mode decides whether the wallet view and the back button are shown. Clicks on
 * both views go to listener objects that receive this toolbar. The wallet view can be fetched
 * directly or given a gold balance.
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
import app.common.ui.widget.core.AttrIds
import app.common.ui.widget.core.databinding.WalletBaseBinding
import app.ui.listeners.ToolbarBackListener
import app.ui.listeners.ToolbarMenuListener
import net.qgandroidvmk.dchctsapple.R
import androidx.databinding.DataBindingUtil

class CommonToolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    interface ToolbarListener {
        fun onWalletClick()
        fun onBackClick()
    }

    @JvmField
    var listener: ToolbarListener? = null
    private var binding: WalletBaseBinding

    private var backgroundDrawable: Drawable? = null
    private var mode = 0

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.htl, this, true) as WalletBaseBinding
        // Every attribute read happens inside apply, before recycle, because a TypedArray must not
        // be read once it is recycled.
        context.obtainStyledAttributes(attrs, AttrIds.checkableAttrs).apply {
            // With no background attribute, the toolbar falls back to plain white.
            backgroundDrawable = getDrawable(0) ?: ColorDrawable(Color.WHITE)
            // The mode defaults to 0, which equals WALLET_GROUP_MODE, so with no attribute the
            // wallet is hidden and the back button is shown. Mode 2 hides the back button, and any
            // other value shows both.
            mode = getInt(1, 0)

            binding.walletView.visibility = if (mode == WALLET_GROUP_MODE) View.GONE else View.VISIBLE
            binding.backButton.visibility = if (mode == TEXT_GROUP_MODE) View.GONE else View.VISIBLE
            binding.container.background = backgroundDrawable
        }.recycle()

        binding.backButton.setOnClickListener(ToolbarMenuListener(this))
        binding.walletView.setOnClickListener(ToolbarBackListener(this))
    }

    fun getWalletView(): UserWalletView = binding.walletView

    fun setToolbarListener(listener: ToolbarListener) {
        this.listener = listener
    }

    fun setWalletBalance(balance: Int) {
        binding.walletView.setUserGold(balance)
    }

    companion object {
        private const val WALLET_GROUP_MODE = 0
        private const val TEXT_GROUP_MODE = 2
    }
}
