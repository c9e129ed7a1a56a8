package app.lottery

import android.content.Intent
import android.os.Looper
import app.common.base.util.storage.kv.SessionStore
import app.launch2.LaunchEntry
import app.start.StartDriver
import backend.AppBackendServer
import com.google.gson.JsonParser
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The lucky-wheel tab, enabled by the served config: it loads the day's lottery info from the
 * server; a spin takes one draw, picks a weighted prize, counts the draw on the task its number
 * falls in and keeps the day's state in the app's store.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryTabTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            // "lottery" carries the placeholder of the hidden "enabled" value (key 59)
            server.setAppConfig("{\"a\":{\"lottery\":\"s59_\"},\"c\":{\"tab1\":{\"type\":\"1307\"}},\"params\":{}}")
            server.setLotteryInfo("{\"totalCount\":30,\"remainCount\":12,\"autoLottery\":false,"
                + "\"tasks\":[{\"target\":5},{\"target\":10},{\"target\":15}]}")
        }
    }

    @Test
    fun aSpinTakesADrawAndCountsItOnItsTask() {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        val main = StartDriver.run(Intent(RuntimeEnvironment.getApplication(), LaunchEntry::class.java), 40) {
            StartDriver.tab<LotteryFragment>(it)?.viewModel?.remainCount?.value == 12
        }
        val fragment = StartDriver.tab<LotteryFragment>(main)!!
        fragment.binding.lotteryContent.lotteryStart.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // 30 draws a day, 12 left: this is draw 19, which counts on the third task (draws 16..30)
        assertEquals(11, fragment.viewModel.remainCount.value)
        assertTrue(fragment.viewModel.weightResult.value!!.weight in setOf(60, 15, 25))
        val stored = JsonParser.parseString(SessionStore.getString(LotteryViewModel.KEY_LOTTERY_INFO)).asJsonObject
        assertEquals(11, stored["remainCount"].asInt)
        val tasks = stored["tasks"].asJsonArray
        assertEquals(listOf(0, 0, 1), tasks.map { it.asJsonObject["progress"].asInt })
        assertEquals(1, server.lotteryInfoRequests())
    }
}
