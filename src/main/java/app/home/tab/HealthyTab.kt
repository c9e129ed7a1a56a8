package app.home.tab

import androidx.fragment.app.Fragment
import app.bootstrap.DeviceTag
import app.route.fragment.RouteObservable
import app.tabs.ui.style.TabItem
import net.qgandroidvmk.dchctsapple.R
import io.reactivex.rxjava3.core.Observable
class HealthyTab : TabItem() {

    override fun getType(): Int = 1308

    override fun getTitle(): String = ""

    override fun reportTabShown() {
        // empty
    }

    override fun getPosition(): Int = R.drawable.fxu

    override fun getFragment(): Fragment? = null

    override fun getFragmentCreator(): Observable<Fragment>? =
        if (DeviceTag.isFlagged()) {
            RouteObservable("/new/healthy/page/new/home")
        } else null
}
