/*
 * Reacts to each ad result on the startup screen. On load success it turns the ad container white
 * and hides the image view, and on show success it dispatches -1. On close it dispatches -3 and
 * opens the host's dialog, and on error it dispatches -2 and opens the dialog.
 */
package app.startup.flow

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import ad.display.model.AdResult
import ad.state.AdRequest
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.data.function.Action
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder
import shared.base.util.hide
import app.ads.AdManager.isLoggable

class ByteStrings<T>(private val host: StartupFragment) : Action<AdResult<AdRequest>?> {
    override fun accept(result: AdResult<AdRequest>?) {
        // The status is logged before the branch, so a null result is still recorded, as the text
        // null.
        if (isLoggable(1)) {
            EventBuilder.log("${StringDecoder.decode(byteArrayOf(), 112)}${result?.status}")
        }
        
        // A null result gives a null status and falls to the empty else branch, as does any status
        // not listed here.
        when (result?.status) {
            AdStatus.LOAD_SUCCESS -> {
                // 广告加载成功，显示广告
                host.binding.adContainer.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                host.binding.adImageView.hide()
            }
            
            AdStatus.SHOW_SUCCESS -> {
                host.observer.dispatch(-1)
            }
            
            AdStatus.CLOSE -> {
                // 广告关闭
                host.observer.dispatch(-3)
                host.showDialog()
            }
            
            AdStatus.ERROR -> {
                // 广告加载失败
                if (isLoggable(3)) {
                    EventBuilder.error(StringDecoder.decode(byteArrayOf(), 248))
                }
                host.observer.dispatch(-2)
                host.showDialog()
            }
            
            else -> {}
        }
    }
}
