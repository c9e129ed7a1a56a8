/*
 * Supplies a function object that returns a new, empty SparseIntArray on each call.
 */
package app.cache.sparse

import android.util.SparseIntArray

object SparseIntArrayFactory : () -> SparseIntArray {

    override operator fun invoke(): SparseIntArray = SparseIntArray()
}
