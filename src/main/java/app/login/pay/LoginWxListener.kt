/*
 * Handles the WXManager login result for a LoginFragment. A result counts as success only with
 * code 200 and a user whose openId is set; it then hides loading, broadcasts an event and launches
 * LoginActionCoroutine on the fragment's LoginViewModel. Any other result broadcasts a different
 * event, shows a toast and hides loading.
 */
package app.login.pay

import app.bootstrap.EventBroadcaster
import app.ext.view.toast.showToast
import app.util.ScopeUtil
import app.oauth.user.OAuthUser
import app.account.viewmodel.LoginViewModel
import app.rpg.core.ui.main.viewmodel.LoginActionCoroutine
import com.mc.cpyr.rpg.main.ui.login.LoginFragment
import com.mc.cpyr.wxsdk.WXManager
import app.strings.StringDecoder

class LoginWxListener(val loginFragment: LoginFragment) : WXManager.ResultCallback {


    override fun onResult(code: Int, user: OAuthUser?) {

        if (code == 200 && user != null && user.openId != null) {
            loginFragment.hideLoading()

            EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 44))
            // A missing avatar URL or nickname becomes an empty string, and openId was already
            // checked non-null in the condition above.
            ScopeUtil.launchScope(
                loginFragment.viewModel<LoginViewModel>(),
                LoginActionCoroutine(
                    loginFragment.viewModel<LoginViewModel>(),
                    openId = user.openId!!,
                    head = user.headImgUrl?:"",
                    nickName = user.nickname?:""
                )
            )
        } else {
            EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 95))
            loginFragment.showToast(StringDecoder.decode(byteArrayOf(), 152))
            loginFragment.hideLoading()
        }

    }



}
