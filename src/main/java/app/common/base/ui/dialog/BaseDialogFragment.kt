/*
 * Answers a dialog's result through a SingleSubject that fires once the fragment is destroyed, so
 * the code given to setResult is read only at that point. The view comes from the subclass's
 * binding and is tied to the view lifecycle. The window's background and size are applied again on
 * every start.
 */
package app.common.base.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject

/**
 * A dialog fragment whose content is a data binding: sized by [getWindowWidth]/[getWindowHeight]
 * and drawn on [createBackgroundDrawable]; [onDismissComplete] runs once it is dismissed.
 * [showFragmentDialog] shows it and answers, once it is gone, the result given to [setResult]
 * (Activity.RESULT_CANCELED if none was given).
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun createBackgroundDrawable(): Drawable

    open fun getWindowWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun onDismissComplete() {
    }

    private var resultCode: Int? = null
    /**
     * A SingleSubject keeps its value, so a subscriber that arrives after the dialog is gone still
     * gets the code.
     */
    private val result = SingleSubject.create<Int>()

    fun setResult(code: Int) {
        // Only the last code set before onDestroy counts.
        resultCode = code
    }

    fun showFragmentDialog(manager: FragmentManager, tag: String?): Single<Int> {
        show(manager, tag)
        return result
    }

    override fun onDestroy() {
        super.onDestroy()
        // Example: a dialog closed without a call to setResult answers Activity.RESULT_CANCELED,
        // which is 0.
        result.onSuccess(resultCode ?: Activity.RESULT_CANCELED)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createBinding(inflater, container)
        // Binding expressions that observe LiveData stop with the dialog's view rather than with
        // the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(createBackgroundDrawable())
            // The window exists only once the dialog has been made, so its size and background are
            // applied here rather than in onCreateView.
            window.setLayout(getWindowWidth(), getWindowHeight())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissComplete()
    }
}
