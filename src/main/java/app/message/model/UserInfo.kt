package app.message.model

import app.strings.StringDecoder
import com.google.gson.annotations.SerializedName as BonusConfig

data class UserInfo(
    @BonusConfig("redTicket")
    var redTicket: Int = 0,

    @BonusConfig("apiToken")
    var apiToken: String = "",

    @BonusConfig("isNew")
    var isNew: String = "",

    @BonusConfig("userid")
    var userid: String = "",

    @BonusConfig("openid")
    var openid: String? = "",

    @BonusConfig("nickName")
    var nickName: String = "",

    @BonusConfig("head")
    var head: String = "",

    @BonusConfig("userType")
    var userType: String = StringDecoder.decode(byteArrayOf(), 97)
) {
    // isNew 与服务端的新用户标记值比较
    val isNewUser: Boolean get() = isNew == StringDecoder.decode(byteArrayOf(), 4)
    val isLoggedIn: Boolean get() = userid.isNotEmpty() && apiToken.isNotEmpty()
}
