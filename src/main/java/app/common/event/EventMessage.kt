package app.common.event

/** A message posted to a page's message events. */
data class EventMessage(val message: String)
