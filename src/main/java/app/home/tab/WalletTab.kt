package app.home.tab

import androidx.fragment.app.Fragment
import app.bootstrap.EventBroadcaster
import app.bootstrap.DeviceTag
import app.route.fragment.RouteObservable
import app.tabs.ui.style.TabItem
import app.strings.StringDecoder as ObfuscatedStringDecoder
import net.qgandroidvmk.dchctsapple.R
import io.reactivex.rxjava3.core.Observable
class WalletTab : TabItem() {

    override fun getType(): Int = 1304

    override fun getTitle(): String = ""

    override fun reportTabShown() {
        EventBroadcaster.instance.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 202))
    }

    override fun getPosition(): Int = R.drawable.xje

    override fun getFragment(): Fragment? = null

    override fun getFragmentCreator(): Observable<Fragment>? =
        if (DeviceTag.isFlagged()) {
            null
        } else {
            RouteObservable("/wallet/fm/home")
        }
}
