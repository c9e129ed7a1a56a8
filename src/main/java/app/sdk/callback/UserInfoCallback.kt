/*
 * Second step of login: turns the user-info AuthResult into fields of the OAuthUser it was given
 * and marks WXManager as logged in. It then reports code 200 with that user to manager.callback.
 * When both tokens are present, it stamps the timestamps and stores the user as JSON through
 * DataRepositories. A null result is only logged as an error.
 */
package app.sdk.callback

import app.base.lib.core.net.api.repo.DataRepositories
import com.kits.core.base.util.log.EventBuilder as LogTool
import app.oauth.user.OAuthUser
import app.social.auth.AuthCallback
import app.social.auth.AuthResult
import app.strings.StringDecoder as StringCipher
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.strings.StringDecoder

/**
 * 用户信息回调
 * 处理获取到的用户信息
 * @param manager 微信管理器实例
 * @param request OAuth用户信息
 */
class UserInfoCallback(val manager: WXManager, val request: OAuthUser) : AuthCallback {
    /**
     * 用户信息回调
     */
    override fun onComplete(result: AuthResult?) {
        if (result != null) {
            val resultMap = HashMap<String, String>()
            // writeTo copies the result's fields into a string map, so each field below is null
            // when its key is absent.
            result.writeTo(resultMap)
            WXManager.logger.i(StringDecoder.decode(byteArrayOf(), 33) + resultMap + "]")
            // 设置用户信息
            request.run {
                accessToken = resultMap[StringCipher.decode(byteArrayOf(), 185)]
                openId = resultMap[StringDecoder.decode(byteArrayOf(), 49)]
                unionId = resultMap[StringCipher.decode(byteArrayOf(), 17)]
                headImgUrl = resultMap[StringCipher.decode(byteArrayOf(), 185)]
                nickname = resultMap[StringCipher.decode(byteArrayOf(), 24)]
                // A sex value that fails to parse as Int falls back to 1, while a missing key
                // leaves it null.
                sex = try {
                    resultMap[StringCipher.decode(byteArrayOf(), 91)]?.toInt()
                } catch (e: Exception) {
                    1
                }
                country = resultMap[StringCipher.decode(byteArrayOf(), 134)]
                province = resultMap[StringCipher.decode(byteArrayOf(), 164)]
                city = resultMap[StringCipher.decode(byteArrayOf(), 32)]
            }
            WXManager.loginState.update(true)
            manager.callback?.onResult(200, request)
            WXManager.loginState.update(true)
            if (request.accessToken != null && request.refreshToken != null) {
                // A createdTime of 0 is replaced with the current time, so an earlier value is
                // kept; updateTime is refreshed on every save.
                if (request.createdTime == 0L) {
                    val currentTimeMillis = System.currentTimeMillis()
                    request.createdTime = currentTimeMillis
                }
                request.updateTime = System.currentTimeMillis()
                // Exceptions thrown while building or subscribing to the save are logged; the
                // success above has already been reported.
                try {
                    val jsonString = manager.gsonLazy.value.toJson(request)
                    val repository = DataRepositories.getRepository()
                    val key = StringDecoder.decode(byteArrayOf(), 96)
                    val saveTask = repository
                        .save(key, jsonString)
                        .subscribeOn(manager.apiLazy.value.scheduler())
                    saveTask.let { task ->
                        task.subscribeBy(onSuccess = CallbackLambda())
                    }
                } catch (e: Exception) {
                    LogTool.tag(StringDecoder.decode(byteArrayOf(), 237))
                        .e(StringCipher.decode(byteArrayOf(), 159) + e.message)
                }
            }
        } else {
            WXManager.logger.e(StringCipher.decode(byteArrayOf(), 149))
        }
    }
}
