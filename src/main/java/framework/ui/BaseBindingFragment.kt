package framework.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A feed page whose view is the binding of [createBinding]; the feed is loaded by [loadFeed]
 * once the view is created, and the binding is dropped when the view is destroyed.
 */
abstract class BaseBindingFragment : Fragment() {

    private var binding: ViewDataBinding? = null

    abstract fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding

    abstract fun loadFeed()

    abstract fun clearBinding()

    fun getBinding(): ViewDataBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadFeed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }
}
