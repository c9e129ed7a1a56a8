package app.step.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.viewmodel.flow.ViewModelBase

/**
 * The step records page's base: its view is the binding of [onCreateBinding], typed [B] and read
 * as [mBinding]; once the view is created it runs [setupViews] then [onBindComplete]. The
 * binding is cleared when the view is destroyed.
 */
abstract class StepPageFragment<B : ViewDataBinding> : Fragment() {

    private var viewBinding: B? = null

    val mBinding: B
        get() = viewBinding ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun provideViewModel(): ViewModelBase

    abstract fun setupViews()

    open fun onBindComplete() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = onCreateBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        onBindComplete()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
    }
}
