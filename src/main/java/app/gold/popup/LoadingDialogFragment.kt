/*
 * Shows a transparent loading dialog whose image view spins endlessly. createBinding inflates the
 * layout and keeps the binding in a field, and onActivityCreated later reads that field to find
 * the image view, so inflation has to come first. onStart sets the window's dim amount to zero,
 * and scopeFor opens the dialog through the base class's createScope.
 */
package app.gold.popup

import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.ui.result.DialogResult
import app.base.core.framework.dialog.BaseDialogFragment
import app.ui.feedback.DialogUtils
import app.common.ui.widget.core.databinding.ImageOnlyBaseBinding
import app.strings.StringDecoder
import net.qgandroidvmk.dchctsapple.R

class LoadingDialogFragment : BaseDialogFragment() {
    @JvmField
    var binding: ImageOnlyBaseBinding? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // The binding is kept in the field because onActivityCreated animates its imageView;
        // attachToParent is false because the dialog framework attaches the view itself.
        binding = DataBindingUtil.inflate<ImageOnlyBaseBinding>(
            inflater,
            R.layout.ud1,
            container,
            false,
            null
        )
        return binding as ImageOnlyBaseBinding
    }

    override fun getThemeResId(): Int = -1

    /**
     * ColorDrawable(0) is fully transparent, so the window draws no background of its own.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(0)
    override fun getContentHeightMode(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        DialogUtils.configureDialog(this)
        setWindowWidth(-1)
        // Endless rotation of the loading image
        val animator = ObjectAnimator.ofFloat(binding?.imageView, StringDecoder.decode(byteArrayOf(), 177), 0f, 360f)
        // One turn, from 0 to 360, takes 2500 ms. With INFINITE, each repeat starts again at 0, so
        // the spin never ends by itself.
        animator.duration = 2500
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.start()
    }

    override fun onLoadingHidden() {

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val lp = it.attributes
            lp?.dimAmount = 0.0f
            // Assigning flags replaces the window's existing flags with FLAG_DIM_BEHIND alone.
            // With dimAmount at 0, the content behind stays undimmed. The changed attributes only
            // take effect once they are set back on the window.
            lp?.flags = (WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.attributes = lp
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Shows the dialog and answers its result ([createScope], as the withdraw pages name it). */
    fun scopeFor(manager: FragmentManager, tag: String): DialogResult = createScope(manager, tag)

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 198)
        }
    }
}
