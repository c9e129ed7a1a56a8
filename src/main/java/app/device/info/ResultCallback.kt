package app.device.info

/**
 * A single-method callback that hands a Boolean outcome to its implementer.
 */
interface ResultCallback {
    fun onResult(result: Boolean)
}
