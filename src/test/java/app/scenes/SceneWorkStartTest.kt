package app.scenes

import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.common.base.util.storage.kv.SessionStore
import app.launch2.LaunchEntry
import app.main.MainActivity
import app.start.StartDriver
import app.strings.StringDecoder
import app.timework.state.TimeWorkManager
import app.timework.state.TimeWorkTask
import backend.AppBackendServer
import com.tencent.mmkv.MMKV
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.scenes.impl.manager.event.TaEvent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The scene engine's TA work: the SDK start has the engine's module schedule its first round,
 * after what is left of the engine's interval (10 minutes when the config names none) since the
 * last round the engine stored. A round that comes then fails (the battery state asks for its system
 * service under a hidden name), which the app's scope logs; the work is queued again to retry it, and
 * the app goes on.
 */
@RunWith(RobolectricTestRunner::class)
class SceneWorkStartTest {

    @Test
    fun sdkStartSchedulesTheTaWorkAfterTheRestOfTheInterval() {
        val server = AppBackendServer().start()
        server.setAppConfig("{\"c\":{\"tab1\":{\"type\":\"1306\"}},\"params\":{}}")
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        // the engine's last round, 4 minutes ago (kept in seconds)
        MMKV.defaultMMKV().encode(StringDecoder.decode(byteArrayOf(), 237), System.currentTimeMillis() / 1000 - 240)
        val app = RuntimeEnvironment.getApplication()
        val main = StartDriver.run(Intent(app, LaunchEntry::class.java), 40) { it is MainActivity }
        assertTrue(main is MainActivity)

        val works = WorkManager.getInstance(app).getWorkInfosForUniqueWork(TaEvent.TAWork.workName).get()
        assertEquals(1, works.size)
        assertEquals(WorkInfo.State.ENQUEUED, works[0].state)
        assertTrue(works[0].tags.contains(TaEvent.TAWork::class.java.name))
        val dao = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao()
        val spec = Executors.newSingleThreadExecutor().submit(Callable { dao.getWorkSpec(works[0].id.toString())!! }).get()
        // six minutes of the ten left, less the seconds the start took
        assertTrue("delay ${spec.initialDelay}", spec.initialDelay in 320_000L..360_000L)

        // once the interval has passed (the last round 11 minutes ago) the engine runs the round after 15 s
        // (WorkManager counts its delay on the real clock): the round fails, is logged and queued again, and the app is still there
        MMKV.defaultMMKV().encode(StringDecoder.decode(byteArrayOf(), 237), System.currentTimeMillis() / 1000 - 660)
        TaEvent.scheduleNextWork()
        val round = WorkManager.getInstance(app).getWorkInfosForUniqueWork(TaEvent.TAWork.workName).get()[0].id
        var tries = 0
        while (tries++ < 800 && ShadowLog.getLogs().none { it.msg == "AppScope: a job failed" }) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val info = { WorkManager.getInstance(app).getWorkInfoById(round).get() }
        while (tries++ < 800 && info().runAttemptCount == 0) Thread.sleep(50)
        assertEquals(1, info().runAttemptCount)
        assertEquals(WorkInfo.State.ENQUEUED, info().state)
        assertTrue(ShadowLog.getLogs().any { it.msg == "AppScope: a job failed" })
        assertFalse(main.isFinishing)
    }

    @Test
    fun timedWorkIsQueuedWithinItsInterval() {
        // the interval the config gives (one day): the timed work is queued to run within it
        StartDriver.phone()
        TimeWorkManager.intervalMillis = 86_400_000L
        assertFalse(TimeWorkManager.scheduleNext())
        val works = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(TimeWorkTask::class.java.name).get()
        assertEquals(WorkInfo.State.ENQUEUED, works.single().state)
    }

    @Test
    fun aFlowPathReadBackFromItsBytesAnswersItsLookups() {
        // a flow step's path goes to its page as a serializable extra, which saved state writes out
        val path = FlowPath("home", "popup", listOf("first", "second"))
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(path) } }.toByteArray()
        val read = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as FlowPath
        assertEquals(path.getFlowKey(), read.getFlowKey())
        assertEquals(path.getStepPath(2), read.getStepPath(2))
        assertTrue(read.containsStep(1))
    }
}
