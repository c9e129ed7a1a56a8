/*
 * Holds the settings of one app, fixed by the constructor's appId, as mutable text fields that
 * start empty plus an optional nested id object. Both nested classes carry one Gson-mapped appid
 * value and compare by it alone.
 */
package app.share.model

import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.google.gson.annotations.SerializedName

class AppConfig(val appId: String) {
  var title = ""

  var subtitle = ""

  var summary = ""

  var url = ""

  var type = ""

  var extra = ""

  var appKey = ""

  var appIdInfo: AppIdValue? = null

  var scheme = ObfuscatedStringDecoder.decode(byteArrayOf(), 186)

  class AppIdValue {

    // The private setter blocks assignment from outside; Gson fills it by reflection from the
    // appid key and leaves it null when the key is absent.
    @SerializedName("appid") var appId: String? = null
      private set

    override fun hashCode(): Int {
      // Null hashes to 0, so two instances whose appId are both null are equal and hash alike.
      var result = appId?.hashCode() ?: 0
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AppIdValue) return false
      if (appId != other.appId) return false
      return true
    }

    override fun toString(): String = StringDecoder.decode(byteArrayOf(), 27) + appId + ")"}

  class AppIdKey {

    /**
     * Fully private, so only Gson and this class's own members read or write it.
     */
    @SerializedName("appid") private var appId: String? = null

    override fun hashCode(): Int {
      var result = appId?.hashCode() ?: 0
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AppIdKey) return false
      if (appId != other.appId) return false
      return true
    }

    override fun toString(): String = StringDecoder.decode(byteArrayOf(), 199) + appId + ")"  }

  companion object {
    init {
      // Decoded once at class load; the results are not kept.
      StringDecoder.decode(byteArrayOf(), 239)
      StringDecoder.decode(byteArrayOf(), 116)
      StringDecoder.decode(byteArrayOf(), 229)
    }
  }
}
