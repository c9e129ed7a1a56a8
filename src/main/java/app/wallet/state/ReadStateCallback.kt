package app.wallet.state

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.mc.cpyr.rgp.model.data.MsgReadState

/** Keeps [item]'s selected flag in step with its read state: selected once the message is clicked. */
class ReadStateCallback(val item: ChatMessageItem) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        item.selected.set((sender as ObservableInt).get() == MsgReadState.CLICK.state)
    }
}
