package com.app.game.common.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import app.common.base.ui.dialog.GenericDialogFragment
import app.strings.StringDecoder
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

/**
 * A message dialog for an award: shows the amount given in its arguments (under [KEY_AMOUNT]);
 * its button hands back [RESULT_OK], closing it otherwise hands back [RESULT_CLOSED].
 */
class MessageDialog : GenericDialogFragment<Int>() {

    override fun createResultObserver(): ReactiveFragmentResultObserver<Int> =
        object : ReactiveFragmentResultObserver<Int>() {
            override fun defaultResult(): Int = RESULT_CLOSED
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val amount = arguments?.getFloat(KEY_AMOUNT, 0f) ?: 0f
        return AlertDialog.Builder(requireContext())
            .setMessage(amount.toString())
            .setPositiveButton(android.R.string.ok) { _, _ -> dismissWithResult(RESULT_OK) }
            .create()
    }

    companion object {
        /** The argument the page puts the amount under. */
        val KEY_AMOUNT: String = StringDecoder.decode(byteArrayOf(), 205)
        const val RESULT_OK = 1
        const val RESULT_CLOSED = 0
    }
}
