package app.coins.model

import o0OO000o.o00OoO.oooo0oOo.oO0oo0OO.oOOoooOo

class AppInfoRequest: TimestampedRequest() {
    @oOOoooOo("package")
    private var packageName: String = ""

    @oOOoooOo("openid")
    private var openId: String = ""

    fun setPackageName(packageName: String) {
        this.packageName = packageName
    }

    fun setOpenId(openId: String) {
        this.openId = openId
    }
}
