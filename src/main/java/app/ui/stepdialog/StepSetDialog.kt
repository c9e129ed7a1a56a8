/*
 * Full-screen dialog with a transparent background, where a seek bar picks a step goal and a
 * confirm button saves it. While the bar moves, StepSeekBarListener writes both maxStep and the
 * label. Confirming stores a set flag and maxStep in SessionStore, logs the value, dismisses the
 * dialog and then calls onStepSet with it.
 */
package app.ui.stepdialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.binding.layout.NewHomeSetStepDialogBinding
import app.common.base.util.storage.kv.SessionStore
import com.kits.core.base.util.log.EventBuilder
import app.core.dialog.BaseDialogFragment

class StepSetDialog : BaseDialogFragment() {
    lateinit var binding: NewHomeSetStepDialogBinding
    /**
     * Starts at 5000, the lowest value the listener produces, so confirming without moving the bar
     * saves 5000.
     */
    var maxStep = 5000

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // binding is lateinit, so it must be assigned here before onActivityCreated reaches its
        // views.
        binding = NewHomeSetStepDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun backgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.seekBar.setOnSeekBarChangeListener(StepSeekBarListener(this))
        binding.confirmBtn.setOnClickListener {
            SessionStore.setBoolean("isSetMaxStep", true)
            SessionStore.setInt("MAX_STEP", maxStep)
            EventBuilder.log("设置步数:currentMaxStep=$maxStep")
            // dismissAllowingStateLoss dismisses even after state has been saved, and onStepSet
            // still receives the stored value afterwards.
            dismissAllowingStateLoss()
            onStepSet(maxStep)
        }
    }

    override fun onDialogDismissed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun dialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

}
