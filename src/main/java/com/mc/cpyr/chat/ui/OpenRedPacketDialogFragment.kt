/*
 * Shows a dialog for one award message and reports which of two views the user tapped. The caller
 * must set awardInfo, and optionally resultCallback, before the dialog's activity-created step
 * runs; otherwise the dialog dismisses itself. onActivityCreated wires the click handlers, loads
 * the badge image from the award's title with Glide and sets the body text. It then attaches an
 * AnimationOverlay to the arrow view, either at once or after the arrow's next layout pass.
 */
package com.mc.cpyr.chat.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.base.core.common.di.holder.AppComponentHolder
import app.base.lib.core.dialog.BaseDialogFragment
import com.kits.core.base.util.log.EventBuilder
import app.bootstrap.EventBroadcaster
import com.bumptech.glide.Glide
import app.ui.databinding.card.PlaceholderCardBinding
import app.wallet.state.ChatMessageItem
import app.strings.StringDecoder as StringCipher
import app.anim.overlay.AnimationOverlay
import com.alibaba.android.arouter.facade.annotation.Route
import app.strings.StringDecoder

@Route(path = "/chat/fragment/chat/award")
internal class OpenRedPacketDialogFragment() : BaseDialogFragment() {

    /**
     * Set only through the secondary constructor, so an instance recreated through the no-argument
     * constructor keeps false.
     */
    private var showHint = false
    private lateinit var binding: PlaceholderCardBinding
    lateinit var awardInfo: ChatMessageItem
    /**
     * Receives 1 when the arrow is tapped and 2 when the divider is tapped, in each case after
     * dismissal has been requested.
     */
    var resultCallback: ((Int) -> Unit)? = null

    constructor(showHint: Boolean) : this() {
        this.showHint = showHint
    }

    override fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: PlaceholderCardBinding = PlaceholderCardBinding.inflate(inflater, container, false)
        // Kept so onActivityCreated can reach the views of this same inflation.
        this.binding = binding
        return binding
    }

    override val backgroundDrawable: Drawable?
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun onDialogShown() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restored by the system without the award it was shown for: nothing to show
        if (!::awardInfo.isInitialized) return dismissAllowingStateLoss()

        // Arrow tap: writes a debug log entry, dismisses, then reports 1.
        binding.arrow.setOnClickListener {
            EventBroadcaster.DebugLogger.log(StringDecoder.decode(byteArrayOf(), 124))
            this.dismissAllowingStateLoss()
            resultCallback?.invoke(1)
        }

        binding.divider.setOnClickListener {
            this.dismissAllowingStateLoss()
            resultCallback?.invoke(2)
        }

        val badge: ImageView = binding.badge

        // The title is used as the image source; a null or empty title clears the badge instead of
        // loading.
        val badgeUrl: String? = awardInfo.title
        // The transformed request is never chosen for this dialog
        val useTransform: Boolean? = false
        run {
            if (badgeUrl == null || badgeUrl.isEmpty()) {
                badge.setImageDrawable(null)
            } else {
                // Any throwable while binding Glide to the view is logged and leaves the run
                // block, so the badge keeps whatever image it already had.
                val requestManager = try {
                    Glide.with(badge)
                } catch (e: Throwable) {
                    EventBuilder.log("bind glide with view error. ${e.message}")
                    return@run
                }

                val requestBuilder = requestManager
                    .asDrawable()
                    .load(badgeUrl)

                val finalBuilder = if (useTransform == true) {
                    requestBuilder.circleCrop()
                } else {
                    requestBuilder.dontTransform()
                }

                finalBuilder.into(badge)
            }
        }

        val bottom: TextView = binding.labelText
        bottom.setText(awardInfo.body)

        if (showHint) {
            EventBroadcaster.DebugLogger.log(StringCipher.decode(byteArrayOf(), 236))
        }

        val arrow: View = binding.arrow
        // If the arrow has already been laid out and no new layout is pending, its position is
        // final and the overlay can be shown now; otherwise showing waits for a layout change.
        if (!arrow.isLayoutRequested && arrow.isLaidOut) {

            val overlay = AnimationOverlay(
                StringDecoder.decode(byteArrayOf(), 234),
                StringDecoder.decode(byteArrayOf(), 155)
            )
            overlay.show(
                binding.container,
                binding.arrow,
                -130, 150,
                (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 50.0f + 0.5f).toInt()
            )

        } else {
            arrow.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // Removed first so the overlay is shown only once, not on every later layout
                    // change of the arrow.
                    v.removeOnLayoutChangeListener(this)

                    val overlay = AnimationOverlay(
                        StringDecoder.decode(byteArrayOf(), 143),
                        StringDecoder.decode(byteArrayOf(), 119)
                    )
                    overlay.show(
                        binding.container,
                        binding.arrow,
                        -130, 150,
                        (50.0f * AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density + 0.5f).toInt()
                    )
                }
            })
        }
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
