package com.app.game.scratch.viewmodel

import app.common.event.EventMessage
import io.reactivex.rxjava3.functions.Consumer

/** A scratch state that could not be saved: tells the page through the view model's message event. */
class SyncErrorConsumer(val viewModel: ScratchersViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.messageEvent.oo00O0OO(EventMessage(error.message ?: error.toString()))
    }
}
