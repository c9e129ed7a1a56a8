package com.app.game.scratch.viewmodel

import app.common.event.EventMessage
import io.reactivex.rxjava3.functions.Consumer

/** Takes the answer of a saved scratch state; nothing more is to be done with it. */
class SyncSuccessConsumer : Consumer<EventMessage> {
    override fun accept(saved: EventMessage) {
    }

    companion object {
        @JvmField
        val INSTANCE = SyncSuccessConsumer()
    }
}
