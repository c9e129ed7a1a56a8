package app.ad.config

import app.data.function.Slot
import app.ad.listener.QueryBuilder
import ad.state.AdSlotList
import app.settings.remote.store.ConfigRepository
import app.strings.StringDecoder

// Loads the ad positions for the current config, publishes the outcome and then prepares the ads
val loadConfig: suspend () -> Any? = {
    val result: Slot<AdSlotList> = try {
        val fetchedConfig = ConfigRepository.holder.current().adConfig
        val adSlots = ConfigHelper.loadPositions(fetchedConfig)
        Slot(
            0,
            StringDecoder.decode(byteArrayOf(), 196),
            adSlots
        )
    } catch (e: Exception) {
        e.printStackTrace()
        Slot(
            1,
            e.message
        )
    }
    QueryBuilder.getInstance().stack.push(result)
    ConfigHelper.prepareAds()
}
