package app.ui.events

import common.state.BindingState

/**
 * Page-wide values the pages observe. [events] holds the user's red ticket count, published by
 * the chat repository when a login or an award returns a new count.
 */
object UiEvents {

    @JvmField
    val events = RedTicketCount()

    class RedTicketCount : BindingState<Int>() {
        fun count(): Int? = value
    }
}
