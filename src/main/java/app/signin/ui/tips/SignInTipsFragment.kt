/*
 * Shows a tip dialog on a transparent background whose two buttons each dismiss it. The binding is
 * created in inflateBinding and read in onActivityCreated, so inflation must run first. On
 * teardown, the requested orientation is reset before the base view cleanup.
 */
package app.signin.ui.tips

import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.framework.android.base.dialog.BaseDialogFragment
import app.product.main.earlybird.databinding.NewSignInFragmentSucTipsBinding

class SignInTipsFragment : BaseDialogFragment() {

    /**
     * This is assigned only in inflateBinding, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NewSignInFragmentSucTipsBinding

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewDataBinding = NewSignInFragmentSucTipsBinding.inflate(
        layoutInflater,
        parent,
        false
    ).also { binding = it }

    /**
     * A zero alpha makes the window background fully transparent, so only the layout's own content
     * shows.
     */
    override fun getDialogBackground(): Drawable = ColorDrawable(0x00000000)
    override fun onDismissed() = Unit

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.apply {
            obWakeUpEarly.setOnClickListener(DismissClickListener(0, this@SignInTipsFragment))
            obRemind.setOnClickListener(DismissClickListener(1, this@SignInTipsFragment))
        }
    }

    override fun onDestroyView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        super.onDestroyView()
    }

    override fun getWindowStyle(): Int = -1

    override fun getWindowAnimations(): Int = -1

    class DismissClickListener(
        val id: Int,
        val fragment: Any
    ) : View.OnClickListener {

        /**
         * Ids 0 and 1 both dismiss with state loss allowed, so a click after the state is saved
         * does not throw. Any other id throws NullPointerException.
         */
        override fun onClick(view: View) {
            if (id != 0) {
                if (id == 1) {
                    (fragment as SignInTipsFragment).dismissAllowingStateLoss()
                    return
                }
                throw NullPointerException()
            }

            (fragment as SignInTipsFragment).dismissAllowingStateLoss()
        }
    }
}
