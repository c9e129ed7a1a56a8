package app.ads.sdk.loader.core.event.listener

/** Hears what became of the ad a page shows: shown, clicked, closed or failed. */
interface AdEventListener {
    fun onAdShow()
    fun onAdClick()
    fun onAdClose()
    fun onAdError()
}
