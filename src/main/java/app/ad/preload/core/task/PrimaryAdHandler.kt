package app.ad.preload.core.task

import app.ad.core.load.registry.AdRegistry
import com.vimedia.ad.common.ADManager

/** Loads the primary ad kind: asks the ad SDK whether the position has an ad ready. */
class PrimaryAdHandler : AdRegistry.Handler {
    override fun load(position: String): Boolean = ADManager.getInstance().isADReady(position)
}
