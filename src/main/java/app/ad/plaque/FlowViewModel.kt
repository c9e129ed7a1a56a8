/*
 * Keeps a page's AdConfig and asks AdLoader whether the ad named for a step is available. state
 * must be set before any other member is read.
 */
package app.ad.plaque

import androidx.lifecycle.ViewModel
import ads.config.AdConfig
import app.ad.listener.AdLoader

internal object ViewConstants {
    const val PAGE_TYPE = 100
}

class FlowViewModel : ViewModel() {

    lateinit var state: AdConfig
    /**
     * Built from state on first read, then cached, so later changes to state are not seen.
     */
    private val stateHolder = lazy { state.toParams() }

    val eventParams: Map<String, String>
        get() = stateHolder.value

    // Looks up the ad name configured for step 1..4 and hands it to the loader.
    fun openStep(index: Int) {
        val adName: String? = when (index) {
            1 -> state.placement
            2 -> state.network
            3 -> state.adUnitId
            4 -> state.label
            else -> ""
        }
        if (adName.isNullOrEmpty()) {
            return
        }
        val c = AdLoader.getInstance()
        c.isAdAvailable(adName)
    }
}
