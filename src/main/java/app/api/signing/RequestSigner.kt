/*
 * Builds the signed, encoded parameter string for requests. buildCommonParams gathers session and
 * device values from SdkBootstrap.deviceInfo into a mutable list of key/value pairs. sign sorts
 * that list in place by key, joins its non-empty pairs, appends a separator and the app key, and
 * hashes the result with MD5. It then adds the hex digest as one more pair and returns the
 * rejoined string Base64URL-encoded. sign changes the list it is given: the list is reordered and
 * gains the signature pair.
 */
package app.api.signing

import android.provider.Settings
import app.bootstrap.SdkBootstrap
import app.base.core.common.di.holder.AppComponentHolder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import okio.ByteString.Companion.encodeUtf8
import app.strings.StringDecoder

/**
 * 请求签名与参数构建工具
 * 【逻辑】
 * 1. 将参数按 Key 排序后拼接并添加 AppKey，计算 MD5
 * 2. 将签名加入参数，重新拼接后 Base64URL 编码返回
 */
object RequestSigner {

    /**
     * 构建并生成签名后的最终请求参数字符串
     */
    fun sign(params: MutableList<Pair<String, String>>): String {
        // 1. 按 Key 对全部参数（含原有参数）排序
        params.sortWith(SORT_COMPARATOR)

        // 2. 获取 AppKey
        val deviceInfo = SdkBootstrap.deviceInfo
        val appKey = deviceInfo.getAppKey()

        // 3. 格式化为待签名字符串，并追加 AppKey
        val queryString = params.toQueryString()
        // The app key is used only as MD5 input and is never added to params, so the returned
        // string carries the signature but not the key.
        val signSource = StringBuilder(queryString)
            .append(StringDecoder.decode(byteArrayOf(), 196))
                .append(appKey)
                .toString()

        // 4. 计算 MD5 签名
        val signature = signSource.encodeUtf8().md5().hex()

        // 5. 将签名加入参数列表
        val appSignKey = StringDecoder.decode(byteArrayOf(), 49)
        // The signature pair is added after sorting, so it sits last in the final string whatever
        // its key.
        params.add(appSignKey to signature)

        // 6. 重新构建最终查询串，整体进行 Base64URL 编码
        return params.toQueryString().encodeUtf8().base64Url()
    }

    /**
     * 组装公共请求参数
     */
    fun buildCommonParams(): MutableList<Pair<String, String>> {
        // 获取所有设备信息
        val deviceInfo = SdkBootstrap.deviceInfo

        return mutableListOf(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 136) to deviceInfo.getSdkVersion(),
            StringDecoder.decode(byteArrayOf(), 185) to deviceInfo.getSessionId(),
            StringDecoder.decode(byteArrayOf(), 79) to deviceInfo.getAppId(),
            StringDecoder.decode(byteArrayOf(), 210) to deviceInfo.getProjectId(),
            StringDecoder.decode(byteArrayOf(), 17) to StringDecoder.decode(byteArrayOf(), 239),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 4) to System.currentTimeMillis().toString(),
            StringDecoder.decode(byteArrayOf(), 25) to deviceInfo.getChannel(),
            StringDecoder.decode(byteArrayOf(), 175) to deviceInfo.getDeviceId(),
            StringDecoder.decode(byteArrayOf(), 63) to deviceInfo.getOaid(),
            StringDecoder.decode(byteArrayOf(), 165) to deviceInfo.getLsn(),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 104) to run {
                // Before initialization the value is empty, so toQueryString drops this pair from
                // both the signed text and the output.
                if (SdkBootstrap.isInitialized) {
                    // 已初始化时从系统安全设置中读取
                    val appComponent = AppComponentHolder.baseAppComponent
                    Settings.Secure.getString(appComponent.context.contentResolver, StringDecoder.decode(byteArrayOf(), 52))
                } else {
                    // 未初始化时返回空字符串
                    ""
                }
            }
        )
    }

    /**
     * 将参数列表转换为 key=value 形式拼接的查询字符串
     *
     * 只保留 first（字段名）与 second（值）均非空的项
     */
    private val PAIR_TO_QUERY_STRING: (Pair<String, String>) -> CharSequence = { "${it.first}=${it.second}" }
    /**
     * A pair whose key or value is empty is left out of the signature input as well as the result,
     * so it cannot change the signature.
     */
    private val PAIR_KEY_NOT_EMPTY_ONLY: (Pair<String, String>) -> Boolean = { it.first.isNotEmpty() && it.second.isNotEmpty() }
    /**
     * Keys compare by character code, so "B" sorts before "a"; for example, ("b","1") and
     * ("a","2") join as a=2, then the separator, then b=1.
     */
    val SORT_COMPARATOR = Comparator<Pair<String, String>?> { a, b ->
        // 空项排在最后，其余按 Key 排序
        when {
            a == null && b == null -> 0
            a == null -> 1
            b == null -> -1
            else -> a.first.compareTo(b.first)
        }
    }

    /**
     * The pairs are filtered lazily and joined in their current order, so callers sort first; an
     * empty list yields an empty string.
     */
    fun List<Pair<String, String>>.toQueryString() = this.asSequence()
            .filter(PAIR_KEY_NOT_EMPTY_ONLY)
            .joinToString(separator = StringDecoder.decode(byteArrayOf(), 144), transform = PAIR_TO_QUERY_STRING)
}
