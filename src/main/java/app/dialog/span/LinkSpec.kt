/*
 * Holds a code, title, message and action label, and renders them as one string by interleaving
 * decoded separators, then passing the built text through the decoder.
 */
package app.dialog.span

import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder
import app.strings.StringDecoder as ByteStrings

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
        // The decoder receives the assembled builder, and its return value is the result.
        return BuilderDecoder.decode(byteArrayOf(), 184, builder)
    }
}
