package app.records.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.viewmodel.flow.ViewModelBase

/**
 * A record page (the water check-in page): its view is the binding of [createBinding], typed [B];
 * [setupViews] runs once the view is created, [onPageShown] each time the page comes to the front.
 */
abstract class RecordPageFragment<B : ViewDataBinding, VM : ViewModelBase> : Fragment() {

    private var viewBinding: B? = null

    val binding: B
        @JvmName("requireViewBinding")
        get() = viewBinding ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")

    /** The binding, under the getter name the page's listeners call. */
    fun getBinding(): B = binding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun setupViews()

    abstract fun onPageShown()

    abstract fun getPageViewModel(): VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        onPageShown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
    }
}
