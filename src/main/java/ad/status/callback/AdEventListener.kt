package ad.status.callback

/**
 * Ad lifecycle listener.
 */
interface AdEventListener {

    /** Ad load ended */
    fun onLoadEnd()

    /** Ad granted its reward (reward video) */
    fun onReward()

    /** Ad load succeeded */
    fun onLoadSuccess()

    /** Ad creative clicked */
    fun onClick()

    /** Ad creative closed */
    fun onClose()

    /** Ad reported an error */
    fun onError(reason: String)

    /** Ad is in its normal state */
    fun onNormal()
}
