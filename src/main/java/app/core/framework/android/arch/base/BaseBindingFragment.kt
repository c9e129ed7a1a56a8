package app.core.framework.android.arch.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page whose view is the binding of [inflateBinding]. Each time the page is shown it reports
 * itself through [trackScreen]; when the view is destroyed [releaseResources] runs and the
 * binding is released.
 */
abstract class BaseBindingFragment : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    val binding: ViewDataBinding
        get() = viewBinding ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun trackScreen()

    abstract fun releaseResources()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = inflateBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
        viewBinding?.unbind()
        viewBinding = null
    }
}
