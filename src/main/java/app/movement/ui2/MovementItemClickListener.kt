/*
 * Handles taps on movement list items. A RankMember already marked isMe only gets a warning toast;
 * otherwise the item is marked and redrawn. When today's group exists, the member at the same
 * position in that group is also marked and given the current time, and then the whole history is
 * saved, with the result observed on the main thread.
 */
package app.movement.ui2

import android.view.View
import app.viewmodel.storage.local.RecordStore as RequestSender
import app.cache.sparse.ItemClickHandler
import app.history.viewmodel.ErrorSinkAlt
import app.history.viewmodel.EventSink as UnusedEventSink
import app.model.rank.RankList
import app.strings.StringDecoder as TextDecoder
import app.ui.feedback.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.module_movement.view.MovementFragment
import java.util.Objects
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class MovementItemClickListener(val fragment: MovementFragment) :
    ItemClickHandler {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        val item = adapter.data[position]
        var entry: RankList.RankGroup.RankMember? = null
        if (item is RankList.RankGroup.RankMember) {
            entry = item
        }
        // The safe call gives null for items that are not members, so only a member that is
        // already marked returns here.
        if (entry?.isMe == true) {
            ToastUtils.showWarningToast(TextDecoder.decode(byteArrayOf(), 111))
            return
        }
        if (entry != null) {
            entry.isMe = true
        }
        adapter.notifyItemChanged(position)

        // Mark the member in today's group and send the updated history
        val viewModel = fragment.viewModel
        val todayIndex = viewModel.indexOfToday()
        if (todayIndex != -1) {
            // position indexes today's members directly, so the adapter's list must line up one to
            // one with that group's members.
            viewModel.history.items[todayIndex].members[position].isMe = true
            viewModel.history.items[todayIndex].members[position].steps = System.currentTimeMillis()
            val source = viewModel.storeLazy.value
            val history = viewModel.history
            Objects.requireNonNull(source)
            val request = RequestSender.save(TextDecoder.decode(byteArrayOf(), 51), history)
            // If save returns null, the safe calls skip observeOn and subscribe, and
            // addSubscription receives null.
            viewModel.addSubscription(
                request?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(UnusedEventSink, ErrorSinkAlt)
            )
        }
    }
}
