package core.module.running.purse.user.state

import app.oauth.user.OAuthUser
import com.mc.cpyr.wxsdk.WXManager
import common.state.BindingState

/** The signed-in WeChat account that the wallet page shows; [logout] clears it. */
object UserViewModel {

    val weChatAccountEntityEvent = BindingState<OAuthUser?>()

    fun logout() {
        WXManager.loginState.update(false)
        weChatAccountEntityEvent.update(null)
    }
}
