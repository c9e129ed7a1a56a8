/*
 * Immutable pairing of a Quota with a Stamp, held as bubble and bag.
 */
package app.gold.model

data class Trade(
    val bubble: Quota,
    val bag: Stamp
)
