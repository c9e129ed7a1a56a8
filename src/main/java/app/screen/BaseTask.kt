package app.screen

import java.util.concurrent.atomic.AtomicBoolean

/** A part of a receiver that runs while the receiver is started; [release] ends it once ([stopped]). */
abstract class BaseTask {

    val stopped = AtomicBoolean(false)

    abstract fun run()

    abstract fun release()
}
