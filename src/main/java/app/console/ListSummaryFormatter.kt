/*
 * Builds a one-line text summary of a scene item from its kind, slot and index; when the item has
 * entries, they are joined with a separator and passed to BuilderDecoder.appendClosing together
 * with ')'.
 */
package app.console

import ad.settings.AdLoadRequest
import app.common.builder.BuilderDecoder
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder

/** Formats a scene item as a one-line summary, listing its items when there are any. */
internal object ListSummaryFormatter : (AdLoadRequest.SceneItem) -> String {
    override fun invoke(item: AdLoadRequest.SceneItem): String {
      // Null and empty item lists both take the same short path.
      return   if (item.items.isNullOrEmpty()) {
            "${item.kind}:${item.slot}${StringDecoder.decode(byteArrayOf(), 0x8a)}${item.index}]"
        } else {
            val builder = StringBuilder().append(item.kind).append(':').append(item.slot)
                .append(TextDecoder.decode(byteArrayOf(), 0x34))
                .append(item.index)
                .append(StringDecoder.decode(byteArrayOf(), 0x3d))
            // items!! cannot throw here because isNullOrEmpty already excluded null, and
            // LoggingStringMapper passes each entry through unchanged.
            BuilderDecoder.appendClosing(
                builder,
                item.items!!.joinToString(StringDecoder.decode(
                    byteArrayOf(),
                    0xd
                ), transform = LoggingStringMapper),
                ')'
            )
        }
    }
}
