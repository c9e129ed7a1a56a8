package app.ad.core.load.api.container

import android.view.ViewGroup
import app.log.host.FragmentHost
import ui.nativead.host.ViewGroupHolder

/** Makes the host an ad is shown in from a page's view group. */
object AdContainerFactory {

    @JvmStatic
    fun create(container: ViewGroup): FragmentHost = ViewGroupHolder(container)
}
