/*
 * Turns each fetched RankList into a flat list of HistoryRow display rows for RowsViewModel.
 * accept stores the list on viewModel.rows, then walks the day groups in order and adds a header
 * row, member rows and a blank separator for each one. It then passes the whole list to
 * viewModel.selection.oo00O0OO. For example, two groups that each hold one isMe member give six
 * rows, with rowId values 0, 1, 2, 0, 1, 2.
 */
package app.history.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import app.model.rank.HistoryRow
import app.model.rank.RankList
import app.prefs2.DateFormatter
import app.strings.StringDecoder
import app.strings.StringDecoder as oOoOoO0O

internal class HistoryRowsConsumer(private val viewModel: RowsViewModel) :
    Consumer<RankList> {
    override fun accept(rankList: RankList) {
        if (rankList != null) {
            viewModel.rows = rankList

            val rows = java.util.ArrayList<HistoryRow>()
            // The header row has rowId 0 and shows the group id formatted as a date, with an empty
            // name.
            for (dayEntry in viewModel.rows.items) {
                rows.add(
                    HistoryRow(
                        rowId = 0,
                        name = "",
                        distance = DateFormatter.formatDate(dayEntry.id, oOoOoO0O.decode(byteArrayOf(), 68))
                    )
                )

                // Only members with isMe set add a row, so a group without one gives just its
                // header and separator.
                for (movement in dayEntry.members) {
                    if (movement.isMe) {
                        val name = movement.name

                        // The prefixes are tried top to bottom and the first match wins; a name
                        // that matches none gets an empty subtitle but still gets a row.
                        val subtitle = when {
                            name.startsWith(StringDecoder.decode(byteArrayOf(), 110)) -> oOoOoO0O.decode(byteArrayOf(), 128)
                            name.startsWith(StringDecoder.decode(byteArrayOf(), 226)) -> oOoOoO0O.decode(byteArrayOf(), 159)
                            name.startsWith(oOoOoO0O.decode(byteArrayOf(), 105)) -> oOoOoO0O.decode(byteArrayOf(), 176)
                            name.startsWith(StringDecoder.decode(byteArrayOf(), 199)) -> StringDecoder.decode(byteArrayOf(), 191)
                            name.startsWith(oOoOoO0O.decode(byteArrayOf(), 32)) -> StringDecoder.decode(byteArrayOf(), 22)
                            name.startsWith(oOoOoO0O.decode(byteArrayOf(), 89)) -> oOoOoO0O.decode(byteArrayOf(), 16)
                            name.startsWith(StringDecoder.decode(byteArrayOf(), 26)) -> StringDecoder.decode(byteArrayOf(), 217)
                            else -> ""
                        }

                        rows.add(
                            HistoryRow(
                                rowId = 1,
                                name = subtitle,
                                distance = DateFormatter.formatDate(
                                    movement.steps,
                                    StringDecoder.decode(byteArrayOf(), 183)
                                )
                            )
                        )
                    }
                }
                rows.add(
                    HistoryRow(
                        rowId = 2,
                        name = "",
                        distance = ""
                    )
                )
            }
            // This runs once per emission, after every group has been added; a RankList with no
            // items gives an empty list.
            viewModel.selection.oo00O0OO(rows)
        }
    }
}
