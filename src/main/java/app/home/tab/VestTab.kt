package app.home.tab

import androidx.fragment.app.Fragment
import app.bootstrap.EventBroadcaster
import app.bootstrap.DeviceTag
import app.base.core.common.di.holder.AppComponentHolder
import app.route.fragment.RouteObservable
import app.tabs.ui.style.TabItem
import app.strings.StringDecoder as ObfuscatedStringDecoder
import net.qgandroidvmk.dchctsapple.R
import io.reactivex.rxjava3.core.Observable
class VestTab : TabItem() {

    override fun getType(): Int = 1300

    override fun getTitle(): String {
        // baseAppComponent is lateinit; reading it before initialization throws
        val baseAppComponent = AppComponentHolder.baseAppComponent
        return baseAppComponent.getApp().getString(R.string.b57)
    }

    override fun reportTabShown() {
        EventBroadcaster.instance.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 90))
        EventBroadcaster.instance.send("nav_running")
    }

    override fun getPosition(): Int = R.drawable.m80

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getFragmentCreator(): Observable<Fragment>? {
        return if (DeviceTag.isFlagged()) {
            RouteObservable("/vestA11/fm11/home11")
        } else {
            RouteObservable("/vestB1/fm/home")
        }
    }
}
