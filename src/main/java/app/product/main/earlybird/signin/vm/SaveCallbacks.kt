/*
 * Two stateless RxJava consumers, each shared through its INSTANCE, for the success and error
 * sides of a save subscription. Both log under the scope "get:up:early:vm".
 */
package app.product.main.earlybird.signin.vm

import com.kits.core.base.util.log.EventBuilder
import io.reactivex.rxjava3.functions.Consumer

/** Logs that the sign-in record ("morning:sign:in:db") was saved. */
class SaveSuccessCallback private constructor() : Consumer<Any> {
    /**
     * The saved value is ignored, and only the fact of success is logged.
     */
    override fun accept(value: Any) {
        EventBuilder.scoped("get:up:early:vm").i("save sign in db success")
    }

    companion object {
        @JvmField
        val INSTANCE = SaveSuccessCallback()
    }
}

/** Logs that saving the sign-in record failed. */
class SaveFailureCallback private constructor() : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // The error is passed on with the message, so its stack trace is logged too.
        EventBuilder.scoped("get:up:early:vm").e("save sign in db fail!", error)
    }

    companion object {
        @JvmField
        val INSTANCE = SaveFailureCallback()
    }
}
