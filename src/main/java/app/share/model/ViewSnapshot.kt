/*
 * An immutable key with a view and two lists of views; the data class derives equality, hash and
 * copy from all four, and toString prints them.
 */
package app.share.model

import android.view.View
import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder

data class ViewSnapshot(
  val key: String,
  val view: View,
  val children: List<View>,
  val items: List<View>
) {
  override fun toString(): String = ObfuscatedStringDecoder.decode(byteArrayOf(), 40) + key +
    StringDecoder.decode(byteArrayOf(), 247) + view +
    StringDecoder.decode(byteArrayOf(), 41) + children +
    StringDecoder.decode(byteArrayOf(), 54) + items +
    ")"
}
