/*
 * Shows a confirm/cancel dialog over a transparent background, inflated through data binding.
 * Confirm sets result code -1 before dismissing, so a caller reading the result can tell it apart
 * from cancel or close, which dismiss without setting a code. All three buttons use
 * dismissAllowingStateLoss, so a click after state is saved does not throw.
 */
package ui.dialog.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import net.qgandroidvmk.dchctsapple.R
import app.core.base.ui.dialog.BaseDialogFragment
import app.feature.main.record.page.databinding.DialogBinding
import app.strings.StringDecoder

class PopupDialogFragment : BaseDialogFragment() {

    companion object {
        val TAG = StringDecoder.decode(
            byteArrayOf(), 248
        )
    }

    /**
     * Assigned in inflateBinding, and reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : DialogBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate<DialogBinding>(inflater, R.layout.j7h, container, false)
        return binding
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getPopupAnimStyle(): Int {
        return -1
    }

    override fun getWindowGravity(): Int {
        return -1
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are attached here because binding is only assigned once the view has been
        // inflated.
        binding.apply {
            btnConfirm.setOnClickListener {
                setResultCode(-1)
                dismissAllowingStateLoss()
            }
            btnCancel.setOnClickListener {
                dismissAllowingStateLoss()
            }

            btnClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCancelled()  {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
