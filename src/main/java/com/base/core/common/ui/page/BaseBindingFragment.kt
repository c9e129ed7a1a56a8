package com.base.core.common.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page whose view is the binding of [createBinding]; when the view is destroyed,
 * [clearViewCache] drops what the page keeps of it and the binding is released.
 */
abstract class BaseBindingFragment : Fragment() {

    private var binding: ViewDataBinding? = null

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    abstract fun clearViewCache()

    fun getBinding(): ViewDataBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
        binding?.unbind()
        binding = null
    }
}
