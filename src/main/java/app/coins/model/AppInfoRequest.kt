package app.coins.model

import com.google.gson.annotations.SerializedName as oOOoooOo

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
