package app.dialog.span

import app.strings.builder.core.BuilderDecoder
import app.strings.decoder.core.impl.StringDecoder
import lib.strings.ByteStrings

data class LinkSpec(
    val code: Int,
    val title: String,
    val message: String,
    val actionLabel: String
) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStrings.decode(byteArrayOf(), 185))
            .append(code).append(ByteStrings.decode(byteArrayOf(), 40)).append(title)
            .append(ByteStrings.decode(byteArrayOf(), 13))
            .append(message)
            .append(StringDecoder.decode(byteArrayOf(), 121)).append(actionLabel)
        return BuilderDecoder.appendTo(byteArrayOf(), 184, builder)
    }
}
