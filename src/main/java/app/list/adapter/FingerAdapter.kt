package app.list.adapter

import com.drakeet.multitype.MultiTypeAdapter

/**
 * The multi-type list adapter of the chat pages: item binders are registered per item class,
 * [submit] replaces the items shown (callers notify the change themselves).
 */
open class FingerAdapter : MultiTypeAdapter() {

    fun submit(list: List<Any>) {
        items = list
    }
}
