/*
 * Opens rpg routes directly in ContainerActivity and checks two things: the sign grid built from a
 * cache entry in PrefsStore, and the user id and nickname the mine page shows after a guest login.
 * open builds and sets up the container for a route, and idleUntil polls the main looper for up to
 * five seconds. openWithStoredGrid writes a six-cell cache with a given save time and signed
 * count, opens the mine page and lays out its grid so the children exist. cells reads each cell's
 * text and selected state in order.
 */
package app.chat

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.viewmodel.LoginViewModel
import app.menu.prefs.PrefsStore
import app.rpg.main.mine.module.ui.list.sign.SignItem
import app.rpg.main.mine.module.viewmodel.CachedSignData
import app.start.StartDriver
import app.strings.StringDecoder
import backend.AppBackendServer
import com.game.core.login.ui.layout.BonusConfig
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.mc.cpyr.rpg.main.ui.login.LoginFragment
import com.mc.cpyr.rpg.main.ui.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rpg mine page, opened in the app's container by its route, shows the day's stored sign
 * grid (six cells, the signed ones marked); a grid stored before local midnight starts anew. After
 * a guest sign-in on the rpg login page, the mine page shows the signed-in user the server answers.
 */
@RunWith(RobolectricTestRunner::class)
class RpgSignGridTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
        }
    }

    /**
     * Each call builds a new activity, with the route in the intent extra the container reads.
     */
    private fun open(path: String): androidx.fragment.app.FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ui.container2.ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 128), path)
        return Robolectric.buildActivity(ui.container2.ContainerActivity::class.java, intent).setup().get()
    }

    /**
     * Polls done every 20 ms, sleeping so background work can run and then draining the main
     * looper; after five seconds it gives up without error, leaving the caller's assertion to
     * fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun openWithStoredGrid(savedTime: Long, signed: Int): RecyclerView {
        StartDriver.phone()
        // Cells are numbered 1 to 6, and the first `signed` of them are marked; with signed = 2,
        // only cells 1 and 2 are signed.
        val cells = MutableList(6) { SignItem(it + 1).apply { this.signed = it < signed } }
        // Written before the page opens, under the key the page loads its grid from, together with
        // the save time and the signed count.
        PrefsStore.saveValue("rpg_mine_sign_cache", Gson().toJson(CachedSignData(savedTime, cells, signed)))
        val activity = open("/rpg/fragment/mine")
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
        val grid = page.binding.rvSign
        // A RecyclerView creates its children only during layout, so without measure and layout
        // childCount would be 0; 1080 by 1920 gives room for all six cells.
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 1920)
        return grid
    }

    /**
     * Each child is cast to TextView, so a cell of any other view type would throw here.
     */
    private fun RecyclerView.cells(): List<Pair<String, Boolean>> =
        (0 until childCount).map { (getChildAt(it) as TextView).let { cell -> cell.text.toString() to cell.isSelected } }

    @Test
    fun todaysGridIsShownAndYesterdaysStartsAnew() {
        // Saved now with 2 signed, so cells 1 and 2 stay selected.
        val today = openWithStoredGrid(System.currentTimeMillis(), 2)
        assertEquals(listOf("1" to true, "2" to true, "3" to false, "4" to false, "5" to false, "6" to false), today.cells())

        // Saved two days earlier with 4 signed, which always falls before the last local midnight,
        // so all six cells come back unsigned.
        val yesterday = openWithStoredGrid(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L, 4)
        assertEquals(List(6) { (it + 1).toString() to false }, yesterday.cells())
    }

    @Test
    fun theMinePageShowsTheUserSignedInOnTheLoginPage() {
        StartDriver.phone()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, StringDecoder.decode(byteArrayOf(), 220), "device-6")
        // The login page is opened first and a guest login is run with the agreement checked, for
        // device-6.
        val login = open("/rpg/fragment/login").supportFragmentManager.fragments.first { it is LoginFragment } as LoginFragment
        (login.binding as BonusConfig).agreementCheckBox.isChecked = true
        (login.binding as BonusConfig).guestLoginButton.performClick()
        val state = login.viewModel<LoginViewModel>().loginState
        // The mine page is opened only after the login state is a success.
        idleUntil { state.value?.isSuccess() == true }

        val mine = open("/rpg/fragment/mine").supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
        val userId = JsonParser.parseString(server.chatUser("device-6")).asJsonObject.get("userid").asString
        // The text is filled in asynchronously, so the test waits until it ends with the id.
        idleUntil { mine.binding.tvUserId.text.endsWith(userId) }
        // The id line is a fixed prefix followed by the userid.
        assertEquals(StringDecoder.decode(byteArrayOf(), 210) + userId, mine.binding.tvUserId.text.toString())
        // a guest has no nickname: the page names it by the last four digits of its id
        assertEquals(StringDecoder.decode(byteArrayOf(), 143) + userId.takeLast(4), mine.binding.tvNickname.text.toString())
    }
}
