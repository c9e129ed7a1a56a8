/*
 * Shows a grid of toggle entries under a title and points an animated finger overlay at the first
 * entry that is still enabled. During construction, the grid's column count and entry count are
 * read from the same configured limit, and each entry's state comes from the configured balance.
 * setData stores the list, hands it to the adapter, and then repositions the finger. That step
 * waits for the list's next layout pass, and falls back to the title only when a finger is already
 * showing.
 */
package com.mc.cpyr.running.common.widgets.withdraw

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.common.bank.GoldType
import app.strings.StringDecoder
import app.config.loader.AnswerConfig as ConfigManager
import app.common.ui.widget.core.databinding.RecyclerBaseBinding
import app.ui.withdraw.ToggleState
import app.ui.withdraw.WithdrawClickListener
import app.ui.withdraw.WithdrawItemClickListener
import app.ui.withdraw.WithdrawOptionAdapter
import app.animation.BagConfigBase as BonusConfig
import common.android.util.helper.AndroidUtils
import net.qgandroidvmk.dchctsapple.R
import androidx.databinding.DataBindingUtil
import app.strings.StringDecoder as TextDecoder

class CommonWithdrawView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    @JvmField
    var listener: WithdrawListener? = null

    private var fingerView: View? = null

    private val binding: RecyclerBaseBinding = DataBindingUtil.inflate<RecyclerBaseBinding>(
        LayoutInflater.from(context),
        R.layout.ei4,
        this,
        true
    )

    /**
     * Item child clicks and title clicks are handled by listener objects built around this view.
     */
    val adapter = WithdrawOptionAdapter()

    var items: MutableList<ToggleState> = ArrayList()

    private val finger by lazy { BonusConfig() }

    init {
        val type = GoldType.WATCH
        // Using the limit as the column count, with 5 as the fallback, fits the max entries built
        // below into one row.
        val count = ConfigManager.getLimits(type)?.count ?: 5
        binding.listView.adapter = adapter
        binding.listView.layoutManager = GridLayoutManager(context, count)

        adapter.setOnItemChildClickListener(WithdrawItemClickListener(this))

        val max = ConfigManager.getLimits(type)?.count ?: 5
        val balance = ConfigManager.getBalance(type) ?: 0
        if (items.isNotEmpty()) {
            items.clear()
        }
        // Entries from the current balance onwards are the ones still to be earned
        for (i in 0 until max) {
            // With max 5 and balance 2, entries 0 and 1 are disabled and entries 2 to 4 are
            // enabled.
            items.add(ToggleState(balance <= i))
        }
        setData(items)

        // Any finger already added is removed and the title text is replaced.
        if (ConfigManager.hasEnoughGold(GoldType.WATCH)) {
            fingerView?.let { binding.rootLayout.removeView(it) }
            binding.titleView.text = TextDecoder.decode(byteArrayOf(), 37)
        }

        binding.titleView.setOnClickListener(WithdrawClickListener(this))
    }

    private fun showFingerOn(view: View) {
        finger.imageFolder = TextDecoder.decode(byteArrayOf(), 80)
        finger.animationName = StringDecoder.decode(byteArrayOf(), 230)
        // The overlay sits 10dp left of the target view and half its height down.
        val tranX = -AndroidUtils.dp(context, 10)
        val tranY = view.height / 2
        // Removing the previous overlay first keeps at most one finger on screen.
        fingerView?.let { binding.rootLayout.removeView(it) }
        fingerView = finger.addOverlay(binding.rootLayout, view, tranX, tranY)
    }

    fun updateFingerPosition() {
        // With balance 2 this gives position 2; if every entry is disabled the result is -1.
        val position = items.indexOfFirst { it.enabled }
        if (position != -1) {
            // Wait for the next layout pass so the item's view holder exists
            binding.listView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Unregistering at once makes the callback run for a single layout pass only.
                    v.removeOnLayoutChangeListener(this)
                    val holder = adapter.recyclerViewOrNull?.findViewHolderForLayoutPosition(position) as BaseViewHolder?
                    val itemView = holder?.getViewOrNull<View>(R.id.rn4)
                    // If the holder is not laid out at that position, no finger is shown.
                    if (itemView != null) {
                        showFingerOn(itemView)
                    }
                }
            })
        } else {
            // The finger moves to the title only when one is already showing.
            fingerView?.let {
                binding.rootLayout.removeView(it)
                showFingerOn(binding.titleView)
            }
        }
    }

    fun setData(data: MutableList<ToggleState>) {
        // items must be assigned before updateFingerPosition, because that method reads it.
        this.items = data
        adapter.replaceData(data)
        updateFingerPosition()
    }

    fun setListener(listener: WithdrawListener) {
        this.listener = listener
    }

    /**
     * This class only stores the listener and never calls these methods itself.
     */
    interface WithdrawListener {
        fun onConfirm()
        fun onItemSelected(position: Int)
    }
}
