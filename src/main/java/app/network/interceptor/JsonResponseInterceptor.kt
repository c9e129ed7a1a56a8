/*
 * Rewrites each HTTP response: the body is read as text, passed through unwrapData, and replaced
 * with a new body of the same content type. unwrapData decrypts one JSON field with
 * StringDecryptor and stores it back as an array or object. If unwrapping throws, the original
 * text is kept and reportLogError dispatches an event, at most once per five seconds.
 */
package app.network.interceptor

import app.bootstrap.EventBroadcaster
import app.config.bean.StringDecryptor
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * OkHttp 拦截器，用于在网络层统一解包后端返回 JSON 中的编码字段。
 * 该字段为非空字符串时会被解码，并以 JSON 数组或对象的形式写回响应体。
 */
class JsonResponseInterceptor : Interceptor {

    /** 上次上报错误的时间戳，用于频率控制 */
    var lastErrorReportTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse: Response = chain.proceed(request)
        val originalBody = originalResponse.body
        val contentType = originalBody?.contentType()
        // 读取 body，body 为 null 时使用空字符串
        val rawBodyStr = originalBody?.string() ?: ""

        // Example: a plain-text body throws in JSONObject, gets reported, and is passed on
        // unchanged.
        val newBodyStr = try {
            unwrapData(rawBodyStr)
        } catch (e: Exception) {
            e.printStackTrace()
            reportLogError(e) // 上报解析错误
            rawBodyStr // 发生异常时返回原始字符串，避免 Crash
        }

        // 使用 ResponseBody.create 创建新 body，它会自动处理 charset 和长度
        val newBody = newBodyStr.toResponseBody(contentType)
        return originalResponse.newBuilder()
            .body(newBody)
            .build()
    }

    /**
     * 解包逻辑：检查 JSON 中是否包含待解码字段。
     * 如果该字段存在且不为空，则对其解码并写回 JSON。
     *
     * @param json 原始 JSON 字符串
     * @return 处理后的 JSON 字符串
     * @throws JSONException 解析 JSON 失败时抛出
     */
    @Throws(JSONException::class)
    fun unwrapData(json: String): String {
        val jsonObject = JSONObject(json)
        // 检查是否存在待解码字段
        if (jsonObject.has(StringCipher.decode(byteArrayOf(), 239))) {
            val dataStr = jsonObject.getString(StringDecoder.decode(byteArrayOf(), 107))
            // 字段字符串不为空时进行解码
            if (dataStr.isNotEmpty()) {
                val decodeBaseData = StringDecryptor.decrypt(dataStr)
                // The decrypted text decides the shape: if it contains the decoded marker it is
                // parsed as an array, otherwise as an object, and either parse may throw up to
                // intercept.
                if (decodeBaseData.contains(StringDecoder.decode(byteArrayOf(), 238))) {
                    // 解码结果按 JSON 数组写回
                    val jsonArray = org.json.JSONArray(decodeBaseData)
                    jsonObject.put(StringCipher.decode(byteArrayOf(), 189), jsonArray)
                } else {
                    // 解码结果按 JSON 对象写回
                    val decodedJson = decodeBaseData
                    jsonObject.put(StringDecoder.decode(byteArrayOf(), 238), JSONObject(decodedJson))
                }
                return jsonObject.toString()
            }
        }
        // Reached when the key is absent or the string is empty, and the input is returned
        // untouched rather than re-serialized.
        return json
    }

    /**
     * 上报响应解析错误信息。
     * 该方法内部实现了 5 秒的频率控制，防止短时间内大量错误上报。
     *
     * @param e 捕获到的异常
     */
    private fun reportLogError(e: Exception) {
        val now = System.currentTimeMillis()
        // 频率控制：两次上报至少间隔 5 秒
        if (now - lastErrorReportTime < TimeUnit.SECONDS.toMillis(5)) {
            return
        }
        lastErrorReportTime = now
        // Only the simple class name is sent, not the message or stack trace.
        val exceptionName = e.javaClass.simpleName
        // 就地解码事件名
        val eventBytes = byteArrayOf()
        for (index in 7 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        eventBytes[0] = (207 xor eventBytes[0].toInt()).toByte()
        val eventName = String(eventBytes, Charsets.UTF_8)
        // 通过事件广播组件将错误信息传递出去
        EventBroadcaster.dispatchEvent(
            eventName,
            mapOf(
                StringDecoder.decode(byteArrayOf(), 65) to StringDecoder.decode(byteArrayOf(), 143),
                StringDecoder.decode(byteArrayOf(), 111) to exceptionName
            )
        )
    }
}
