/*
 * A no-argument function object whose call does nothing but return Unit.
 */
package app.bootstrap

object DefaultSupplier : () -> Unit {
    override operator fun invoke() {
        return Unit
    }
}
