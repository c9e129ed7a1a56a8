package core.framework.base.android.fragment.vm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page whose view is the binding [B] of [createBinding]: once the view is created it runs
 * [initData]; [onLazyLoad] runs the first time the page comes to the front. The binding is
 * released when the view is destroyed.
 */
abstract class BaseVmFragment<B : ViewDataBinding> : Fragment() {

    private var viewBinding: B? = null

    private var loaded = false

    val binding: B
        @JvmName("requirePageBinding")
        get() = viewBinding ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initData()

    open fun onLazyLoad() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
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
