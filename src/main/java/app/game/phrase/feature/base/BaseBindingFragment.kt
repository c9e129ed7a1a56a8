package app.game.phrase.feature.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page inflated from [getLayoutId] into its binding [B] (read through [viewHolder]). [loadData]
 * runs once the view is created; [lazyLoad] runs the first time the page comes to the front.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {

    private var current: B? = null

    private var lazyLoaded = false

    abstract fun getLayoutId(): Int

    abstract fun lazyLoad()

    abstract fun loadData()

    fun viewHolder(): B =
        current ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")

    /** The page's binding, as [viewHolder] gives it (the page's observers read it under these names). */
    val binding: B get() = viewHolder()

    val viewHolder: B get() = viewHolder()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created: B = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        created.lifecycleOwner = viewLifecycleOwner
        current = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            lazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lazyLoaded = false
        current?.unbind()
        current = null
    }
}
