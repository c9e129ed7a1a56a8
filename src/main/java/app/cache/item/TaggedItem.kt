/*
 * Holds an immutable id, name and label, with equality across all three fields. The id is also
 * exposed through the integer-id contract. The fields are plain Java fields, so Java callers read
 * them directly.
 */
package app.cache.item

import app.cache.identity.Identifiable
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder

class TaggedItem(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val label: String
) : Identifiable {
    override fun getId(): Int = id
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is TaggedItem && id == other.id && name == other.name && label == other.label
    }
    /**
     * Combines the fields in order, so swapping the name and label values usually changes the
     * hash. With id 1, the hash is (31 + name hash) * 31 + label hash.
     */
    override fun hashCode(): Int =
        (id * 31 + name.hashCode()) * 31 + label.hashCode()
    override fun toString(): String = BuilderDecoder.decode(
        byteArrayOf(-17), 198,
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 5)).append(id)
            .append(StringDecoder.decode(byteArrayOf(), 214)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 103)).append(label)
    )
}
