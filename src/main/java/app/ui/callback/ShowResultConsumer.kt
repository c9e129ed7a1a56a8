package app.ui.callback

import app.display.api.core.show.result.ShowResult

object ShowResultConsumer : (ShowResult) -> Unit {
    override fun invoke(result: ShowResult) {
        // The result is ignored.
    }
}
