/*
 * Immutable value pairing a name and a label with an integer level.
 */
package app.model.entry

data class Key(val name: String, val label: String, val level: Int)
