/*
 * Holds the data for one chat message row in a list, with observable holders for its read state,
 * hint, label and selection so that bound views can follow changes. The constructor fields define
 * equality, hashing and the text from toString. The extra drawable and state fields declared in
 * the body take no part in them. At construction the item derives its selection from the read
 * state and registers a callback that is given the item itself.
 */
package app.wallet.state

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.cache.identity.Identifiable
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import net.qgandroidvmk.dchctsapple.R

/**
 * Every constructor argument has a default, so an item can be built with no arguments. The body
 * and hint defaults come from StringDecoder.decode calls.
 */
class ChatMessageItem(
    var title: String = "",
    var body: String = TextDecoder.decode(byteArrayOf(), 99),
    var subtitle: String = "",
    var extra: String = "",
    var readState: ObservableInt = ObservableInt(0),
    var hint: ObservableField<String> = ObservableField(TextDecoder.decode(byteArrayOf(), 151)),
    var position: Int = 0,
    var type: String = MsgType.DEFAULT.type,
    var backgroundRes: Int = R.drawable.wqe,
) : Identifiable {
    /**
     * This field and the five below it are not compared in equals or hashed, so two items that
     * differ only in them count as equal.
     */
    var label: ObservableField<String> = ObservableField("")
    var iconRes: Int = R.drawable.rcj
    var placeholderRes: Int = R.drawable.ja_
    var emptyRes: Int = R.drawable.ztd
    var alternateIconRes: Int = R.drawable.ijq
    var selected: ObservableBoolean = ObservableBoolean(false)

    init {
        // Selected while the message is in the clicked read state
        selected.set(readState.get() == MsgReadState.CLICK.state)
        readState.addOnPropertyChangedCallback(ReadStateCallback(this))
    }

    @LayoutRes
    override fun getId(): Int {
        return R.layout.q1o
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessageItem) return false
        // readState and hint are compared as holder objects through their own equals, not through
        // get(), so two holders with the same current value are not matched by this check.
        return this.title == other.title
                && this.body == other.body
                && this.subtitle == other.subtitle
                && this.extra == other.extra
                && this.readState == other.readState
                && this.hint == other.hint
                && this.position == other.position
                && this.type == other.type
                && this.backgroundRes == other.backgroundRes
    }

    override fun hashCode(): Int {
        // This combines the same nine fields as equals, so equal items hash alike. All of them are
        // var, so changing one while the item sits in a hash-based collection breaks lookups of
        // it.
        var result = title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + extra.hashCode()
        result = 31 * result + readState.hashCode()
        result = 31 * result + hint.hashCode()
        result = 31 * result + position
        result = 31 * result + type.hashCode()
        result = 31 * result + backgroundRes
        return result
    }

    override fun toString(): String {
        // Field values go in a fixed order, each after a separator from StringDecoder.decode, and
        // the finished builder is passed to decode as its last argument.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 93))
            .append(title).append(StringDecoder.decode(byteArrayOf(), 22))
            .append(body).append(StringDecoder.decode(byteArrayOf(), 6)).append(subtitle)
            .append(TextDecoder.decode(byteArrayOf(), 130)).append(extra)
            .append(TextDecoder.decode(byteArrayOf(), 33)).append(readState)
            .append(StringDecoder.decode(byteArrayOf(), 190))
            .append(hint).append(StringDecoder.decode(byteArrayOf(), 60)).append(position)
            .append(StringDecoder.decode(byteArrayOf(), 83)).append(type)
            .append(TextDecoder.decode(byteArrayOf(), 211)).append(backgroundRes)
        return BuilderDecoder.decode(byteArrayOf(), 32, builder)
    }

}
