/*
 * Base for data-binding dialogs: subclasses build the binding in createBinding, and onCreateView
 * stores it after making the dialog non-cancelable and attaching BackKeyListener. onStart dims the
 * backdrop, and show opens the dialog only when the shared SliderController model allows it and
 * NetworkUpdateScheduler is enabled.
 */
package app.ui.dialog4

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.base.dialog.BaseDialogFragment
import app.common.ui.OptionFlags
import app.game.odds.BagConfigBase as SliderController
import app.common.lib.core.update.NetworkUpdateScheduler

abstract class BindingDialogFragment<T : ViewDataBinding> : BaseDialogFragment() {
    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding = createBinding(inflater, container)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes?.apply {
                // Dims content behind the window to 80 percent; subclasses keep this by calling
                // super first.
                dimAmount = 0.8f
            }
        }
    }

    override fun getBackgroundDrawable(): Drawable? = ColorDrawable(Color.TRANSPARENT)

    override fun getAnimationStyle(): Int = OptionFlags.animationStyle()

    override fun getDialogTheme(): Int = OptionFlags.theme()

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown, giving subclasses a hook for their own views.
        releaseViews()
    }

    override fun releaseViews() {
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val controller = SliderController.instance
        controller.ensureModel()
        val switchInfo = controller.model
        // Only shown while the limit is above the rate and the feature is enabled
        val shouldShow = switchInfo.limit - switchInfo.rate > 0 && NetworkUpdateScheduler.enabled
        // For example, limit 5 and rate 3 gives 2, so the dialog opens if the scheduler is
        // enabled; equal values keep it hidden.
        if (shouldShow) {
            super.show(manager, tag)
        }
    }
}
