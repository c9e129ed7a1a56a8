/*
 * Wraps one late-set value; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package app.core.holder

abstract class Holder<out T : Any> {

    lateinit var value: @UnsafeVariance T

}
