/*
 * Appends each incoming chat message to the home fragment's message list and decides whether the
 * list should follow it to the bottom. Each message is mapped to a view state chosen by its type.
 * It is saved to the view model only while the fragment isn't started, and the new-message tip is
 * raised unless the list was already showing its last item. Scrolling waits for a runnable posted
 * 200 ms later. A new red-packet message shares one popup reference between a guide step that runs
 * at layout time and a resume step that runs 5 seconds later.
 */
package app.chat.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kits.core.base.util.log.EventBuilder
import app.message.model.Message2
import app.chat.main.ui.mapper.toDetailState
import app.chat.main.ui.mapper.toViewState
import app.chat.main.popup.ChartPopup
import app.ads.AdManager
import app.strings.StringDecoder as StringCodec
import app.strings.StringDecoder as StringFormat
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.rgp.model.data.MsgType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.strings.StringDecoder as oOoOoO0O

class MessageObserver<T>(val fragment: HomeFragment) : Observer<T> {
    override fun onChanged(it: T) {
        val message = it as Message2
        if (AdManager.isLogEnabled(1)) {
            val logger = EventBuilder.create(
                oOoOoO0O.decode(byteArrayOf(), 18) + HomeFragment::class.java.simpleName
            )
            val builder = StringBuilder().append(StringCodec.decode(byteArrayOf(), 240))
                .append(fragment.lifecycle.currentState)
            logger.log(StringFormat.decode(byteArrayOf(), 235, builder))
        }
        // Only the exact STARTED state counts as active; a RESUMED fragment is not equal to
        // STARTED, so it takes the inactive path.
        val active = fragment.lifecycle.currentState == Lifecycle.State.STARTED
        var guideVisible = false
        if (active) {
            fragment.lifecycleScope.launch {
                fragment.ensureGuideAdDisplayed()
            }
            guideVisible = true
        }
        val binding = fragment.binding
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        // True when the user was at the bottom before the insert: with 10 items the last visible
        // position must be 9, and no red packet may be pending.
        val isLastItem =
            layoutManager.findLastVisibleItemPosition() == fragment.messageAdapter.items.size - 1 && !fragment.redPacketPending
        val vm = fragment.viewModel
        val adapter = fragment.messageAdapter
        val item = if (message.type == MsgType.DEFAULT.type) message.toViewState()
        else message.toDetailState()
        // The view model only keeps the message while the fragment isn't started
        if (!guideVisible) {
            vm.saveMessage(item, false)
        }
        vm.newMessageTip().set(!isLastItem)
        adapter.items.add(item)
        adapter.notifyItemInserted(adapter.items.size - 1)
        // Going from empty to one item also forces a full rebind.
        if (adapter.items.size == 1) {
            adapter.notifyDataSetChanged()
        }
        if (isLastItem) {
            val binding2 = fragment.binding
            // When the list can scroll and the new last item isn't fully visible, stacking from
            // the end anchors content at the bottom; setting the layout manager again applies that
            // change.
            if (binding2.recyclerView.canScrollVertically(1) || binding2.recyclerView.canScrollVertically(
                    -1
                )
            ) {
                val linearLayoutManager = fragment.binding.recyclerView.layoutManager as LinearLayoutManager
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() < fragment.messageAdapter.items.size - 1) {
                    if (!linearLayoutManager.stackFromEnd) {
                        linearLayoutManager.stackFromEnd = true
                        val binding3 = fragment.binding
                        binding3.recyclerView.setLayoutManager(linearLayoutManager)
                    }
                }
            }
            // The delay lets the insertion lay out before the runnable scrolls.
            binding2.recyclerView.postDelayed(
                HomeScrollRunnable(fragment, binding2.recyclerView),
                200L
            )
        }
        if (AdManager.isLogEnabled(1)) {
            EventBuilder.create(
                StringCodec.decode(byteArrayOf(), 195) + HomeFragment::class.java.simpleName
            ).log(oOoOoO0O.decode(byteArrayOf(), 233) + message.type)
        }
        if (message.type == MsgType.NEW_PACKET.type) {
            // Shared with the layout callbacks and the delayed runnable below
            val packetRef = Ref.ObjectRef<ChartPopup?>()
            packetRef.element = null
            val v = fragment.binding.recyclerView
            // A list that is already laid out runs the guide on the next handler pass; otherwise
            // the guide waits for the next layout change.
            if (v.isLaidOut && !v.isLayoutRequested) {
                AdManager.handlerOf(fragment).post(HomeGuideRunnable(fragment, packetRef))
            } else {
                v.addOnLayoutChangeListener(HomeLayoutListener(fragment, packetRef))
            }
            val binding2 = fragment.binding
            binding2.recyclerView.postDelayed(PopupResumeRunnable(fragment, packetRef), 5000L)
        }
    }
}
