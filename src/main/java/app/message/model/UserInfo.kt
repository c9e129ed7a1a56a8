package app.message.model

import app.json.core.annotation.BonusConfig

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
    var userType: String = o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 97)
) {
    // isNew 与服务端的新用户标记值比较
    val isNewUser: Boolean get() = isNew == o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 4)
    val isLoggedIn: Boolean get() = userid.isNotEmpty() && apiToken.isNotEmpty()
}
