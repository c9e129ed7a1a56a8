/*
 * Holds one shared all-null method set and a mutable active set that starts as null.
 */
package reflect.caller

import java.lang.reflect.Method

object MethodCache {
	@JvmField
	val EMPTY: MethodSet = MethodSet(null, null, null)
	@JvmField
	var activeSet: MethodSet? = null

	class MethodSet(
			@JvmField val frameMethod: Method?,
			@JvmField val nextMethod: Method?,
			@JvmField val currentMethod: Method?
	)
}
