package app.solvevik.init

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.net.URLEncoder

/**
 * Starts the content SDK (news widgets) and keeps its outcome; builds the search page link for a
 * keyword (hot search input, widget hot words).
 */
object SolveVikInitializer {

    /** The content SDK's start outcome (true once it started); SdkInitListener reports it. */
    @JvmField
    val initResult = InitResult()

    /** The search page's address, to which a keyword is appended; null while none is known. */
    @JvmStatic
    var searchUrl: String? = null

    /** Starts the content SDK with the given config (the news config fetched from the server). */
    @JvmStatic
    fun init(context: Context, sdkConfig: String?) {
        initSdk(context, sdkConfig)
    }

    @JvmStatic
    fun initSdk(context: Context, sdkConfig: String?) {
        DPSdk.init(
            context.applicationContext ?: context,
            sdkConfig ?: "",
            DPSdkConfig.Builder().initListener(SdkInitListener.INSTANCE).build()
        )
    }

    /** The search link for [keyword]; null for an empty keyword or while no search page is known. */
    @JvmStatic
    fun appendSuffix(keyword: String?): String? {
        val base = searchUrl
        if (keyword.isNullOrBlank() || base.isNullOrEmpty()) return null
        return base + URLEncoder.encode(keyword.trim(), "UTF-8")
    }

    class InitResult : MutableLiveData<Boolean>() {
        /** Keeps [success] as the outcome; callable from any thread. */
        fun notifyResult(success: Boolean) {
            postValue(success)
        }
    }
}
