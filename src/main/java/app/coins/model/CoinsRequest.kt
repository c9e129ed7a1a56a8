/*
 * Request body that adds a coin amount, package name and openid to the common fields. Unlike
 * AppInfoRequest, it has no timestamp, because it extends BaseRequest directly.
 */
package app.coins.model

class CoinsRequest : BaseRequest() {
    @com.google.gson.annotations.SerializedName("coins")
    private var coins: String = ""

    @com.google.gson.annotations.SerializedName("package")
    private var packageName: String = ""

    @com.google.gson.annotations.SerializedName("openid")
    private var openId: String = ""

    fun setPackageName(packageName: String) {
        this.packageName = packageName
    }

    fun setCoins(coins: String) {
        this.coins = coins
    }

    fun setOpenId(openId: String) {
        this.openId = openId
    }
}
