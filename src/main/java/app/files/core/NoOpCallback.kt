/*
 * Action whose run does nothing, for callers that require one.
 */
package app.files.core

import app.download.core.action.Action

class NoOpCallback : Action {
    override fun run() {}
}
