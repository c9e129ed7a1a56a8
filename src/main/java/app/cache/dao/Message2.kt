/*
 * Carries one displayed message: a fixed type, key and title, editable text fields, and a result
 * flag that defaults to true. Rank and label sit outside the constructor, so equals and hashCode
 * compare and hash exactly the ten constructor values. Scenes update text through the setX
 * functions.
 */
package app.cache.dao

import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

class Message2(
    val type: Int,
    val key: String,
    val title: CharSequence,
    var body: CharSequence,
    var caption: CharSequence,
    @set:JvmName("updateHint") var hint: CharSequence,
    var detail: CharSequence,
    @set:JvmName("updateSummary") var summary: CharSequence,
    @set:JvmName("updateFooter") var footer: CharSequence,
    var result: Boolean = true
) {
    /**
     * Starts at -1 and is neither compared nor hashed, so setting it never changes whether two
     * messages are equal.
     */
    var rank = -1
    /**
     * Renaming the generated setter to updateLabel frees the JVM name setLabel for the explicit
     * function below. Without the rename, the property setter and that function would clash with
     * the same signature.
     */
    @set:JvmName("updateLabel")
    var label: CharSequence = TextDecoder.decode(byteArrayOf(), 38)

    /** The setter forms the popup scenes call (set while a scene's tasks run). */
    fun setSummary(value: CharSequence) { summary = value }

    fun setFooter(value: CharSequence) { footer = value }

    fun setHint(value: CharSequence) { hint = value }

    fun setLabel(value: CharSequence) { label = value }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message2) return false

        if (type != other.type) return false
        if (key != other.key) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (caption != other.caption) return false
        if (hint != other.hint) return false
        if (detail != other.detail) return false
        if (summary != other.summary) return false
        if (footer != other.footer) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        // Body, caption, hint, detail, summary and footer are mutable and feed this hash. A
        // message used as a set element or map key must not have them changed while stored there,
        // or lookups miss it.
        var result = type
        result = 31 * result + key.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + hint.hashCode()
        result = 31 * result + detail.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + footer.hashCode()
        // the flag contributes 1 or 0
        result = 31 * result + (if (this.result) 1 else 0)
        return result
    }

    /**
     * Appends every constructor value in declaration order, leaving out rank and label, each after
     * text from StringDecoder, then passes the builder to the decoder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 18)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 73)).append(key)
            .append(StringDecoder.decode(byteArrayOf(), 74)).append(title)
            .append(TextDecoder.decode(byteArrayOf(), 58)).append(body)
            .append(StringDecoder.decode(byteArrayOf(), 106)).append(caption)
            .append(StringDecoder.decode(byteArrayOf(), 106)).append(hint)
            .append(StringDecoder.decode(byteArrayOf(), 132)).append(detail)
            .append(StringDecoder.decode(byteArrayOf(), 110)).append(summary)
            .append(StringDecoder.decode(byteArrayOf(), 212)).append(footer)
            .append(StringDecoder.decode(byteArrayOf(), 71)).append(result)
        return BuilderDecoder.decode(byteArrayOf(17), 56, builder)
    }
}
