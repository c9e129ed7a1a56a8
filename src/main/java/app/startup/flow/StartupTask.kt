/*
 * Runs one startup init step as a task. It first logs the step, then installs a callback on the
 * shared SdkInitializer that decrements pendingCount and runs onComplete, and asks the initializer
 * to prepare the SDK. Only when prepareSdk returns false does it wire the initializer to the
 * QueryBuilder stack and AppConfigManager config data. In that case it also launches
 * InitSdkCoroutine in the activity's lifecycleScope and calls SdkBootstrap.runDeferredInit.
 */
package app.startup.flow

import androidx.lifecycle.lifecycleScope
import app.bootstrap.SdkBootstrap
import app.network.api.AppConfigManager
import app.ad.listener.QueryBuilder
import app.data.function.Action
import app.navigation.CompletionObserver
import app.navigation.InitSdkCoroutine
import app.navigation.ResultObserver
import app.navigation.SdkInitializer
import app.navigation.PermissionRequester
import app.ui.kit.base.core.task.BaseTask
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import app.strings.StringDecoder

class StartupTask(
    val owner: SimpleStartupActivity.InitStep,
    val pendingCount: AtomicInteger,
    val onComplete: Runnable
) : BaseTask() {
    override fun execute() {


        PermissionRequester.instance.log(
            StringDecoder.decode(byteArrayOf(), 105) + owner.step.name + ObfuscatedStringDecoder.decode(
                byteArrayOf(), 22
            )
        )

        // 初始化SDK，并启动异步请求
        val mgr = SdkInitializer.instance
        val activity = owner.activity
        // The counter drops before onComplete runs, so onComplete sees this step as done; for
        // example, 3 pending becomes 2.
        val consumer = Action<Boolean> {
            pendingCount.decrementAndGet()
            onComplete.run()
        }
        // 设置结果回调
        mgr.resultCallback = consumer
        // The callback is installed before prepareSdk, so a result delivered during preparation
        // still reaches it.
        if (!mgr.prepareSdk(ObfuscatedStringDecoder.decode(
                byteArrayOf(), 175
            ), false)) {
            QueryBuilder.DEFAULT.get().stack.observe(
                activity, ResultObserver(mgr)
            )
            AppConfigManager.instance.configData.observe(
                activity, CompletionObserver(mgr)
            )
            // The Job is kept on the initializer and tied to the activity's lifecycleScope, so it
            // is cancelled when the activity is destroyed.
            mgr.job = activity.lifecycleScope.launch(
                block = InitSdkCoroutine(mgr, null)
            )
            ObfuscatedStringDecoder.decode(
                byteArrayOf(), 131
            )

            SdkBootstrap.runDeferredInit()
        }


    }
}
