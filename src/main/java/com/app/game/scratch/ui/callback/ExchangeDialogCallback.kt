package com.app.game.scratch.ui.callback

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/** Result of the gold-exchange dialog: the page claims the gold it showed. */
class ExchangeDialogCallback(val fragment: MirorioFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        val viewModel = fragment.scratchViewModel
        viewModel.exchangeEvent.oo00O0OO(viewModel.exchangeDialogEvent.value)
    }
}
