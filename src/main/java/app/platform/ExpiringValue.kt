/*
 * Holds one value that get() clears once more than ttl milliseconds have passed since put. A ttl
 * of zero or less never expires.
 */
package app.platform

import kotlin.math.abs

open class ExpiringValue<T>(ttl: Long) {
    @JvmField
    var value: T? = null
    @JvmField
    var timestamp: Long = 0
    @JvmField
    var ttl: Long = if (ttl <= 0) 0 else ttl

    fun put(value: T) {
        this.value = value
        timestamp = System.currentTimeMillis()
    }

    fun get(): T? {
        // abs makes a backward clock change count toward expiry too.
        if (ttl != 0L && abs(System.currentTimeMillis() - timestamp) > ttl) {
            value = null
            return null
        }
        return value
    }
}
