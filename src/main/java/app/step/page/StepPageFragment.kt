package app.step.page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.viewmodel.flow.ViewModelBase
import com.common.ui.base.fragment.binding.BaseBindingFragment

/**
 * The step records page's base: the common binding page under the names the step page uses. Its
 * view is the binding of [onCreateBinding], read as [mBinding]; once the view is created it runs
 * [setupViews] then [onBindComplete].
 */
abstract class StepPageFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {

    val mBinding: B
        get() = binding

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun provideViewModel(): ViewModelBase

    abstract fun setupViews()

    open fun onBindComplete() {}

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B = onCreateBinding(inflater, container)

    final override fun initViews() = setupViews()

    final override fun onCreatedHook() = onBindComplete()
}
