/*
 * Pairs a name with a suspend block that execute1 runs, plus a mutable revision number that status
 * reads and writes to track the action's progress. Equality and hashing use only name and block.
 */
package app.cache.dao

import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

class Action(
    val name: String,
    val block: suspend () -> Boolean
) {
    /**
     * Starts at 1, so a new action reads as waiting through status. Status is just a view of this
     * field, and it is left out of equals and hashCode, so progress changes never alter equality.
     */
    var revision = 1

    /** The action's state on the popup task page (1 waiting, 2 running, 3 done), kept in [revision]. */
    var status: Int
        get() = revision
        set(value) {
            revision = value
        }

    /** Runs the action's work; true when it succeeded. */
    suspend fun execute1(): Boolean = block()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Action) return false

        if (name != other.name) return false
        if (block != other.block) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + block.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 82)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 118)).append(block)
        return BuilderDecoder.decode(byteArrayOf(29), 52, builder)
    }
}
