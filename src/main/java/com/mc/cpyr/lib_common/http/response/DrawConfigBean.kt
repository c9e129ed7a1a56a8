/*
 * Maps a JSON response body with Gson. errmsg and error report the outcome, and data holds a
 * SignInfo with a timestamp, a login day count, a description link, lists for withdraw activity
 * and history, and a sign string. DrawConfigBean is a data class, so its generated equality
 * compares data through SignInfo's own equals. SignInfo is a plain class with mutable fields, so
 * it defines equals, hashCode and toString by hand.
 */
package com.mc.cpyr.lib_common.http.response

import app.strings.StringDecoder
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class DrawConfigBean(
    @SerializedName("errmsg") val errmsg: String?,
    @SerializedName("error") val error: Int?,
    @SerializedName("data") val data: SignInfo?
):Serializable {
    
    /**
     * Every field starts as null and stays null when its SerializedName key is missing from the
     * JSON.
     */
    class SignInfo {
        @SerializedName("timestamp")
        var timestamp: String? = null
        @SerializedName("loginDays")
        var loginDays: Int? = null
        @SerializedName("descriptionUrl")
        var descriptionUrl: String? = null
        @SerializedName("withdrawActivity")
        var withdrawActivity: ArrayList<Any>? = null
        @SerializedName("withdrawHistory")
        var withdrawHistory: ArrayList<Any>? = null
        @SerializedName("sign")
        var sign: String? = null

        /**
         * Compares all six fields with Kotlin's null-safe ==. Two nulls count as equal, and the
         * lists compare element by element.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SignInfo) return false

            if (timestamp != other.timestamp) return false
            if (loginDays != other.loginDays) return false
            if (descriptionUrl != other.descriptionUrl) return false
            if (withdrawActivity != other.withdrawActivity) return false
            if (withdrawHistory != other.withdrawHistory) return false
            if (sign != other.sign) return false

            return true
        }

        /**
         * Folds the fields with a multiplier of 31, and a null field contributes 0, so an all-null
         * SignInfo hashes to 0. The fields are mutable, so changing one after the object is stored
         * in a hash set or map changes its hash.
         */
        override fun hashCode(): Int {
            var result = timestamp?.hashCode() ?: 0
            result = 31 * result + (loginDays?.hashCode() ?: 0)
            result = 31 * result + (descriptionUrl?.hashCode() ?: 0)
            result = 31 * result + (withdrawActivity?.hashCode() ?: 0)
            result = 31 * result + (withdrawHistory?.hashCode() ?: 0)
            result = 31 * result + (sign?.hashCode() ?: 0)
            return result
        }

        /**
         * Each field is appended after a decoded label, and the filled builder is then passed to
         * StringDecoder.decode to produce the returned string.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 205)).append(timestamp)
                .append(StringDecoder.decode(byteArrayOf(), 154)).append(loginDays)
                .append(StringDecoder.decode(byteArrayOf(), 206)).append(descriptionUrl)
                .append(StringDecoder.decode(byteArrayOf(), 168)).append(withdrawActivity)
                .append(StringDecoder.decode(byteArrayOf(), 135)).append(withdrawHistory)
                .append(StringDecoder.decode(byteArrayOf(), 117)).append(sign)
            return StringDecoder.decode(byteArrayOf(), 250, builder)
        }

    }
}
