package ad.status.callback

/**
 * Ad listener whose callbacks do nothing; subclasses override the events they need.
 */
open class AdListenerBase : AdEventListener {

    companion object {}

    override fun onLoadEnd() {}

    override fun onReward() {}

    override fun onLoadSuccess() {}

    override fun onClick() {}

    override fun onClose() {}

    override fun onError(reason: String) {}

    override fun onNormal() {}
}
