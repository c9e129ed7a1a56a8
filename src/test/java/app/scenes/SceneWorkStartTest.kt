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
import backend.AppBackendServer
import com.tencent.mmkv.MMKV
import com.tz.scenes.impl.manager.event.TaEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The scene engine's TA work (K8): the SDK start has the engine's module schedule its first round,
 * after what is left of the engine's interval (10 minutes when the config names none) since the
 * last round the engine stored.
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
        assertTrue(StartDriver.run(Intent(app, LaunchEntry::class.java), 40) { it is MainActivity } is MainActivity)

        val works = WorkManager.getInstance(app).getWorkInfosForUniqueWork(TaEvent.TAWork.workName).get()
        assertEquals(1, works.size)
        assertEquals(WorkInfo.State.ENQUEUED, works[0].state)
        assertTrue(works[0].tags.contains(TaEvent.TAWork::class.java.name))
        val dao = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao()
        val spec = Executors.newSingleThreadExecutor().submit(Callable { dao.getWorkSpec(works[0].id.toString())!! }).get()
        // six minutes of the ten left, less the seconds the start took
        assertTrue("delay ${spec.initialDelay}", spec.initialDelay in 320_000L..360_000L)
    }
}
