package app.timer.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.viewmodel.flow.ViewModelBase

/**
 * A page of the walk modules (sleep, get-up-early): its view is the binding of [createBinding];
 * once the view is created it runs [initViews] then [onViewReady]; [onLazyLoad] runs the first
 * time the page comes to the front. The binding is cleared when the view is destroyed.
 */
abstract class WalkPageFragment : Fragment() {

    private var viewBinding: ViewDataBinding? = null
    private var loaded = false

    val binding: ViewDataBinding
        @JvmName("requirePageBinding")
        get() = viewBinding ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")

    /** The binding, under the name some pages read it by. */
    val mBinding: ViewDataBinding
        get() = binding

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T = binding as T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun initViews()

    abstract fun getViewModel(): ViewModelBase?

    open fun onViewReady() {}

    open fun onLazyLoad() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        onViewReady()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            onLazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
        loaded = false
    }
}
