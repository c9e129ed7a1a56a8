/*
 * Opens the login route directly in ContainerActivity with Robolectric, taps the guest button
 * twice and follows the view model's loginState. The first tap, with the agreement box unchecked,
 * must show a toast and send no request. The second, after checking the box, must end with the
 * user the backend stored for device-5. The backend is started once for the class, and the device
 * id is written to secure settings before the activity is built.
 */
package app.chat

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import app.account.viewmodel.LoginViewModel
import app.start.StartDriver
import app.strings.StringDecoder
import backend.AppBackendServer
import com.game.core.login.ui.layout.BonusConfig
import com.google.gson.JsonParser
import com.mc.cpyr.rpg.main.ui.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The rpg login page, opened in the app's container by its route: a guest tap without the
 * agreement only warns; with it the page signs in as a guest on the red-packet API with the
 * device's id and holds the user the server keeps for that device.
 */
@RunWith(RobolectricTestRunner::class)
class RpgLoginTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
        }
    }

    @Test
    fun guestLoginNeedsTheAgreementAndSignsInWithTheDeviceId() {
        StartDriver.phone()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, StringDecoder.decode(byteArrayOf(), 220), "device-5")
        // The route is passed as an intent extra, and the container picks its page from it.
        val intent = Intent(app, ui.container2.ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 128), "/rpg/fragment/login")
        val activity = Robolectric.buildActivity(ui.container2.ContainerActivity::class.java, intent).setup().get()
        // first throws if no LoginFragment was added, which stops the test before any click.
        val page = activity.supportFragmentManager.fragments.first { it is LoginFragment } as LoginFragment
        // The binding is cast to BonusConfig to reach the guest button and the agreement box.
        val views = page.binding as BonusConfig

        views.guestLoginButton.performClick()
        // Draining the main looper lets the toast posted by the click be recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(StringDecoder.decode(byteArrayOf(), 111), ShadowToast.getTextOfLatestToast())
        // No call yet: the refusal happens before any request is sent.
        assertEquals(0, server.callCount("/redPackUser/v5/guest_login"))

        views.agreementCheckBox.isChecked = true
        views.guestLoginButton.performClick()
        val state = page.viewModel<LoginViewModel>().loginState
        // Login finishes off the main thread, so the loop sleeps and drains the main looper until
        // the state is a success or five seconds pass; a timeout shows up in the assertions below.
        val end = System.currentTimeMillis() + 5_000
        while (state.value?.isSuccess() != true && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The backend keeps one user per device id, and its userid must match the one the page
        // holds.
        val served = JsonParser.parseString(server.chatUser("device-5")).asJsonObject
        assertEquals(served.get("userid").asString, state.value?.data?.userid)
        // Still one call in all, since the first tap added none.
        assertEquals(1, server.callCount("/redPackUser/v5/guest_login"))
    }
}
