/*
 * Pairs one withdraw list entry with a checked flag for display.
 */
package app.home.model

import app.reward.config.WithdrawListResponse

class ListItemData {

    var info: WithdrawListResponse.ItemEntry? = null

    var checked: Boolean = false

}
