/*
 * Keeps one lazily created builder that gathers tags, keyed limits and slot predicates through
 * chained calls, and finds slots by name in the current entry of a binding state stack.
 */
package app.ad.listener

import ad.display.model.AdId
import ad.display.model.AdResult
import ad.state.AdRequest
import ad.state.AdSlot
import ad.state.AdSlotList
import app.data.function.Action
import app.data.function.Slot
import app.data.function.Transformer
import app.strings.StringDecoder
import common.state.BindingState

class QueryBuilder private constructor(){

    companion object DEFAULT {
        /**
         * Kotlin's lazy is synchronized by default, so the first call to any accessor creates the
         * single shared instance.
         */
        private val lazyInstance = lazy {
            QueryBuilder()
        }

        init {
            StringDecoder.decode(byteArrayOf(), 189)
        }

        fun getInstance(): QueryBuilder = lazyInstance.value

        fun get(): QueryBuilder = getInstance()

        fun current(): QueryBuilder = getInstance()

        @get:JvmName("instance")
        val instance: QueryBuilder
            get() = getInstance()
    }

    val stack = BindingState<Slot<AdSlotList>>()
    val pending = BindingState<Slot<AdId>>()
    val names = mutableListOf<String>()
    val tags = mutableListOf<String>()
    val aliases = mutableListOf<String>()
    val limits = mutableMapOf<String, Long>()
    private var enabled = false
    var strict = false
    private var rules: MutableList<Action<AdResult<AdRequest>>> = mutableListOf()
    var predicates: MutableList<Transformer<AdSlot, Boolean>> = mutableListOf()


    /**
     * Returns this builder so calls chain; a repeated tag is appended again rather than merged.
     */
    fun addTag(tag: String) = apply {
        this.tags.add(tag)
    }

    /**
     * A key already present has its limit replaced.
     */
    fun putLimit(key: String, limit: Long) = apply {
        this.limits[key] = limit
    }

    fun addPredicate(predicate: Transformer<AdSlot, Boolean>) = apply {
        this.predicates.add(predicate)
    }

    fun currentEntry(): AdSlotList? = stack.current()?.payload

    /**
     * Yields null when the stack has no current entry, before any slot search runs.
     */
    fun lookupEntry(name: String): AdSlot? = currentEntry()?.findSlot(name, 0)


}
