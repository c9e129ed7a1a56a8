/*
 * Request body that adds the app package name and openid to the timestamped common fields, which
 * Gson writes under package and openid.
 */
package app.coins.model

import com.google.gson.annotations.SerializedName

class AppInfoRequest: TimestampedRequest() {
    @SerializedName("package")
    private var packageName: String = ""

    @SerializedName("openid")
    private var openId: String = ""

    fun setPackageName(packageName: String) {
        this.packageName = packageName
    }

    fun setOpenId(openId: String) {
        this.openId = openId
    }
}
