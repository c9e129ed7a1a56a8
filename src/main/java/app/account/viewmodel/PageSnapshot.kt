/*
 * Mutable value record pairing a timestamp, a list of Flags and a count.
 */
package app.account.viewmodel

import app.menu.state.flag.Flags

data class PageSnapshot(
    var timestamp: Long,
    var items: List<Flags>,
    var count: Int
)
