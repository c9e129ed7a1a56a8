/*
 * Casts each input to an ad result and logs it, then forwards true to the delegate only for CLOSE
 * or ERROR statuses and drops all others.
 */
package app.startup.flow

import ad.display.model.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.data.function.Action
import app.navigation.PermissionRequester
import app.strings.StringDecoder

/**
 * 只处理 DISMISS 和 LOAD_ERROR 状态
 */
class StateFilterConsumer<T>(private val delegate: Action<Boolean>) : Action<T?> {
    override fun accept(o: T?) {
        // A null input or one that is not an AdResult makes this cast throw.
        val result = o as AdResult<*>
        PermissionRequester.getInstance().log("${StringDecoder.decode(byteArrayOf(), 78)}$result")
        
        when (result.status) {
            AdStatus.CLOSE, AdStatus.ERROR -> delegate.accept(true)
            else -> {}
        }
    }
}
