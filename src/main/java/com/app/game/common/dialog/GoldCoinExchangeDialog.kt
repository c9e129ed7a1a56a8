package com.app.game.common.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import app.common.base.ui.dialog.GenericDialogFragment
import app.strings.StringDecoder
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

/**
 * The gold-exchange dialog: shows the gold given in its arguments (under [KEY_GOLD]); its button
 * hands back [RESULT_OK], closing it otherwise hands back [RESULT_CLOSED].
 */
class GoldCoinExchangeDialog : GenericDialogFragment<Int>() {

    override fun createResultObserver(): ReactiveFragmentResultObserver<Int> =
        object : ReactiveFragmentResultObserver<Int>() {
            override fun defaultResult(): Int = RESULT_CLOSED
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val gold = arguments?.getFloat(KEY_GOLD, 0f) ?: 0f
        return AlertDialog.Builder(requireContext())
            .setMessage(gold.toInt().toString())
            .setPositiveButton(android.R.string.ok) { _, _ -> dismissWithResult(RESULT_OK) }
            .create()
    }

    companion object {
        /** The argument the page puts the gold under. */
        val KEY_GOLD: String = StringDecoder.decode(byteArrayOf(), 120)
        const val RESULT_OK = 1
        const val RESULT_CLOSED = 0
    }
}
