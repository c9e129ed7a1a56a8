/*
 * A callback that receives a single Boolean whenever a flag changes.
 */
package app.cache.listener

interface FlagListener {
    fun onFlagChanged(suap: Boolean)
}
