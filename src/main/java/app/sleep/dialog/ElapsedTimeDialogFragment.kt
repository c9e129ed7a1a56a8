/*
 * Shows a full-screen dialog on a transparent background with a start time, an end time and the
 * time elapsed between them, all read from the fragment arguments. createBinding inflates the
 * layout and stores the binding, which onActivityCreated then fills in, so the binding must exist
 * before onActivityCreated runs. Both buttons only dismiss the dialog.
 */
package app.sleep.dialog

import app.strings.StringDecoder
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import net.qgandroidvmk.dchctsapple.R

import app.base.ui.dialog.fragment.BaseDialogFragment
import app.main.core.ui.sleep.binding.ActionConsumer
import app.prefs2.DateFormatter

import app.strings.StringDecoder as oOoOoO0O

class ElapsedTimeDialogFragment : BaseDialogFragment() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 167)
            StringDecoder.decode(byteArrayOf(), 16)
            oOoOoO0O.decode(byteArrayOf(), 85)
        }
    }

    lateinit var binding: ActionConsumer

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The inflated layout is not attached to the container here (false), so the dialog
        // attaches it itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_elapsed_time,
            container,
            false
        )
        return binding
    }

    /**
     * Transparent, so only what the layout draws is visible behind the content.
     */
    override fun backgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the arguments bundle is missing, the value falls back to 0L.
        val startTime = arguments?.getLong(
            StringDecoder.decode(byteArrayOf(), 96)
        ) ?: 0L
        val endTime = arguments?.getLong(oOoOoO0O.decode(byteArrayOf(), 253)) ?: 0L

        binding.startTimeText.text = DateFormatter.formatDate(startTime, oOoOoO0O.decode(byteArrayOf(), 199))
        binding.endTimeText.text = DateFormatter.formatDate(
            endTime,
            StringDecoder.decode(byteArrayOf(), 118)
        )

        // whole hours, then the minutes left over
        val diff = endTime - startTime
        // For example, a diff of 5,400,000 ms gives hours = 1, and minutes = (5,400,000 -
        // 3,600,000) / 60,000 = 30, which is shown as "1:30".
        val hours = diff / 1000 / 60 / 60
        val minutes = (diff - hours * 60 * 60 * 1000) / 1000 / 60
        // Minutes are zero-padded to two digits, but hours are not padded, so durations of 10
        // hours or more simply take more digits.
        binding.durationText.text = String.format("%d:%02d", hours, minutes)

        binding.closeButton.setOnClickListener {
            // This dismisses the dialog even if the host has already saved its state, at the cost
            // of that dismissal not being recorded in the saved state.
            dismissAllowingStateLoss()
        }

        binding.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {

    }

    override fun windowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun windowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
