/*
 * A home tab that routes to the new-phrase screen when the config's lottery flag is on and the
 * device tag is off. When shown, it sends two decoded events in turn, and it has an empty title,
 * type 1303 and a drawable resource id.
 */
package app.home.tab

import io.reactivex.rxjava3.core.Observable
import androidx.fragment.app.Fragment
import app.bootstrap.EventBroadcaster
import app.config.bean.ConfigStore
import app.bootstrap.DeviceTag
import app.route.fragment.RouteObservable
import app.tabs.ui.style.TabItem
import app.strings.StringDecoder
import net.qgandroidvmk.dchctsapple.R

class PhraseTab : TabItem() {
    override fun reportTabShown() {
        EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 1))
        // Sent after the first event on every call, so each show produces both events in this
        // order.
        EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 248))
    }

    override fun getFragmentCreator(): Observable<Fragment>? {
        val setting = ConfigStore.getConfig()?.aSetting
        // Gated by the same lottery flag as LotteryTab, so both tabs appear or disappear together.
        if (setting?.isLotteryEnabled == true && !DeviceTag.isEnabled) {
            return RouteObservable(path = "/phrase/new")
        }
        return null
    }

    override fun getFragment(): Fragment? = null

    override fun getTitle(): String? = ""

    override fun getType(): Int = 1303

    override fun getPosition(): Int = R.drawable.ppk
}
