/*
 * Holds the user's profile and session fields mapped from JSON by Gson, with computed flags for
 * new-user status and login state.
 */
package app.message.model

import app.strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("redTicket")
    var redTicket: Int = 0,

    @SerializedName("apiToken")
    var apiToken: String = "",

    @SerializedName("isNew")
    var isNew: String = "",

    @SerializedName("userid")
    var userid: String = "",

    @SerializedName("openid")
    var openid: String? = "",

    @SerializedName("nickName")
    var nickName: String = "",

    @SerializedName("head")
    var head: String = "",

    @SerializedName("userType")
    var userType: String = StringDecoder.decode(byteArrayOf(), 97)
) {
    // isNew 与服务端的新用户标记值比较
    val isNewUser: Boolean get() = isNew == StringDecoder.decode(byteArrayOf(), 4)
    /**
     * True only when both userid and apiToken are non-empty, so the default-constructed instance
     * counts as logged out.
     */
    val isLoggedIn: Boolean get() = userid.isNotEmpty() && apiToken.isNotEmpty()
}
