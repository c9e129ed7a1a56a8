/*
 * Holds the data for one plain chat text row, with an observable read state and label. It has no
 * selection logic, unlike ChatMessageItem. Equality, hashing and toString all cover the six
 * constructor fields. label lies outside all three.
 */
package app.wallet.state

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.cache.identity.Identifiable
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder
import net.qgandroidvmk.dchctsapple.R

/**
 * All parameters have defaults. backgroundRes shares its default drawable with ChatMessageItem.
 */
class ChatTextItem(
    var title: String = "",
    var subtitle: String = "",
    var caption: String = "",
    var readState: ObservableInt = ObservableInt(0),
    var flags: Int = 0,
    var backgroundRes: Int = R.drawable.wqe,
) : Identifiable {
    /**
     * label is not compared or hashed, so updating it never changes whether two items are equal.
     */
    var label: ObservableField<String> = ObservableField("")

    @LayoutRes
    override fun getId(): Int {
        // Every ChatTextItem returns this one layout, so the id separates row kinds, not
        // individual items.
        return R.layout.kfi
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatTextItem) return false

        // The checks return false at the first field that differs. readState is compared as a
        // holder object, not by its current value.
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (caption != other.caption) return false
        if (readState != other.readState) return false
        if (flags != other.flags) return false
        return backgroundRes == other.backgroundRes
    }

    override fun hashCode(): Int {
        // Same 31-multiplier scheme over the same six fields as equals. flags and backgroundRes
        // are Int values, so each is added as it is.
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + readState.hashCode()
        result = 31 * result + flags
        result = 31 * result + backgroundRes
        return result
    }

    override fun toString(): String {
        // Separators come from StringDecoder.decode, and the builder is handed to decode as its
        // final argument.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 113)).append(title)
            .append(TextDecoder.decode(byteArrayOf(), 127)).append(subtitle)
            .append(TextDecoder.decode(byteArrayOf(), 179)).append(caption)
            .append(StringDecoder.decode(byteArrayOf(), 6))
            .append(readState).append(StringDecoder.decode(byteArrayOf(), 213))
            .append(flags)
            .append(StringDecoder.decode(byteArrayOf(), 178)).append(backgroundRes)
        return BuilderDecoder.decode(byteArrayOf(), 147, builder)
    }

}
