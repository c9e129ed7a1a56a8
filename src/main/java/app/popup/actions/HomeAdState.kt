package app.popup.actions

import androidx.databinding.ViewDataBinding

/**
 * What [AdStatusConsumer] reads while a page of this package waits on its ad: the page ([outer])
 * whose binding is the ad layout (`AdLayoutBinding`). Nothing in the tree makes one.
 */
class HomeAdState(@JvmField val outer: Page) {

    /** A page that shows its ad in a data binding. */
    fun interface Page {
        fun binding(): ViewDataBinding
    }
}
