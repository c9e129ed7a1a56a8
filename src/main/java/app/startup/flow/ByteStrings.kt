package app.startup.flow

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import ad.display.model.AdResult
import app.data.ad.loader.model.AdStatus
import app.data.function.Action
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder
import shared.base.util.hide
import shared.base.util.isLoggable

class ByteStrings<T>(private val host: StartupFragment) : Action<AdResult> {
    override fun accept(result: AdResult) {
        if (isLoggable(1)) {
            EventBuilder.log("${StringDecoder.decode(byteArrayOf(), 112)}${result.status}")
        }
        
        when (result.status) {
            AdStatus.LOADED -> {
                // 广告加载成功，显示广告
                host.binding.adContainer.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                host.binding.adImageView.hide()
            }
            
            AdStatus.SHOW -> {
                host.observer.setState(-1)
            }
            
            AdStatus.DISMISS -> {
                // 广告关闭
                host.observer.setState(-3)
                host.showDialog()
            }
            
            AdStatus.LOAD_ERROR -> {
                // 广告加载失败
                if (isLoggable(3)) {
                    EventBuilder.error(StringDecoder.decode(byteArrayOf(), 248))
                }
                host.observer.setState(-2)
                host.showDialog()
            }
            
            else -> {}
        }
    }
}
