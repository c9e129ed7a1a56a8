/*
 * Holds nullable int values for one card, built on TimedState.
 */
package app.ui.entity

import app.ad.dialog.TimedState

data class CardEntity(
    var title: Int?,
    var subtitle: Int?,
    var highlighted: Int?,
    var imageRes: Int?
) : TimedState() {
    constructor() : this(null, null, null, null)
}
