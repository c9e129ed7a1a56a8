package app.common.base.ui.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import io.reactivex.rxjava3.core.Observable

/**
 * A dialog fragment whose content is a data binding ([createBinding], or [inflateBinding]) and that
 * hands back results of type [T]: [showForResult] shows it ([showDialog] without listening) and
 * returns what [deliverResult] (or [dismissWithResult], which also closes it) gives
 * through the observer of [createResultObserver] (or [createObserver]); once dismissed, the observer
 * hands back its default result if none was given, and completes. The window is [getWidth] x
 * [getHeight] on [getBackgroundDrawable]; [initData] runs once the view is made, [onDismissed] once
 * it is dismissed.
 */
abstract class GenericDialogFragment<T> : DialogFragment() {

    private val resultObserver: ReactiveFragmentResultObserver<*>? by lazy { createResultObserver() }

    open val canDismiss: Boolean
        get() = true

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        inflateBinding(inflater, container)

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    open fun createResultObserver(): ReactiveFragmentResultObserver<*>? = createObserver()

    open fun createObserver(): ReactiveFragmentResultObserver<*>? = null

    open fun getBackgroundDrawable(): Drawable? = null

    open fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun isDismissOnTouchOutside(): Boolean = true

    open fun initData() {
    }

    open fun clearViews() {
    }

    open fun onDismissed() {
    }

    fun showForResult(manager: FragmentManager, tag: String?): Observable<T & Any> {
        @Suppress("UNCHECKED_CAST")
        val results = (resultObserver?.results() ?: Observable.empty<Any>()) as Observable<T & Any>
        show(manager, tag)
        return results
    }

    fun showDialog(manager: FragmentManager, tag: String?) = show(manager, tag)

    fun dismissWithResult(result: T) {
        deliverResult(result)
        dismissAllowingStateLoss()
    }

    open fun deliverResult(result: T) {
        @Suppress("UNCHECKED_CAST")
        (resultObserver as ReactiveFragmentResultObserver<Any>?)?.dispatch(result as Any)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = canDismiss
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createBinding(inflater, container) ?: return null
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(isDismissOnTouchOutside())
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(getBackgroundDrawable())
            window.setLayout(getWidth(), getHeight())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
        resultObserver?.finish()
    }
}
