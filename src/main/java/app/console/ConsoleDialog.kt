/*
 * Shows a plain alert dialog whose text comes from the subclass. The caller gets a stream that
 * completes without emitting any value when the dialog is dismissed.
 */
package app.console

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** A console dialog showing [message]; [showForResult] shows it and completes once it is dismissed. */
abstract class ConsoleDialog : DialogFragment() {

    /**
     * A PublishSubject passes completion to late subscribers too, so subscribing after dismissal
     * still completes at once.
     */
    private val results = PublishSubject.create<Int>()

    abstract fun message(): CharSequence

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return results
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage(message()).create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        results.onComplete()
    }
}
