package app.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment whose content is the binding of [onCreateView], drawn on
 * [getBackgroundDrawable] (transparent when none), sized by [getDialogWidth]/[getDialogHeight],
 * themed by [getDialogTheme] and animated by [getAnimationStyle] (-1: none); [initData] runs once
 * the view is made; [releaseViews] is the subclasses' hook for letting go of their views;
 * [resultCode] keeps the code [setResultCode] gives (0 until then).
 * (Its subclasses name their own binding factory `createBinding`, so it does not extend
 * [app.common.base.ui.dialog.BaseDialogFragment], whose factory has that name.)
 */
abstract class BaseDialogFragment : DialogFragment() {

    var resultCode: Int = 0
        private set

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun getBackgroundDrawable(): Drawable?

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getAnimationStyle(): Int = -1

    open fun getDialogTheme(): Int = -1

    open fun initData() {
    }

    open fun releaseViews() {
    }

    fun setResultCode(code: Int) {
        resultCode = code
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = getDialogTheme()
        if (theme != -1) setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = onCreateView(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(getBackgroundDrawable() ?: ColorDrawable(Color.TRANSPARENT))
            window.setLayout(getDialogWidth(), getDialogHeight())
            val animations = getAnimationStyle()
            if (animations != -1) window.setWindowAnimations(animations)
        }
    }
}
