/*
 * Builds device fields and signed request payloads. toKeyValuePairs flattens any bean into string
 * pairs through Gson and JSONObject. buildSignature sorts those pairs, hashes a query string of
 * the non-empty ones plus the app key from SdkBootstrap.deviceInfo, and adds the uppercase MD5 as
 * an extra pair. It returns all non-empty pairs as Base64URL-encoded JSON, and logs debug output
 * only when AdManager.isLoggable(1) is true.
 */
package app.ui.events

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.ads.AdManager
import app.bootstrap.SdkBootstrap
import app.common.builder.BuilderDecoder
import app.strings.StringDecoder as TextDecoder
import app.base.core.common.di.holder.AppComponentHolder
import com.kits.core.base.util.log.EventBuilder as Loggers
import com.google.gson.Gson
import app.strings.StringDecoder
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject
import java.util.Locale

object DeviceInfo {

    /**
     * Read once from the Build constants, when the object is first initialised.
     */
    val brand: String = Build.BRAND
    val model: String = Build.MODEL

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        // Reads a Settings.Secure string through AppComponentHolder's context, so that holder must
        // be set before this runs. The value is logged before it is returned and can be null at
        // runtime.
        val androidId = Settings.Secure.getString(
            AppComponentHolder.baseAppComponent.context.contentResolver,
            StringDecoder.decode(byteArrayOf(), 220))
        Log.i(StringDecoder.decode(byteArrayOf(), 103), StringDecoder.decode(byteArrayOf(), 30) + androidId)
        return androidId
    }

    /**
     * Each top-level field becomes one pair, and nested objects become their JSON text. For
     * example, a=1 and b="x" give (a,"1") and (b,"x"). If Gson throws, the result is an empty
     * list.
     */
    fun toKeyValuePairs(bean: Any): List<Pair<String, String>> {
        val params = mutableListOf<Pair<String, String>>()
        var json: String? = null
        try {
            val gson = Gson()
            json = gson.toJson(bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (json != null) {
            val jsonObject = JSONObject(json)
            val keys: MutableIterator<String> = jsonObject.keys()
            while (keys.hasNext()) {
                val key: String = keys.next()
                val value: String = jsonObject.get(key).toString()
                params.add(Pair(key, value))
            }
        }

        return params
    }

    // Signs the sorted, non-empty params with the app key and returns them as Base64URL-encoded JSON
    fun buildSignature(params: MutableList<Pair<String, String>>): String {
        // Sorts the caller's list in place by key, case-sensitively, so the signature does not
        // depend on insertion order.
        params.sortWith(Comparator { o1: Pair<String, String>, o2: Pair<String, String> -> if (o1 == null && o2 == null) 0 else if (o1 == null) 1 else if (o2 == null) -1 else o1.first.compareTo(o2.first) })
        // Empty values and the one key matched here stay out of the signed string, but a non-empty
        // excluded key still reaches paramMap.
        val filteredParams: List<Pair<String, String>> = params.filter { it.second != null && it.second.isNotEmpty() && it.first != TextDecoder.decode(byteArrayOf(), 162) }
        val queryString: String = filteredParams.joinToString(TextDecoder.decode(byteArrayOf(), 110), transform = { it.first + "=" + it.second })
        val signCode = BuilderDecoder.builderOf(queryString).append(StringDecoder.decode(byteArrayOf(), 228)).append(SdkBootstrap.deviceInfo.getAppKey()).toString()
        if (AdManager.isLoggable(1)) {
            val loggerTag = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 62)).append(DeviceInfo::class.java.simpleName).toString()
            val message = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 96)).append(queryString).toString()
            Loggers.forTag(loggerTag).debug(message)
        }
        val sign = signCode.encodeUtf8().md5().hex()
        val tmpStr = sign.uppercase(Locale.getDefault())
        // The caller's list gains this signature pair.
        params.add(Pair(TextDecoder.decode(byteArrayOf(), 241), tmpStr))
        val paramMap: MutableMap<String, String> = mutableMapOf<String, String>()
        for (i in params.indices) {
            if (params[i].second != null && params[i].second.isNotEmpty()) {
                // A repeated key keeps its last value.
                paramMap.put(params[i].first, params[i].second)
            }
        }
        var paramJson: String? = null
        try {
            paramJson = Gson().toJson(paramMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (AdManager.isLoggable(1)) {
            val loggerTag2 = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 210)).append(DeviceInfo::class.java.simpleName).toString()
            val message2 = BuilderDecoder.appendDecoded(byteArrayOf(), 11, StringBuilder(), paramJson)
            Loggers.forTag(loggerTag2).debug(message2)
        }
        // An empty string means map serialization failed.
        return if (paramJson != null) paramJson.encodeUtf8().base64Url() else ""
    }
}
