/*
 * Holds one wallet list entry: its ReportItem and whether it is selected.
 */
package app.wallet.pay

import app.message.model.ReportItem

data class WalletItem(

    var info: ReportItem,
    var selected: Boolean

)
