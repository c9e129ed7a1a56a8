/*
 * Starts the app from its launch entry against a local server that enables the lottery tab but
 * serves no lottery info. Before the start, the key-value store is seeded with today's state: all
 * 30 draws used and every task's progress at its target. The test waits for the tab's view model
 * to publish lottery info. It then taps spin and checks that the remaining count, the draw result
 * and the stored JSON do not change. Finally it toggles the auto-spin switch and reads the new
 * value back from the store.
 */
package app.lottery

import android.content.Intent
import android.os.Looper
import app.common.base.util.storage.kv.SessionStore
import app.launch2.LaunchEntry
import app.start.StartDriver
import backend.AppBackendServer
import com.google.gson.JsonParser
import com.mc.cpyr.lib_common.storage.KvStorage
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The lucky-wheel tab when the server has no lottery info: the page shows the day's state the
 * app stored; with no draws left a spin is refused (nothing drawn, nothing counted), and the
 * auto-spin switch is kept in the stored state.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryRulesTest {

    companion object {
        /**
         * Set once before any test and shared by the setup and the final request count.
         */
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // Runs once for the class, so the config is in place before the app starts.
            server = AppBackendServer().start()
            // lottery enabled (key 59's placeholder), no lottery info put: its path answers 404
            server.setAppConfig("{\"a\":{\"lottery\":\"s59_\"},\"c\":{\"tab1\":{\"type\":\"1307\"}},\"params\":{}}")
        }
    }

    /**
     * Reads the JSON stored under the view model's key and parses it into an object each time, so
     * every call sees the latest write.
     */
    private fun stored() = JsonParser.parseString(KvStorage.getInstance().mmkv.decodeString(LotteryViewModel.KEY_LOTTERY_INFO, null)).asJsonObject

    @Test
    fun withTodaysDrawsUsedUpASpinIsRefused() {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        // lastPlayTime is now, so the seeded state counts as today's: remainCount is 0 and each
        // task's progress equals its target (5, 10, 15).
        KvStorage.getInstance().mmkv.encode(LotteryViewModel.KEY_LOTTERY_INFO, "{\"totalCount\":30,\"remainCount\":0,\"autoLottery\":false,"
            + "\"tasks\":[{\"target\":5,\"progress\":5},{\"target\":10,\"progress\":10},{\"target\":15,\"progress\":15}],"
            + "\"lastPlayTime\":${System.currentTimeMillis()}}")
        // The start ends once the lottery tab's view model has published non-null lottery info,
        // which here comes from the seeded store.
        val main = StartDriver.run(Intent(RuntimeEnvironment.getApplication(), LaunchEntry::class.java), 40) {
            StartDriver.tab<LotteryFragment>(it)?.viewModel?.lotteryInfo?.value != null
        }
        val fragment = StartDriver.tab<LotteryFragment>(main)!!
        assertEquals(0, fragment.viewModel.remainCount.value)

        fragment.binding.lotteryContent.lotteryStart.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, fragment.viewModel.remainCount.value)
        assertNull(fragment.viewModel.weightResult.value)
        // The stored remainCount is still 0, so the refused spin wrote no lower count.
        assertEquals(0, stored()["remainCount"].asInt)

        fragment.binding.lotteryContent.residueDegree.switchCompat.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, stored()["autoLottery"].asBoolean)
        // The server saw exactly one lottery-info request across the load, the spin and the
        // switch.
        assertEquals(1, server.lotteryInfoRequests())
    }
}
