package app.ad.listener

import ad.display.model.AdResult
import ad.state.AdRequest
import app.data.function.Action
import java.util.concurrent.CopyOnWriteArrayList

/** Listeners that hear every ad result [AdLoader] hands back, after the caller's own listener. */
class ActionConsumer private constructor() {

    @JvmField
    val listeners = CopyOnWriteArrayList<Action<AdResult<AdRequest>>>()

    companion object GlobalState {
        private val shared by lazy { ActionConsumer() }

        fun getInstance(): ActionConsumer = shared
    }
}
