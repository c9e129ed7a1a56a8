/*
 * Success handler for the saved login data; invoke ignores the response and only writes one debug
 * log line.
 */
package app.sdk.callback

import app.oauth.user.ApiResponse
import com.mc.cpyr.wxsdk.WXManager
import app.strings.StringDecoder

/**
 * 保存登录数据后的回调
 */
class CallbackLambda : Function1<ApiResponse, Unit> {
    /**
     * 输出日志
     */
    override fun invoke(response: ApiResponse) {
        WXManager.logger.d(StringDecoder.decode(byteArrayOf(), 21))
    }
}
