package app.home.tab

import androidx.fragment.app.Fragment
import app.bootstrap.EventBroadcaster
import app.bootstrap.DeviceTag
import com.kits.core.base.util.log.EventBuilder as Logger
import app.route.fragment.RouteObservable
import app.tabs.ui.TabUtils
import app.tabs.ui.style.TabItem
import net.qgandroidvmk.dchctsapple.R
import io.reactivex.rxjava3.core.Observable
import app.strings.StringDecoder

class NewsTab : TabItem() {

    override fun reportTabShown() {
        EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 178))
    }

    override fun getPosition(): Int = R.drawable.nvy

    override fun getType(): Int = 4

    override fun getTitle(): String = ""

    override fun getFragment(): Fragment? = null

    override fun getFragmentCreator(): Observable<Fragment>? {
        val hasNewsTab = TabUtils.findTabByType("4") != null &&
                !DeviceTag.isFlagged()
        Logger.scoped("home:tab:news").debug("news config $hasNewsTab")
        return if (hasNewsTab) RouteObservable("/redpacket/news/loader") else null
    }

    companion object
}
