package app.ad.preload.core.task

import app.ad.core.load.registry.AdRegistry
import com.vimedia.ad.common.ADManager

/** Loads the secondary ad kind: takes the ready ad's parameters of the position from the ad SDK. */
class SecondaryAdHandler : AdRegistry.Handler {
    override fun load(position: String): Boolean = ADManager.getInstance().getReadyParam(position) != null
}
