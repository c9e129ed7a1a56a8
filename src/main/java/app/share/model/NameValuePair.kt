/*
 * A name and value of text that Android's Parcel can carry, with equality and hash over both
 * fields.
 */
package app.share.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder

class NameValuePair(
  val name: String,
  val value: String
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Writes name then value; createFromParcel reads in the same order, so reordering either side
    // swaps the fields.
    dest.writeString(name)
    dest.writeString(value)
  }

  override fun hashCode(): Int {
    var result = name.hashCode()
    // Example: name hash 1 and value hash 2 give 31*1+2 = 33, so swapping name and value usually
    // changes the hash.
    result = 31 * result + value.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NameValuePair) return false
    if (name != other.name) return false
    if (value != other.value) return false
    return true
  }

  override fun toString(): String = StringDecoder.decode(byteArrayOf(), 97) + name +
    ObfuscatedStringDecoder.decode(byteArrayOf(), 163) + value + ")"

  companion object CREATOR : Parcelable.Creator<NameValuePair> {
    override fun createFromParcel(parcel: Parcel): NameValuePair {
      // The !! throws if a read yields null, which writeToParcel never writes since both fields
      // are non-null.
      return NameValuePair(parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<NameValuePair?> {
      return arrayOfNulls(size)
    }
  }}
