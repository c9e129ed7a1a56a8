/*
 * Describes the welfare tab for the tab bar: its icon drawable, the event it sends when shown, and
 * how its page is made. It offers no ready fragment. getFragmentCreator yields a route observable
 * for the step-reward page, or null while DeviceTag reports the device as flagged.
 */
package app.home.main.page.items

import androidx.fragment.app.Fragment
import app.bootstrap.DeviceTag
import app.bootstrap.EventBroadcaster
import app.route.fragment.RouteObservable
import app.tabs.ui.style.TabItem
import io.reactivex.rxjava3.core.Observable
import net.qgandroidvmk.dchctsapple.R

/** The welfare tab (money mode): the step-reward home, "/step/reward/main". */
class WelfTab : TabItem() {

    override fun getType(): Int = 1301

    override fun getTitle(): String = ""

    override fun reportTabShown() {
        // Sent each time the tab reports that it has been shown.
        EventBroadcaster.instance.send("nav_welfare")
    }

    override fun getPosition(): Int = R.drawable.h4_welfare_tab

    override fun getFragment(): Fragment? = null

    override fun getFragmentCreator(): Observable<Fragment>? =
        if (DeviceTag.isFlagged()) null else RouteObservable("/step/reward/main")
}
