package app.base.core.lib.event.dispatch

/** What a save emits: the key of the saved record. */
typealias EventResult = app.common.event.EventMessage
