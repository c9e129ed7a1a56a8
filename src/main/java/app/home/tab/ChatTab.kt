package app.home.tab

import androidx.fragment.app.Fragment
import app.bootstrap.EventBroadcaster
import app.bootstrap.DeviceTag
import app.route.fragment.RouteObservable
import app.tabs.ui.style.TabItem
import net.qgandroidvmk.dchctsapple.R
import io.reactivex.rxjava3.core.Observable
import app.strings.StringDecoder

class ChatTab : TabItem() {

    override fun getType(): Int = 900

    override fun getTitle(): String = ""

    override fun reportTabShown() {
        EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 240))
    }

    override fun getPosition(): Int = R.drawable.wbl

    override fun getFragment(): Fragment? = null

    override fun getFragmentCreator(): Observable<Fragment>? =
        if (DeviceTag.isFlagged()) {
            null
        } else {
            RouteObservable("/chat/fragment/conversationList")
        }
}
