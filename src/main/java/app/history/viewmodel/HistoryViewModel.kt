/*
 * Keeps the ranking history for the screen and starts loading it as soon as the view model is
 * built. init subscribes to MovementSource.fetchMovements on the Android main thread, sending
 * results to StateSyncConsumer and failures to HistoryRecorder. On failure, HistoryRecorder
 * appends a group built by buildEntries and stamped with the current time. It then uses
 * indexOfToday to pick the group it hands to selection, so both history and selection are changed
 * on the main thread.
 */
package app.history.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.viewmodel.flow.ViewModelBase
import app.movement.data.MovementSource
import app.model.rank.RankList
import app.strings.StringDecoder
import net.qgandroidvmk.dchctsapple.R
import o0OOOO0O.o00oOO.o0000oO
import app.strings.StringDecoder as oOoOoO0O
import java.text.SimpleDateFormat

class HistoryViewModel : ViewModelBase() {

    /**
     * The source is created on first access, which happens inside init.
     */
    val storeLazy: Lazy<MovementSource> = lazy { MovementSource() }

    var history: RankList = RankList(ArrayList())

    val selection: o0000oO<RankList.RankGroup> = o0000oO()

    init {
        addDisposable(
            storeLazy.value
                .fetchMovements()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StateSyncConsumer(this), HistoryRecorder(this))
        )
    }

    /**
     * Returns the index of the first group whose id formats, under one date pattern, to the same
     * text as the current time, or -1 if none does; an earlier group with matching text wins over
     * one just appended.
     */
    internal fun indexOfToday(): Int {
        val template = StringDecoder.decode(byteArrayOf(), 21)
        val currentTimeMillis = System.currentTimeMillis()
        val sdf = SimpleDateFormat(template)
        val formattedDate = sdf.format(currentTimeMillis)
        var index = 0
        for (dayEntry in history.items) {
            val entryDate = dayEntry.id
            val formattedEntryDate = sdf.format(entryDate)
            if (formattedDate == formattedEntryDate) {
                return index
            }
            index++
        }
        return -1
    }

    companion object {
        /**
         * Builds seven fixed members, all with isMe false, each pairing a drawable with two
         * decoded strings; every call returns a new list.
         */
        internal fun buildEntries(viewModel: HistoryViewModel): java.util.ArrayList<RankList.RankGroup.RankMember> {
            val result = java.util.ArrayList<RankList.RankGroup.RankMember>()
            result.add(RankList.RankGroup.RankMember(R.drawable.yu0, StringDecoder.decode(byteArrayOf(), 105), StringDecoder.decode(byteArrayOf(), 201), false))
            result.add(RankList.RankGroup.RankMember(R.drawable.jtn, oOoOoO0O.decode(byteArrayOf(), 53), oOoOoO0O.decode(byteArrayOf(), 15), false))
            result.add(RankList.RankGroup.RankMember(R.drawable.gel, oOoOoO0O.decode(byteArrayOf(), 176), StringDecoder.decode(byteArrayOf(), 149), false))
            result.add(RankList.RankGroup.RankMember(R.drawable.dow, oOoOoO0O.decode(byteArrayOf(), 154), oOoOoO0O.decode(byteArrayOf(), 157), false))
            result.add(RankList.RankGroup.RankMember(R.drawable.h_3, oOoOoO0O.decode(byteArrayOf(), 11), oOoOoO0O.decode(byteArrayOf(), 7), false))
            result.add(RankList.RankGroup.RankMember(R.drawable.l42, StringDecoder.decode(byteArrayOf(), 84), StringDecoder.decode(byteArrayOf(), 171), false))
            result.add(RankList.RankGroup.RankMember(R.drawable.a7_, StringDecoder.decode(byteArrayOf(), 175), oOoOoO0O.decode(byteArrayOf(), 185), false))
            return result
        }
    }
}
