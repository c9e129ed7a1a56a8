package app.coins.model

class CoinsRequest : BaseRequest() {
    @o0OO000o.o00OoO.oooo0oOo.oO0oo0OO.oOOoooOo("coins")
    private var coins: String = ""

    @o0OO000o.o00OoO.oooo0oOo.oO0oo0OO.oOOoooOo("package")
    private var packageName: String = ""

    @o0OO000o.o00OoO.oooo0oOo.oO0oo0OO.oOOoooOo("openid")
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
