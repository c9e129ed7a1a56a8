/*
 * A stack frame that can return the frame that called it, or null.
 */
package reflect.caller

interface CallerFrame {
	fun getCallerFrame(): CallerFrame?
}
