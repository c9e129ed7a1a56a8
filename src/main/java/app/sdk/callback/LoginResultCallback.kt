/*
 * Handles the login AuthResult for a WXManager. A result with code 1 starts a user-info request
 * through SocialManager, which hands the result on to UserInfoCallback. A null result or any other
 * code is logged. If the result is not null and contextRef still yields a context, its message is
 * shown as a short Toast. In both failure cases the result is reported to manager.callback as -104
 * with no user.
 */
package app.sdk.callback

import android.widget.Toast
import app.oauth.user.OAuthUser
import app.social.auth.AuthCallback
import app.social.auth.AuthResult
import app.strings.StringDecoder as StringCipher
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import app.strings.StringDecoder

/**
 * 登录结果回调
 * 处理登录结果
 * @param manager 微信管理器实例
 */
class LoginResultCallback(val manager: WXManager) : AuthCallback {
    /**
     * 登录结果回调
     */
    override fun onComplete(result: AuthResult?) {
        WXManager.logger.d(StringCipher.decode(byteArrayOf(), 157) + result + "]")
        if (result != null && result.code == 1) {
            val oAuthUser = OAuthUser()
            // The OAuthUser starts empty; UserInfoCallback fills it from the returned fields.
            SocialManager.getInstance().updateUserInfo(1, UserInfoCallback(manager, oAuthUser))
        } else {
            WXManager.logger.d("${StringDecoder.decode(byteArrayOf(), 239)}${result?.message}]")
            result?.let {
                manager.contextRef.get()?.let { context ->
                    Toast.makeText(context, it.message!!, Toast.LENGTH_SHORT).apply {
                        show()
                    }
                }
            }
            manager.callback?.onResult(-104, null)
        }
    }
}
