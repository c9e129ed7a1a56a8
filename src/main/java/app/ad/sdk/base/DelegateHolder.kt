package app.ad.sdk.base

/**
 * A front that passes its calls on to an implementation attached later: [delegate] is null until
 * a module sets it (the ad SDK's start attaches its loader).
 */
open class DelegateHolder<T> {

    @Volatile
    var delegate: T? = null

    /** The implementation under the name the SDK's start sets it by. */
    var loader: T?
        get() = delegate
        set(value) {
            delegate = value
        }
}
