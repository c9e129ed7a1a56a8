package app.base.ui.core.common.args

/**
 * Holds the arguments handed to a page that is opened without a bundle: the chat page puts the
 * clicked red-packet message in [instance] (as ChatEventHub) and the red-packet detail page reads
 * its message item and award from it.
 */
class ArgsHolder(args: Map<String, Any?>?) {

    private val values = HashMap<String, Any?>().apply {
        args?.let { putAll(it) }
    }

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        var instance: ArgsHolder? = null
    }
}
