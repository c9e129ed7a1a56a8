/*
 * Single shared atomic flag; @JvmField exposes it to Java as a static field.
 */
package app.env.check

import java.util.concurrent.atomic.AtomicBoolean

object FlagHolder {

    @JvmField
    var flag = AtomicBoolean()

}
