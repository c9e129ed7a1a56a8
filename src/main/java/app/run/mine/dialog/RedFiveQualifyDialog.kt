/*
 * Full-screen, transparent qualification dialog that sends an event on open and closes from its
 * close button. onStart darkens what lies behind it, and every view teardown reports RESULT_OK.
 */
package app.run.mine.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.bootstrap.EventBroadcaster
import app.run.mine.databinding.RunMineGetRedFiveQualificationBinding
import app.strings.StringDecoder as ByteStringDecoder
import app.common.base.ui.dialog.BaseDialogFragment

class RedFiveQualifyDialog : BaseDialogFragment() {

    lateinit var binding: RunMineGetRedFiveQualificationBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Kept in a field for onActivityCreated, which attaches the close listener.
        binding = RunMineGetRedFiveQualificationBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBroadcaster.send(ByteStringDecoder.decode(byteArrayOf(), 72))

        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDismissComplete() {

    }

    override fun onDestroyView() {
        setResult(Activity.RESULT_OK)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The window's attributes object is edited and then assigned back, because setting it
        // again is what makes the window apply the new dim amount.
        this.dialog?.window?.attributes?.apply {
            dimAmount = 0.8f
        }.apply {
            this@RedFiveQualifyDialog.dialog?.window?.attributes = this
        }
        // FLAG_DIM_BEHIND turns dimming on, so content behind the dialog is dimmed at 0.8, where
        // 1.0 is fully dark.
        this.dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}
