package com.app.game.common.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.common.base.ui.dialog.GenericDialogFragment
import java.util.ArrayDeque

/**
 * Shows the dialogs of [fragment]'s page one at a time: a dialog asked for while another is open
 * waits its turn. Each dialog's result goes to its callback; the next one opens once it closes.
 */
class DialogQueue(val fragment: Fragment) {

    private class Entry(
        val dialog: GenericDialogFragment<Int>,
        val manager: FragmentManager,
        val tag: String,
        val callback: (Int) -> Unit
    )

    private val pending = ArrayDeque<Entry>()
    private var showing = false

    fun show(dialog: GenericDialogFragment<Int>, manager: FragmentManager, tag: String, callback: (Int) -> Unit) {
        pending.add(Entry(dialog, manager, tag, callback))
        if (!showing) showNext()
    }

    private fun showNext() {
        val entry = pending.poll()
        showing = entry != null
        if (entry == null) return
        entry.dialog.showForResult(entry.manager, entry.tag)
            .subscribe({ entry.callback(it) }, { showNext() }, { showNext() })
    }
}
