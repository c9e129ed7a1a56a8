package app.base.core.lib.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment whose content is the binding of [createBinding] ([onAfterBind] runs once it is
 * made), drawn on [provideBackground], [layoutHeight] high and as wide as the screen;
 * [setStyleRes] gives it a theme (-1 for none) before it is created.
 */
abstract class BaseDialogFragment : DialogFragment() {

    private var styleRes = -1

    open val layoutHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    abstract fun provideBackground(): Drawable?

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding?

    abstract fun onAfterBind()

    fun setStyleRes(res: Int) {
        styleRes = res
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (styleRes != -1) setStyle(STYLE_NO_TITLE, styleRes)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createBinding(inflater, container) ?: return null
        binding.lifecycleOwner = viewLifecycleOwner
        onAfterBind()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(provideBackground())
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight)
        }
    }
}
