package app.lock

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.google.gson.Gson
import com.qq.e.base.IOutApp
import com.tz.gg.kits.kl.KHReceiver
import app.strings.StringDecoder as StringCipher
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.crash.LogUtil
import app.ad.listener.AdLoader
import ui.nativead.host.ActivityHolder
import app.ui.holder.LottieItemViewHolder
import app.base.ui.HomeAdCallback
import com.kits.core.base.util.log.EventBuilder as AppLog
import app.ads.AdManager
import app.kots.manager.TypedActivity
import app.files.apps.EventTracker
import app.download.events.DownloadEventHandler as HostWrapper
import ads.config.AdConfig
import app.strings.StringDecoder

/**
 * 强制通过广告的Activity
 */
class ForceShowActivity : HomeAdCallback(), KHReceiver.MessageListener,
    TypedActivity, IOutApp {
    var reported = false // 是否已上报数据
    val canExit = AtomicBoolean(true) // 是否允许用户退出
    var config: AdConfig? = null
    var job: Job? = null
    private val receiver = lazy {
        KHReceiver(StringDecoder.decode(byteArrayOf(), 186), this@ForceShowActivity)
    }

    override fun onMessage(message: String) {
        finish()
    }

    override fun sceneType(): Int {
        return 2
    }

    override fun setCanExit(flag: Boolean) {
        canExit.set(flag)
    }

    override fun canExitNow(): Boolean {
        return canExit.get()
    }

    override fun reportIfNeeded() {
        if (!reported) {
            EventTracker.trackEvent(
                config?.slotId ?: StringCipher.decode(byteArrayOf(), 213),
                mapOf(
                    Pair(
                        StringCipher.decode(byteArrayOf(), 74),
                        StringCipher.decode(byteArrayOf(), 124)
                    )
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiver.value.observeLifecycle(this)
        lifecycleScope.launch {
            whenStarted {
                AppLog.d(
                    StringCipher.decode(byteArrayOf(), 198),
                    StringCipher.decode(byteArrayOf(), 121)
                )
                delay(500)
                AppLog.d(
                    StringCipher.decode(byteArrayOf(), 134),
                    StringCipher.decode(byteArrayOf(), 248)
                )
                AdManager.getInstance(this@ForceShowActivity).post {
                    val intent = intent
                    LogUtil.info(
                        StringDecoder.decode(byteArrayOf(), 36),
                        StringDecoder.decode(byteArrayOf(), 111)
                    )
                    val slotIdValue =
                        intent.getStringExtra(StringCipher.decode(byteArrayOf(), 129))
                    val timeout = 5000 // 超时时间（毫秒）
                    config = Gson().fromJson(
                        intent.getStringExtra(StringCipher.decode(byteArrayOf(), 26)),
                        AdConfig::class.java
                    )
                    if (slotIdValue == null || slotIdValue.isEmpty()) {
                        finish()
                        return@post
                    }
                    val slotId = slotIdValue
                    if (!AdLoader.getInstance().hasAds(slotId)) {
                        finish()
                        return@post
                    }
                    LogUtil.info(
                        StringDecoder.decode(byteArrayOf(), 200),
                        StringDecoder.decode(byteArrayOf(), 35) + timeout
                    )
                    job = lifecycleScope.launch(Dispatchers.Main) { // 启动一个协程，超时后关闭页面
                        delay(timeout.toLong())
                        finish()
                    }

                    AdLoader.getInstance().loadAd(
                        slotId,
                        ActivityHolder(this@ForceShowActivity),
                        this@ForceShowActivity,
                        LottieItemViewHolder(),
                        listener = HostWrapper(
                            this@ForceShowActivity
                        )
                    )
                }

            }
        }
    }

    override fun onClosed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        job = null
    }

    companion object {
        // 类加载时解码的字符串，结果未被使用
        init {
            StringCipher.decode(byteArrayOf(), 211)
            StringDecoder.decode(byteArrayOf(), 114)
            StringDecoder.decode(byteArrayOf(), 122)
        }
    }
}
