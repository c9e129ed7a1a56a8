package app.home.tab

import androidx.fragment.app.Fragment
import app.bootstrap.DeviceTag
import app.route.fragment.RouteObservable
import app.tabs.ui.style.TabItem
import net.qgandroidvmk.dchctsapple.R
import io.reactivex.rxjava3.core.Observable
class WaterTab : TabItem() {

    override fun getType(): Int = 1305

    override fun getTitle(): String = ""

    override fun reportTabShown() {
        // empty
    }

    override fun getPosition(): Int = R.drawable.ay_

    override fun getFragment(): Fragment? = null

    override fun getFragmentCreator(): Observable<Fragment>? =
        if (DeviceTag.isFlagged()) {
            RouteObservable("/new/water/page/new/home")
        } else null
}
