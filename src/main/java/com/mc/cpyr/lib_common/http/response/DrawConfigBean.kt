package com.mc.cpyr.lib_common.http.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class DrawConfigBean(
    @SerializedName("errmsg") val errmsg: String?,
    @SerializedName("error") val error: Int?,
    @SerializedName("data") val data: SignInfo?
):Serializable {
    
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

        override fun hashCode(): Int {
            var result = timestamp?.hashCode() ?: 0
            result = 31 * result + (loginDays?.hashCode() ?: 0)
            result = 31 * result + (descriptionUrl?.hashCode() ?: 0)
            result = 31 * result + (withdrawActivity?.hashCode() ?: 0)
            result = 31 * result + (withdrawHistory?.hashCode() ?: 0)
            result = 31 * result + (sign?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 205)).append(timestamp)
                .append(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 154)).append(loginDays)
                .append(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 206)).append(descriptionUrl)
                .append(o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 168)).append(withdrawActivity)
                .append(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 135)).append(withdrawHistory)
                .append(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 117)).append(sign)
            return o0OO000o.oO0OoOO0.oooo0oOo.oO0oo0OO.oO0oo0OO.oo0oOOo(byteArrayOf(), 250, builder)
        }

    }
}
