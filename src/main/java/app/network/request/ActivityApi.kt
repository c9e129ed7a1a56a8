/*
 * Talks to a coin and reward backend: each suspend method builds a request object, signs it,
 * serializes it and hands the body to one method of CoinsApiProvider.instance.api, returning that
 * call's parsed result. Every request first receives the shared app identity from fillBaseFields,
 * which reads SdkBootstrap.instance. Signatures come from sign, except withdraw, which assembles
 * its own signing string in a different order. Serialization always uses the Gson from the app
 * component, then UTF-8, Base64Url, and a media type produced by StringDecoder.
 */
package app.network.request

import ad.status.callback.AdLoader
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import com.kits.core.base.util.log.EventBuilder as LogBuilder
import app.bootstrap.SdkBootstrap
import app.coins.api.CoinsApiProvider
import app.coins.model.AppInfoRequest
import app.coins.model.BaseRequest
import app.coins.model.CoinTaskRequest
import app.coins.model.CoinsRequest
import app.coins.model.EcpmRequest
import app.reward.config.ActivityConfig
import app.reward.config.ApiResult
import app.reward.config.RewardProgress
import app.reward.config.RewardResult
import app.reward.config.VideoResponse
import app.reward.config.WithdrawListResponse
import app.reward.config.WithdrawResponse
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.encodeUtf8

// Request bodies are the request JSON, UTF-8 encoded and sent as Base64Url text.
class ActivityApi {

    companion object{

    }

    /**
     * 获取激励视频配置
     */
    suspend fun fetchVideo(openId: String) : VideoResponse{
        // Epoch milliseconds as a decimal string; the same value goes into both the signature and
        // the request, so the two stay consistent.
        val timestamp = System.currentTimeMillis().toString()
        val packName = SdkBootstrap.instance.packageName
        // Named arguments are not used, so values bind by position to timestamp, packageName and
        // openId, and coins stays empty.
        val sign = sign(timestamp,packName,openId)
        val request = AppInfoRequest().apply {
            fillBaseFields(this)
            setSign(sign)
            setTimestamp(timestamp)
            setOpenId(openId)
            setPackageName(packName)
        }
        // The media type string comes from StringDecoder with its own key per endpoint; if it
        // yields text OkHttp cannot parse, toMediaTypeOrNull gives null and the body carries no
        // content type.
        val requestJson = gson().toJson(request).encodeUtf8().base64Url().toRequestBody(StringDecoder.decode(byteArrayOf(),0x94).toMediaTypeOrNull())
        return CoinsApiProvider.instance.api.getVideoReward(requestJson)
    }

    // Builds the request signature: MD5 hex of the app's base fields followed by the given values.
    fun sign(timestamp: String = "", packageName: String = "", openId: String = "", coins: String = "") : String{
        // Base fields are read fresh from SdkBootstrap.instance on every call, so a changed
        // channel or deviceId changes later signatures.
        val appInfo = SdkBootstrap.instance
        val appId = appInfo.appId
        val projectId = appInfo.projectId
        var channel = appInfo.channel
        val lsnStr = appInfo.lsn.toString()
        val deviceId = appInfo.deviceId
        // Empty default arguments add nothing, so a call with no arguments signs only appId,
        // projectId, channel, lsn and deviceId concatenated with no separators.
        val builder = StringBuilder()
            .append(appId)
            .append(projectId)
            .append(channel)
            .append(lsnStr)
            .append(deviceId)
            .append(timestamp)
            .append(packageName)
            .append(openId)
            .append(coins)
        // The MD5 below is taken over what StringDecoder.decode returns for this builder, not over
        // the raw concatenation itself.
        val sign = BuilderDecoder.decode(byteArrayOf(), 201, builder)
        // Logs the pre-hash signing text, wrapped in a decoded prefix and a closing bracket.
        LogBuilder.create(StringDecoder.decode(byteArrayOf(),0xbb)).log(StringDecoder.decode(byteArrayOf(),0x73) + sign + "]")
        // Returns lowercase hex of the 16-byte MD5 digest, so always 32 characters.
        val signEncodeHex = sign.encodeUtf8().md5().hex()
        return signEncodeHex
    }

    suspend fun claimCoinTask(type: String, coins: String, isDouble: String, timestamp: String) : RewardResult{
        // Positional binding means the signing string appends type, coins, isDouble and timestamp
        // in that order after the base fields.
        val sign = sign(type, coins, isDouble, timestamp)
        val request = CoinTaskRequest().apply {
            fillBaseFields(this)
            setType(type)
            setCoins(coins)
            setTimestamp(timestamp)
            setIsDouble(isDouble)
            setSign(sign)
        }
        val requestJson = gson().toJson(request).encodeUtf8().base64Url().toRequestBody(StringDecoder.decode(byteArrayOf(),0x96).toMediaTypeOrNull())
        return CoinsApiProvider.instance.api.withdrawCoins(requestJson)
    }

    suspend fun fetchEcpm() : ApiResult<String>{
        val timestamp = System.currentTimeMillis().toString()
        // The value sent as ecpm is AdLoader.counter rendered as a string.
        val ecpm = AdLoader.counter.toString()
        // Passing ecpm as coins places it last in the signing string, after the timestamp, with
        // empty packageName and openId between them.
        val sign = sign(timestamp = timestamp, coins = ecpm)
        val request = EcpmRequest().apply {
            fillBaseFields(this)
            setSign(sign)
            setEcpm(ecpm)
            setTimestamp(timestamp)
        }
        val requestJson = gson().toJson(request).encodeUtf8().base64Url().toRequestBody(StringDecoder.decode(byteArrayOf(),0xe0).toMediaTypeOrNull())
        return CoinsApiProvider.instance.api.getContent(requestJson)
    }

    suspend fun fetchActivityConfig() : ApiResult<ActivityConfig>{
        // With no arguments the signature covers only the base fields and carries no timestamp.
        val sign = sign()
        val request = BaseRequest().apply {
            fillBaseFields(this)
            setSign(sign)
        }
        val requestJson = gson().toJson(request).encodeUtf8().base64Url().toRequestBody(StringDecoder.decode(byteArrayOf(),0x90).toMediaTypeOrNull())
        return CoinsApiProvider.instance.api.getAppConfig(requestJson)
    }

    suspend fun fetchWithdrawList() : WithdrawListResponse{
        val sign = sign()
        val request = BaseRequest().apply {
            fillBaseFields(this)
            setSign(sign)
        }
        val requestJson = gson().toJson(request).encodeUtf8().base64Url().toRequestBody(StringDecoder.decode(byteArrayOf(),0xeb).toMediaTypeOrNull())
        return CoinsApiProvider.instance.api.getCoinsConfig(requestJson)
    }

    suspend fun fetchWithdraw() : WithdrawResponse{
        val sign = sign()
        val request = BaseRequest().apply {
            fillBaseFields(this)
            setSign(sign)
        }
        val requestJson = gson().toJson(request).encodeUtf8().base64Url().toRequestBody(StringDecoder.decode(byteArrayOf(),0xd5).toMediaTypeOrNull())
        // Sends the base request to getHistory and returns its WithdrawResponse.
        return CoinsApiProvider.instance.api.getHistory(requestJson)
    }

    suspend fun fetchRewardProgress() : ApiResult<RewardProgress>{
        val sign = sign()
        val request = BaseRequest().apply {
            fillBaseFields(this)
            setSign(sign)
        }
        val requestJson = gson().toJson(request).encodeUtf8().base64Url().toRequestBody(StringDecoder.decode(byteArrayOf(),0x39).toMediaTypeOrNull())
        return CoinsApiProvider.instance.api.queryCoins(requestJson)
    }

    /**
     * Looks up the shared Gson from the app component on each call instead of caching it.
     */
    fun gson(): Gson {
        return AppComponentProvider.baseAppComponent.getGson()
    }

    suspend fun withdraw(
        coins: String,
        openId: String
    ) : WithdrawResponse{
        val appInfo = SdkBootstrap.instance
        val packageName = appInfo.packageName
        // Unlike sign, this string has no timestamp and puts coins before packageName and openId;
        // lsn is appended directly rather than through toString first.
        val builder = StringBuilder()
                .append(appInfo.appId)
                .append(appInfo.projectId)
                .append(appInfo.channel).append(appInfo.lsn)
                .append(appInfo.deviceId)
                .append(coins)
                .append(packageName)
                .append(openId)
        // The text to hash comes from StringDecoder.decode with key 95, not the 201 that sign
        // uses, so the two signing paths are not interchangeable.
        val sign = BuilderDecoder.decode(byteArrayOf(), 95, builder)

        LogBuilder.create(StringDecoder.decode(byteArrayOf(),0xbb)).log(StringDecoder.decode(byteArrayOf(),0x1f).toString() + sign + "]")
        // Hashed here rather than in sign, so the request below carries this hex digest.
        val signEncodeHex = sign.encodeUtf8().md5().hex()
        val request = CoinsRequest().apply {
            fillBaseFields(this)
            setCoins(coins)
            setPackageName(appInfo.packageName)
            setOpenId(openId)
            setSign(signEncodeHex)
        }
        val requestJson = gson().toJson(request).encodeUtf8().base64Url().toRequestBody(StringDecoder.decode(byteArrayOf(),0x7f).toMediaTypeOrNull())
        return CoinsApiProvider.instance.api.deductCoins(requestJson)
    }

    /**
     * Mutates and returns the same request, which lets it be used inside apply blocks or in a
     * chained expression.
     */
    fun <T : BaseRequest> fillBaseFields(request: T): T{
        val appInfo = SdkBootstrap.instance
        request.setAppId(appInfo.appId)
        request.setLsn(appInfo.lsn.toString())
        request.setProjectId(appInfo.projectId)
        // The device id from SdkBootstrap is stored in the request's imei field.
        request.setImei(appInfo.deviceId)
        request.setChannel(appInfo.channel)
        return request
    }
}
