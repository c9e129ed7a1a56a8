/*
 * Handles the WXManager result on the wallet page. On code 200 with a set openId, it sends a shell
 * message and launches WalletActionCoroutine on the fragment's view model. Otherwise it only sends
 * a different message.
 */
package app.wallet.pay

import app.util.ScopeUtil
import app.shell.ShellCommands
import app.oauth.user.OAuthUser
import app.account.viewmodel.WalletActionCoroutine
import app.strings.StringDecoder as StringCipher
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import com.mc.cpyr.wxsdk.WXManager
import app.strings.StringDecoder

class WalletWxListener(val walletFragment: WalletFragment):WXManager.ResultCallback {
    override fun onResult(code: Int, user: OAuthUser?) {



        if (code == 200 && user != null && user.openId != null) {
            ShellCommands.instance.sendWithMessage(StringCipher.decode(byteArrayOf(), 69))
            // A missing avatar URL or nickname becomes an empty string, and openId was already
            // checked non-null in the condition.
            ScopeUtil.launchScope(
                walletFragment.viewModel,
                WalletActionCoroutine(
                    walletFragment.viewModel,
                    head = user.headImgUrl?:"",
                    nickName = user.nickname?:"",
                    openId = user.openId!!
                )
            )
        } else {
            ShellCommands.instance.sendWithMessage(StringDecoder.decode(byteArrayOf(), 67))

        }


    }
}
