package app.wallet

import android.content.Intent
import android.os.Looper
import app.bootstrap.SdkBootstrap
import app.config.loader.AnswerConfig
import app.reward.config.WithdrawResponse
import app.start.StartDriver
import app.strings.StringDecoder
import backend.AppBackendServer
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/**
 * The coin withdraw history page, opened in the app's container activity by its route, lists
 * the withdrawals the coins API holds for the device, and sets the coin total it answers.
 */
@RunWith(RobolectricTestRunner::class)
class CoinWithdrawHistoryTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
        }
    }

    /** A withdrawal of [coins] made through the coins API's deduct call, as a device makes it. */
    private fun withdraw(imei: String, coins: Int) {
        // The imei ties the deduction to the device whose coins were set; the openid is a fixed
        // placeholder account.
        val body = "{\"imei\":\"$imei\",\"coins\":$coins,\"openid\":\"wx-1\"}"
        val connection = URL(server.url() + "coins/Deduct/v4").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // The JSON body is written Base64 URL-encoded rather than as plain JSON.
        connection.outputStream.use { it.write(Base64.getUrlEncoder().encode(body.toByteArray())) }
        // Failing here stops the test before the page opens, so an empty list later can't come
        // from a refused deduction.
        assertEquals(200, connection.responseCode)
        connection.disconnect()
    }

    @Test
    fun withdrawalsOfTheDeviceAreListed() {
        StartDriver.phone()
        val imei = SdkBootstrap.instance.deviceId
        // Starting from 10000, the deductions of 3000 and 5000 leave 10000 − 3000 − 5000 = 2000,
        // the balance asserted at the end.
        server.setCoins(imei, 10000)
        withdraw(imei, 3000)
        withdraw(imei, 5000)

        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ui.container2.ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 128), "/withdraw/history/main")
        val activity = Robolectric.buildActivity(ui.container2.ContainerActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        var rows: List<Any> = emptyList()
        // Polls for up to 10 s. Each pass sleeps 20 ms of real time and then runs the main
        // looper's queued work. The page can be absent or its adapter null early on; both count as
        // no rows.
        while (rows.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            val page = activity.supportFragmentManager.fragments.firstOrNull { it is WithDrawCoinHistoryFragment } as WithDrawCoinHistoryFragment?
            rows = page?.adapter?.data ?: emptyList()
        }
        assertEquals(listOf("3000", "5000"), rows.map { (it as WithdrawResponse.WithdrawRecord).amount })
        assertEquals(2000, AnswerConfig.balanceLiveData.value)
    }
}
