/*
 * A mutable holder for share and feed texts, flags, a type number, an optional NameValuePair and
 * tag list, and two transient Action<ViewSnapshot> hooks. Every field has a default, so a bare
 * ShareParams() is usable, and toString prints only type, title, header, path, label, tags and
 * subject.
 */
package app.share.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.data.function.Action

class ShareParams() : Parcelable {

  var title: String? = null

  var body: String? = null

  var flag = false

  /**
   * Marked transient so serializers that honor the modifier, such as Gson by default, leave this
   * callback out.
   */
  @Transient
  var cache: Action<ViewSnapshot>? = null

  var path: String? = null

  var label: String? = null

  var header: String? = null

  var subject: String? = null

  var suffix: String? = null

  var host: String? = null

  /**
   * The one text field that is non-null and starts from a decoded value instead of null.
   */
  var scheme: String = StringDecoder.decode(byteArrayOf(), 114)

  var pair: NameValuePair? = null

  var tags: List<String>? = null

  /** The feed rows' other texts and marks (the text-only and author rows read them). */
  var subtitle: String? = null

  var other: String? = null

  var content: String? = null

  var icon: String? = null

  var experts = false

  @Transient
  var tips: Action<ViewSnapshot>? = null

  var type = 0

  var enabled = false

  override fun describeContents(): Int = 0

  // Only a marker is parceled; the fields are not written.
  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeInt(1)
  }

  override fun toString(): String = StringDecoder.decode(byteArrayOf(), 248) + type +
    StringDecoder.decode(byteArrayOf(), 81) + title +
    ObfuscatedStringDecoder.decode(byteArrayOf(), 142) + header +
    StringDecoder.decode(byteArrayOf(), 13) + path +
    StringDecoder.decode(byteArrayOf(), 220) + label +
    StringDecoder.decode(byteArrayOf(), 207) + tags +
    ObfuscatedStringDecoder.decode(byteArrayOf(), 170) + subject + ")"

  companion object CREATOR : Parcelable.Creator<ShareParams> {
    override fun createFromParcel(parcel: Parcel): ShareParams {
      // Reads the marker int and returns a fresh instance, so every field comes back at its
      // default and both hooks are null.
      parcel.readInt()
      return ShareParams()
    }

    override fun newArray(size: Int): Array<ShareParams?> {
      return arrayOfNulls(size)
    }
  }}
