/*
 * Shows or hides the red-packet animation view when a Boolean flag changes: true removes any
 * earlier view and shows a new one over the binding's layout and text view, while false only
 * removes it.
 */
package app.chat.home

import androidx.lifecycle.Observer
import core.android.util.ext.dpToPx
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackAnimObserver<T>(val fragment: RedPackDetailFragment) :
    Observer<T> {
    override fun onChanged(it: T) {
        if (it as Boolean) {
            fragment.chatViewModel.removeFromParent(fragment.rootView)
            val vm = fragment.chatViewModel
            val bind = fragment.requireBinding()
            fragment.rootView =
                vm.show(bind.layout, bind.textView, dpToPx(-30f), dpToPx(10f), dpToPx(50f))
        } else {
            fragment.chatViewModel.removeFromParent(fragment.rootView)
        }
    }
}
