package app.gold.popup

import app.bootstrap.EventBroadcaster

/** Sends the event [name] to the broadcaster's listeners. */
fun EventBroadcaster.broadcast(name: String) = send(name)
