package bridge.core.api.init.callback

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

/** Hears the result of each config the SDK's config center loads. */
interface ConfigResultCallback {
    fun onConfigResult(type: CFGTYPE?, code: CFGCODE?)
}
