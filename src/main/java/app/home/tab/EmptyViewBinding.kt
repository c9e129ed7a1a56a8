/*
 * A home tab that offers a routed fragment only when a tab of type "3" exists and the device tag
 * is off, and logs that decision under its own log tag. It has no direct fragment and an empty
 * title, and returns type 3 and a drawable resource id.
 */
package app.home.tab

import app.strings.StringDecoder
import io.reactivex.rxjava3.core.Observable
import androidx.fragment.app.Fragment
import app.bootstrap.EventBroadcaster
import app.bootstrap.DeviceTag
import app.route.fragment.RouteObservable
import app.tabs.ui.style.TabItem
import app.tabs.ui.TabUtils
import com.kits.core.base.util.log.EventBuilder as VLog
import net.qgandroidvmk.dchctsapple.R

class EmptyViewBinding : TabItem() {

    override fun reportTabShown() {
        EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 123))
    }

    override fun getFragmentCreator(): Observable<Fragment>? {
        // Both conditions must hold, so a missing type-"3" tab or an enabled device tag disables
        // the routed fragment.
        val shouldRegisterAdConfig = TabUtils.findTabByType("3") != null && !DeviceTag.isEnabled
        val scoped = VLog.scoped(tag = "home:tab:video")
        shouldRegisterAdConfig.also { it ->
            scoped.log(message = "video config $it")
        }
        if (shouldRegisterAdConfig) {
            return RouteObservable(path = "/redpacket/video/loader")
        }
        // Returning null means this tab offers no fragment creator.
        return null
    }

    override fun getFragment(): Fragment? = null

    override fun getTitle(): String? = ""

    override fun getType(): Int = 3

    override fun getPosition(): Int = R.drawable.b58

    companion object
}
