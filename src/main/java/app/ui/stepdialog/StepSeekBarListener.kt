/*
 * Turns seek bar progress into the owning dialog's step goal, shows it in the dialog's number
 * label and logs it. Touch start and stop do nothing.
 */
package app.ui.stepdialog

import android.widget.SeekBar

import com.kits.core.base.util.log.EventBuilder

class StepSeekBarListener(private val dialog: StepSetDialog) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress 0..100 maps to a step goal of 5000..15000.
        dialog.maxStep = (progress / 100.0f * 10000).toInt() + 5000
        // The value shown is the derived goal; for example, progress 50 gives 0.5 * 10000 + 5000 =
        // 10000.
        dialog.binding.tvDialogStepNum.text = dialog.maxStep.toString()
        EventBuilder.logStep(dialog.maxStep.toString())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
