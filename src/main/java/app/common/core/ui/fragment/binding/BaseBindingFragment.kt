package app.common.core.ui.fragment.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A page whose view is the binding of [createBinding] (read as its own type through
 * [getBinding]). Streams composed with [bindToLifecycle] stop when the view is destroyed;
 * the binding is released then too.
 */
abstract class BaseBindingFragment : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    private val viewDestroyed = PublishSubject.create<Unit>()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T =
        (viewBinding ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")) as T

    fun <T : Any> bindToLifecycle(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.takeUntil(viewDestroyed) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onDestroyView() {
        viewDestroyed.onNext(Unit)
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
    }
}
