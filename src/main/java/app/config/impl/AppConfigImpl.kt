/*
 * Fetches app configuration, version sync tasks and report events from a Retrofit API, and keeps
 * the config and report-event responses as JSON in BubbleConfig.store. Each network method builds
 * the common parameters from RequestSigner, turns them into a sign string, calls the lazily built
 * ApiService on Dispatchers.IO and turns any exception into an ApiResponse that holds only the
 * message. getConfig also adds an MD5 digest over the sorted parameters and the app key, and
 * broadcasts an event for empty, failed-code and exception outcomes. readConfig, writeConfig and
 * getLastFetchTime use one store key and saveConfig and loadConfig use another, so each read
 * returns null until its matching write has stored non-empty JSON.
 */
package app.config.impl

import android.net.ParseException
import app.bootstrap.CacheFlagHelper
import app.bootstrap.EventBroadcaster
import app.bootstrap.SdkBootstrap
import app.core.appKey
import app.config.AppConfigModel
import app.config.bean.AppConfig
import app.config.bean.ParamMaps
import app.config.bean.ReportEvent
import ad.settings.AnnotatedFieldNamingStrategy
import app.api.signing.ApiService
import app.api.signing.RequestSigner
import app.network.client.ApiClient
import app.network.client.adapter.AppCallAdapterFactory
import app.message.model.ApiResponse2 as ApiResponse
import app.network.model.SyncTask
import app.prefs.BubbleConfig
import app.proxy.core.ProxyPrefs
import app.sdk.info.ClientInfo
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import common.params.EventParams
import app.strings.StringDecoder
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.reactivex.rxjava3.schedulers.Schedulers
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class AppConfigImpl : AppConfigModel {
    /**
     * Built once, on the first getApi() call, so the OkHttp client and Retrofit instance are
     * shared by every request from this object.
     */
    private val apiServiceLazy = lazy {
        // This Gson uses AnnotatedFieldNamingStrategy only for network parsing; the store methods
        // below use a plain Gson().
        val gson = Gson().newBuilder().setFieldNamingStrategy(AnnotatedFieldNamingStrategy()).create()
        val okHttpClient = ApiClient.buildClient(null)
        Retrofit.Builder().run {
            client(okHttpClient)
            // The system property, when set, overrides the decoded default base URL.
            baseUrl(System.getProperty("app.api.baseUrl") ?: StringDecoder.decode(byteArrayOf(), 112))
            addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            addConverterFactory(GsonConverterFactory.create(gson))
            // Retrofit asks call adapter factories in the order they were added, so the RxJava3
            // factory on the io scheduler is tried before AppCallAdapterFactory.
            addCallAdapterFactory(AppCallAdapterFactory(null))
            build()
        }.create(ApiService::class.java)
    }

    override suspend fun getConfig(): ApiResponse<AppConfig> {
        return withContext(Dispatchers.IO) {
            val params = RequestSigner.buildCommonParams()
            // 网络协议类型参数
            val protocolKey = ObfuscatedStringDecoder.decode(byteArrayOf(), 24)
            // The value is chosen from ProxyPrefs.isEnabled at call time, so toggling the proxy
            // changes the next request's parameters and digest.
            val protocolType = when {
                ProxyPrefs.isEnabled -> StringDecoder.decode(byteArrayOf(), 131)
                else -> ObfuscatedStringDecoder.decode(byteArrayOf(), 171)
            }
            params.add(Pair(protocolKey, protocolType))
            
            // 添加缓存标志参数
            val cacheFlagSet = CacheFlagHelper.isFlagSet()
            
            // Sorting first makes the digest independent of insertion order; the digest and
            // cache-flag pairs added later come after the sorted pairs and are outside the digest.
            params.sortWith(RequestSigner.SORT_COMPARATOR)
            val deviceInfo = SdkBootstrap.deviceInfo
            // The digest input is the sorted query string, then a decoded separator, then
            // deviceInfo.appKey; the key enters the request here only through the digest.
            val data = with(RequestSigner) { params.toQueryString() } + ObfuscatedStringDecoder.decode(byteArrayOf(), 175) + deviceInfo.appKey
            
            val dataToEncrypt = data
            // okio returns 32 lowercase hex characters for the 16-byte MD5.
            val md5DataHex = dataToEncrypt.encodeUtf8().md5().hex()
            
            params.add(ObfuscatedStringDecoder.decode(byteArrayOf(), 8) to md5DataHex)

            // The cache flag was read before sorting but is appended only now, so changing it
            // never changes the digest.
            params.add(ObfuscatedStringDecoder.decode(byteArrayOf(), 210) to if (cacheFlagSet) ObfuscatedStringDecoder.decode(byteArrayOf(), 43) else StringDecoder.decode(byteArrayOf(), 193))
            // The sign covers the whole list, digest and flag included, as a URL-safe Base64
            // string of its query form.
            val sign = with(RequestSigner) { params.toQueryString() }.encodeUtf8().base64Url()

            try {
                // 发送config请求中事件
                EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 105))

                // All three branches return the same response, so callers must check data
                // themselves; the branches differ only in which event is dispatched. A throw from
                // the event send above also lands in the catch below.
                getApi().fetchAppConfig(sign).await().let {
                    if (it.data != null) {
                        it
                    } else if (it.isOk()) {
                        // 发送config请求空事件
                        EventBroadcaster.dispatchEvent(StringDecoder.decode(byteArrayOf(), 254),
                            ParamMaps.singleParam(ObfuscatedStringDecoder.decode(byteArrayOf(), 88))
                        )
                        it
                    } else {
                        // 发送config请求响应码失败事件
                        EventBroadcaster.dispatchEvent(ObfuscatedStringDecoder.decode(byteArrayOf(), 87),
                            ParamMaps.singleParam(StringDecoder.decode(byteArrayOf(), 53))
                        )
                        it
                    }
                }
            } catch (e: Exception) {
                // 发送config请求失败事件
                // 解码事件名
                val eventNameBytes = byteArrayOf()
                // Runs from the end down to index 1 so each byte is XORed with its neighbour's
                // still-unchanged value; the first byte is then XORed with a fixed constant.
                for (i in eventNameBytes.size - 1 downTo 1) {
                    eventNameBytes[i] = (eventNameBytes[i].toInt() xor eventNameBytes[i - 1].toInt()).toByte()
                }
                if (eventNameBytes.isNotEmpty()) eventNameBytes[0] = (eventNameBytes[0].toInt() xor 115).toByte()
                val eventName = String(eventNameBytes, Charsets.UTF_8)
                
                // Each exception type maps to its own pair of event parameters; for an
                // HttpException with status 404 the value is "404".
                val errorParams = when (e) {
                    is HttpException -> {
                        EventParams.of(
                            ObfuscatedStringDecoder.decode(byteArrayOf(), 4) to e.code().toString()
                        )
                    }
                    is JsonParseException -> {
                        EventParams.of(
                            ObfuscatedStringDecoder.decode(byteArrayOf(), 62) to StringDecoder.decode(byteArrayOf(), 209)
                        )
                    }
                    is JSONException -> {
                        EventParams.of(
                            ObfuscatedStringDecoder.decode(byteArrayOf(), 205) to StringDecoder.decode(byteArrayOf(), 226)
                        )
                    }
                    is ParseException -> {
                        EventParams.of(
                            StringDecoder.decode(byteArrayOf(), 207) to StringDecoder.decode(byteArrayOf(), 62)
                        )
                    }
                    is ConnectException -> {
                        EventParams.of(
                            StringDecoder.decode(byteArrayOf(), 45) to ObfuscatedStringDecoder.decode(byteArrayOf(), 113)
                        )
                    }
                    is UnknownHostException -> {
                        EventParams.of(
                            StringDecoder.decode(byteArrayOf(), 99) to StringDecoder.decode(byteArrayOf(), 74)
                        )
                    }
                    is ApiResponseException -> {
                        // The response code is appended to the decoded prefix to form one string
                        // value.
                        EventParams.of(
                            ObfuscatedStringDecoder.decode(byteArrayOf(), 197) to ObfuscatedStringDecoder.decode(byteArrayOf(), 4) + e.respCode
                        )
                    }
                    else -> {
                        EventParams.of(
                            StringDecoder.decode(byteArrayOf(), 60) to StringDecoder.decode(byteArrayOf(), 145)
                        )
                    }
                }
                
                EventBroadcaster.dispatchEvent(eventName, errorParams)
                // When the exception has no message, toString() on the null yields the text
                // "null", so message is never null here.
                ApiResponse(message = e.message.toString())
            }
        }
    }

    override suspend fun getAppVersions(): ApiResponse<List<SyncTask>> {
        return withContext(Dispatchers.IO) {
            val params = RequestSigner.buildCommonParams()
            // Unlike getConfig, no extra pairs, sorting or digest are added before signing.
            val sign = RequestSigner.sign(params)
            try {
                getApi().fetchAppVersions(sign).await()
            } catch (e: Exception) {
                // A failure returns a message-only response instead of throwing.
                ApiResponse(message = e.message.toString())
            }
        }
    }

    override suspend fun readConfig(): ApiResponse<AppConfig>? {
        return withContext(Dispatchers.IO) {
            // Same key as writeConfig and getLastFetchTime.
            val json = BubbleConfig.store.get(StringDecoder.decode(byteArrayOf(), 119))
            // An empty stored string means nothing was saved and yields null without parsing.
            if (json.isEmpty()) null else {
                val type = object : TypeToken<ApiResponse<AppConfig>>() {}.type
                try {
                    // A malformed stored string is logged and treated like a missing one.
                    Gson().fromJson(json, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
    }

    override suspend fun saveConfig(reportEvent: ApiResponse<ReportEvent>): Boolean {
        return withContext(Dispatchers.IO) {
            val json:String? = try {
                Gson().toJson(reportEvent)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Null from a serialization failure and an empty string both report false and leave
            // the store unchanged.
            if (json.isNullOrEmpty()) {
                false
            } else {
                BubbleConfig.store.put(StringDecoder.decode(byteArrayOf(), 218), json)
                true
            }
        }
    }

    override suspend fun loadConfig(): ApiResponse<ReportEvent>? {
        return withContext(Dispatchers.IO) {
            // Reads the key that saveConfig writes.
            val json = BubbleConfig.store.get(StringDecoder.decode(byteArrayOf(), 218))
            if (json.isEmpty()) null else {
                val type = object : TypeToken<ApiResponse<ReportEvent>>() {}.type
                try {
                    Gson().fromJson(json, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
    }
    
    override suspend fun fetchConfig(): ApiResponse<ReportEvent> {
        return withContext(Dispatchers.IO) {
            val params = RequestSigner.buildCommonParams()
            // 客户端标识参数
            val clientKey = ObfuscatedStringDecoder.decode(byteArrayOf(), 159)
            val clientInfo = ClientInfo.get()
            // The client id is signed together with the common parameters.
            params.add(Pair(clientKey, clientInfo.clientId))
            val sign = RequestSigner.sign(params)
            try {
                getApi().fetchActive(sign).await()
            } catch (e: Exception) {
                ApiResponse(message = e.message.toString())
            }
        }
    }

    /**
     * Uses the timestamp of the record stored under the writeConfig key; 0L when no record exists,
     * so callers see it as never fetched.
     */
    override fun getLastFetchTime(): Long = BubbleConfig.store.getRecord(StringDecoder.decode(byteArrayOf(), 119))?.timestamp ?: 0L

    override suspend fun writeConfig(config: ApiResponse<AppConfig>): Boolean {
        return withContext(Dispatchers.IO) {
            val json:String? = try {
                Gson().toJson(config)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (json.isNullOrEmpty()) {
                false
            } else {
                // Stores under the key that readConfig and getLastFetchTime read.
                BubbleConfig.store.put(StringDecoder.decode(byteArrayOf(), 119), json)
                true
            }
        }
    }

    /**
     * The first call builds the client and service; later calls reuse them.
     */
    private fun getApi(): ApiService = apiServiceLazy.value

    companion object {
        /**
         * Runs once when the companion is initialised; the decoded results are discarded.
         */
        init {
            // 预先解码字符串
            StringDecoder.decode(byteArrayOf(), 235)
            ObfuscatedStringDecoder.decode(byteArrayOf(), 218)
            StringDecoder.decode(byteArrayOf(), 79)
        }
    }
}
