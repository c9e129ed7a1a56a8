package app.popup.actions

import androidx.databinding.ViewDataBinding

/**
 * What [AdStatusConsumer2] reads while a popup waits on its ad: the page ([host]) whose binding is
 * the popup (`PopupBinding`). Nothing in the tree makes one.
 */
class EmptyViewBinding(@JvmField val host: Host) {

    /** A page that shows the popup in a data binding. */
    fun interface Host {
        fun getBinding(): ViewDataBinding
    }
}
