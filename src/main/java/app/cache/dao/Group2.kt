/*
 * Holds a keyed, named list of Action entries that may be null, and cacheActions returns that same
 * list. Equality and hashing cover the key, the name and the list, so two groups match only when
 * their lists hold equal actions in the same order.
 */
package app.cache.dao

import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

class Group2(
    val groupKey: String,
    val groupName: String,
    val members: List<Action>?
) {
    /** The actions the popup task page runs. */
    val cacheActions: List<Action>?
        get() = members

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Group2) return false

        if (groupKey != other.groupKey) return false
        if (groupName != other.groupName) return false
        if (members != other.members) return false

        return true
    }

    override fun hashCode(): Int {
        var result = groupKey.hashCode()
        result = 31 * result + groupName.hashCode()
        // A null list hashes as 0 through Kotlin's nullable hashCode, so a group with no members
        // still yields a hash without throwing.
        result = 31 * result + members.hashCode()
        return result
    }

    /**
     * Appends the key, the name and the list, each after text from StringDecoder, then hands the
     * builder with one byte to the decoder for the final string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 185)).append(groupKey)
            .append(StringDecoder.decode(byteArrayOf(), 127)).append(groupName)
            .append(StringDecoder.decode(byteArrayOf(), 66)).append(members)
        return BuilderDecoder.decode(byteArrayOf(-61), 234, builder)
    }
}
