/*
 * Labelled tag with mutable priority and enabled state, which starts disabled by default.
 */
package app.gold.model

data class Tag(
    var priority: Int = 0,
    val label: String,
    var enabled: Boolean = false
)
