/*
 * Handles each RewardInfo emitted for the red-packet detail screen. It fills the title, stores the
 * award and red ticket in pendingResult, loads the details and logs an event. It then advances the
 * view model's rewardState, whose code counts rewards and whose name holds the running award
 * total. Finally it opens a PromoDialog whose choice is handled by RedPackAdAction.
 */
package app.chat.home

import androidx.lifecycle.Observer
import app.anim.model.AnimationKey
import app.bootstrap.EventBroadcaster
import app.message.model.RewardInfo
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.MsgType
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O

class RedPackDetailDataObserver<T>(val fragment: RedPackDetailFragment) : Observer<T> {
    override fun onChanged(o: T) {
        val info = o as RewardInfo
        RedPackDetailFragment.requireBinding(fragment).titleView.text = fragment.getString(
            R.string.red_ticket_exchange,
            info.redTicket.toString(),
            info.exchange
        )
        fragment.pendingResult = Pair(info.award.toInt(), info.redTicket)
        fragment.loadRedPackDetails(info.award)
        EventBroadcaster.log(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 241)
        )
        // For the first reward, the value is set directly with count 1 and the award as the total.
        // Later rewards post code plus one and the summed total; for example, code 1 and name "5"
        // with award "3" give code 2 and name "8". toInt throws if either string is not a whole
        // number.
        if (fragment.viewModel.rewardState.value == null) {
            fragment.viewModel.rewardState.value = AnimationKey(1, info.award)
        } else {
            val count =
                fragment.viewModel.rewardState.value!!.name.toInt() + info.award.toInt()
            fragment.viewModel.rewardState.postValue(
                AnimationKey(
                    fragment.viewModel.rewardState.value!!.code + 1,
                    count.toString()
                )
            )
        }
        val popup = PromoDialog()

        popup.showDiscount = false
        popup.item = info
        // A NEW_PACKET award opens the dialog in first-load mode only once, because its type is
        // then reset to DEFAULT.
        if (fragment.awardItem != null && fragment.awardItem!!.type == MsgType.NEW_PACKET.type) {
            popup.firstLoad = true
            fragment.awardItem?.type = MsgType.DEFAULT.type
        }
        popup.onChoice = RedPackAdAction(popup, fragment, info)
        popup.show(
            fragment.childFragmentManager, oOoOoO0O.decode(
                byteArrayOf(), 245
            )
        )
    }
}
