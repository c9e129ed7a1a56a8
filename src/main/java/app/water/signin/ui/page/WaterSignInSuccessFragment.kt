/*
 * Shows a dialog on a transparent background built from WaterSignInSuccessLayoutBinding; tapping
 * the subtitle sets an OK result before closing, while tapping the title closes without setting
 * one.
 */
package app.water.signin.ui.page

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.core.lib.support.dialog.BaseDialogFragment
import app.databinding.WaterSignInSuccessLayoutBinding

class WaterSignInSuccessFragment : BaseDialogFragment() {

    /*
    viewBinding
     */
    lateinit var binding: WaterSignInSuccessLayoutBinding

    /*
    binding inflate layout
   */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Inflated unattached to container; binding is lateinit, so the click setup in
        // onActivityCreated relies on this having run first.
        binding = WaterSignInSuccessLayoutBinding.inflate(inflater, container, false)
        return binding
    }

    // background color
    override fun backgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)


    // dialog style
    override fun dialogStyle() = -1

    // animation style
    override fun animationStyle() = -1

    // dialog closed
    override fun onDialogClosed() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.subtitleView.setOnClickListener {
            setResult(Activity.RESULT_OK)
            // dismissAllowingStateLoss closes the dialog even if the host's state has already been
            // saved, where dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding.titleView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
