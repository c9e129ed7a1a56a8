package base.launch.entry

import android.Manifest
import android.os.Bundle
import android.widget.FrameLayout
import app.common.base.util.storage.kv.SessionStore
import app.data.function.Action
import app.navigation.PermissionRequester
import app.network.api.AppConfigManager
import app.startup.flow.ContinuationConsumer
import app.startup.flow.StartupFragment
import app.startup.flow.StartupTask
import app.strings.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The launcher: waits for the user's consent unless it was given before (a step answering false
 * ends the start), asks for the phone permissions, starts the SDKs and waits for the ad-slot and
 * app config ([StartupTask]), shows the splash-ad fragment until it hands back a result, then
 * opens the main screen, or the config gate when the app config has not arrived yet.
 */
open class LaunchBase : SimpleStartupActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the splash fragment's container; the steps' fragment transactions run after onCreate
        setContentView(FrameLayout(this).apply { id = android.R.id.custom })
    }

    override fun startupSteps(): List<StartupStep> = listOf(
        object : WaitStep(Step("consent")) {
            override fun await(continuation: Continuation<Boolean>) {
                // the welcome dialogs keep the time of the consent under this key (as text or as a number)
                val key = StringDecoder.decode(byteArrayOf(), 126)
                if (runCatching { SessionStore.get(key) != null }.getOrDefault(true)) {
                    continuation.resume(true)
                    return
                }
                PermissionRequester.showPermissionFragment(activity, Action<Boolean> { continuation.resume(it) })
            }
        },
        object : WaitStep(Step("permission")) {
            override fun await(continuation: Continuation<Boolean>) {
                PermissionRequester.requestPermissions(
                    activity, arrayOf(Manifest.permission.READ_PHONE_STATE),
                    Action<Boolean> { }, Action<Boolean> { continuation.resume(true) }
                )
            }
        },
        object : InitStep(Step("init")) {
            override fun start(pendingCount: AtomicInteger, onComplete: Runnable) {
                pendingCount.incrementAndGet()
                StartupTask(this, pendingCount, onComplete).execute()
            }
        },
        object : WaitStep(Step("splash")) {
            override fun await(continuation: Continuation<Boolean>) {
                val fragment = StartupFragment()
                // -1: the ad is on screen; any other code ends the splash
                fragment.observer.results().filter { it != -1 }.take(1)
                    .subscribe { ContinuationConsumer(this, continuation).accept(it) }
                supportFragmentManager.beginTransaction().replace(android.R.id.custom, fragment).commit()
            }
        },
    )

    override fun onStartupFinished() {
        val ready = AppConfigManager.instance.configData.value?.data != null
        ARouter.getInstance().build(if (ready) "/app/main" else "/app/fm/config").navigation(this)
        finish()
    }
}
