/*
 * Holds token and profile data mapped from JSON by Gson, with each @field:ConfigKey naming the key
 * for its backing field. Extending ApiResponse adds errcode and errmsg, but those private fields
 * stay out of equals, hashCode and toString, which all cover the same fourteen properties.
 */
package app.oauth.user

import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder
import app.strings.StringDecoder as TextCipher

/**
 * All parameters have defaults, so building with no arguments starts with empty strings, sex 1,
 * and zero counts and times.
 */
class OAuthUser(
    @field:ConfigKey("access_token") var accessToken: String? = "", // 接口调用凭证
    @field:ConfigKey("expires_in") var expiresIn: Int? = 0, // 凭证有效时长
    @field:ConfigKey("refresh_token") var refreshToken: String? = "", // 用户刷新access_token
    @field:ConfigKey("openid") var openId: String? = "", // 授权用户唯一标识
    @field:ConfigKey("scope") var scope: String? = "", // 用户授权的作用域
    @field:ConfigKey("unionid") var unionId: String? = "",
    @field:ConfigKey("nickname") var nickname: String? = "", // 普通用户昵称
    @field:ConfigKey("sex") var sex: Int? = 1, // 普通用户性别
    @field:ConfigKey("headimgurl") var headImgUrl: String? = "", // 用户头像
    @field:ConfigKey("province") var province: String? = "", // 普通用户个人资料填写的所在省份
    @field:ConfigKey("city") var city: String? = "", // 普通用户个人资料填写的城市
    @field:ConfigKey("country") var country: String? = "", // 国家
    @field:ConfigKey("createdTime") var createdTime: Long = 0, // 用户创建时间
    @field:ConfigKey("updateTime") var updateTime: Long = 0 // 更新时间
) : ApiResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and other types are unequal, while subclass instances still pass this check.
        if (other !is OAuthUser) return false
        // Nullable fields compare with ==, so two nulls match, and responses that differ only in
        // error data count as equal.
        return (accessToken == other.accessToken
                && expiresIn == other.expiresIn
                && refreshToken == other.refreshToken
                && openId == other.openId
                && scope == other.scope
                && unionId == other.unionId
                && nickname == other.nickname
                && sex == other.sex
                && headImgUrl == other.headImgUrl
                && province == other.province
                && city == other.city
                && country == other.country
                && createdTime == other.createdTime
                && updateTime == other.updateTime)
    }

    override fun hashCode(): Int {
        // Folding from 0 by 31 means an object with every nullable field null and both times 0
        // hashes to 0, since each step is 31 * 0 + 0.
        var result = 0
        // A null adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (accessToken?.hashCode() ?: 0)
        result = 31 * result + (expiresIn?.hashCode() ?: 0)
        result = 31 * result + (refreshToken?.hashCode() ?: 0)
        result = 31 * result + (openId?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        result = 31 * result + (unionId?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (sex?.hashCode() ?: 0)
        result = 31 * result + (headImgUrl?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        // The Long times are non-null, so they hash without a null check.
        result = 31 * result + createdTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        return result
    }

    override fun toString(): String {
        // Each value follows a label segment from StringDecoder.decode, given an empty byte array
        // and a per-field number, and TextCipher and BuilderDecoder alias that same StringDecoder.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 59)).append(accessToken)
            .append(TextCipher.decode(byteArrayOf(), 20)).append(expiresIn)
            .append(StringDecoder.decode(byteArrayOf(), 233)).append(refreshToken)
            .append(TextCipher.decode(byteArrayOf(), 212)).append(openId)
            .append(StringDecoder.decode(byteArrayOf(), 154)).append(scope)
            .append(TextCipher.decode(byteArrayOf(), 146)).append(unionId)
            .append(StringDecoder.decode(byteArrayOf(), 77)).append(nickname)
            .append(StringDecoder.decode(byteArrayOf(), 118)).append(sex)
            .append(StringDecoder.decode(byteArrayOf(), 234)).append(headImgUrl)
            .append(StringDecoder.decode(byteArrayOf(), 70)).append(province)
            .append(StringDecoder.decode(byteArrayOf(), 176)).append(city)
            .append(StringDecoder.decode(byteArrayOf(), 65)).append(country)
            .append(StringDecoder.decode(byteArrayOf(), 115)).append(createdTime)
            .append(StringDecoder.decode(byteArrayOf(), 100)).append(updateTime)
        // The builder goes through decode once more with 219, and that call's result is what this
        // returns.
        return BuilderDecoder.decode(byteArrayOf(), 219, builder)
    }
}
