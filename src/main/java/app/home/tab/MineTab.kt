package app.home.tab

import androidx.fragment.app.Fragment
import app.bootstrap.EventBroadcaster
import app.bootstrap.DeviceTag
import app.route.fragment.RouteObservable
import app.tabs.ui.style.TabItem
import app.strings.StringDecoder as ObfuscatedStringDecoder
import net.qgandroidvmk.dchctsapple.R
import io.reactivex.rxjava3.core.Observable
class MineTab : TabItem() {

    override fun getType(): Int = 1306

    override fun getTitle(): String = ""

    override fun reportTabShown() {
        EventBroadcaster.instance.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 114))
    }

    override fun getPosition(): Int = R.drawable.oin

    override fun getFragment(): Fragment? = null

    override fun getFragmentCreator(): Observable<Fragment>? =
        if (DeviceTag.isFlagged()) {
            null
        } else {
            RouteObservable("/mine/fm/home")
        }
}
