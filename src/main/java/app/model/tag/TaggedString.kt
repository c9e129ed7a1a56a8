package app.model.tag

/** A message for the page: [enabled] true shows [text], false clears it. */
data class TaggedString(val enabled: Boolean, val text: String)
