/*
 * Serves two withdraw tiers, 5000 coins for 0.5 and 10000 coins for 1, and gives the device
 * exactly 5000 coins before the start. Once the Mine tab has loaded, tapping the 10000 tier shows
 * the refusal toast. Tapping the 5000 tier brings both the server balance and the shown total to
 * 0. It also records a withdrawal whose desc equals the openid of the account the server keeps for
 * the phone's key.
 */
package app.mine

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.SdkBootstrap
import app.common.base.util.storage.kv.SessionStore
import app.gold.popup.LoadingDialogFragment
import app.launch2.LaunchEntry
import app.start.StartDriver
import backend.AppBackendServer
import com.cc.bb.module_mine.view.fragment.MineFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The Mine tab's withdraw amounts: a tapped amount costing more coins than the
 * device holds is refused; one costing exactly the balance signs in with WeChat (the phone's
 * account, kept by the backend stand-in) and is withdrawn to it: the balance goes down by it.
 */
@RunWith(RobolectricTestRunner::class)
class MineWithdrawTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            server.setAppConfig("{\"c\":{\"tab1\":{\"type\":\"1306\"}},\"params\":{}}")
            // The taps below rely on this order: position 0 is the 5000-coin tier and position 1
            // the 10000-coin tier.
            server.setWithdrawTiers("[{\"times\":\"1\",\"money\":\"0.5\",\"coins\":\"5000\"},{\"times\":\"1\",\"money\":\"1\",\"coins\":\"10000\"}]")
        }
    }

    /**
     * Clicks the item, then sleeps and advances the main looper 20 ms at a time until the wall
     * time passes millis. It never exits early, so delayed work started by the tap gets the whole
     * span to finish.
     */
    private fun tap(list: RecyclerView, position: Int, millis: Long) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val end = System.currentTimeMillis() + millis
        // do-while runs at least one round, even when millis is 0.
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        } while (System.currentTimeMillis() < end)
    }

    @Test
    fun anAmountPastTheBalanceIsRefusedAndOneEqualToItGoesOn() {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        server.setCoins(SdkBootstrap.instance.deviceId, 5000)
        val main = StartDriver.run(Intent(RuntimeEnvironment.getApplication(), LaunchEntry::class.java), 40) {
            // Waits until both tiers are listed and the balance text reads 5000.
            StartDriver.tab<MineFragment>(it)?.let { f -> f.moneyItems.size == 2 && f.binding.mineGoldTv.text.toString() == "5000" } == true
        }
        val fragment = StartDriver.tab<MineFragment>(main)!!
        // the amounts' loading dialog is closed when they come
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.parentFragmentManager.fragments.none { it is LoadingDialogFragment })

        // 10000 is more than the 5000 held, so this tap is refused; 300 ms leaves time for the
        // toast.
        tap(fragment.binding.mineMoneyRv, 1, 300)
        assertEquals("金币不够，暂不能提现", ShadowToast.getTextOfLatestToast())

        // 5000 equals the balance, so this tap goes on. 3000 ms leaves time for the sign-in and
        // withdraw calls, after which the balance is 5000 − 5000 = 0.
        tap(fragment.binding.mineMoneyRv, 0, 3000)
        assertEquals(0, server.coins(SdkBootstrap.instance.deviceId))
        assertEquals("0", fragment.binding.mineGoldTv.text.toString())
        assertTrue(fragment.parentFragmentManager.fragments.none { it is LoadingDialogFragment })
        // Builds the key the server files the account under: "device:" followed by ANDROID_ID, or
        // "device:" alone when that is null.
        val phone = "device:" + (Settings.Secure.getString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID) ?: "")
        val account = JsonParser.parseString(server.wxAccount(phone)).asJsonObject
        val withdrawn = JsonParser.parseString(server.withdrawals(SdkBootstrap.instance.deviceId)).asJsonArray
        assertEquals(account["openid"].asString, withdrawn[0].asJsonObject["desc"].asString)
    }
}
