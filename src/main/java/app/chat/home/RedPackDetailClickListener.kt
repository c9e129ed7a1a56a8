package app.chat.home

import android.view.View
import com.mc.cpyr.chat.ui.RedPackDetailFragment

/** The close text of the red-packet detail page: closes it, handing back its result. */
class RedPackDetailClickListener(val fragment: RedPackDetailFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.closeWithResult("close")
    }
}
