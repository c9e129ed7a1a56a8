package app.chat

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.menu.prefs.PrefsStore
import app.rpg.main.mine.module.ui.list.sign.SignItem
import app.rpg.main.mine.module.viewmodel.CachedSignData
import app.start.StartDriver
import app.strings.StringDecoder
import backend.AppBackendServer
import com.google.gson.Gson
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
 * C6: the rpg mine page, opened in the app's container by its route, shows the day's stored sign
 * grid (six cells, the signed ones marked); a grid stored before local midnight starts anew.
 */
@RunWith(RobolectricTestRunner::class)
class RpgSignGridTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            AppBackendServer().start()
        }
    }

    private fun openWithStoredGrid(savedTime: Long, signed: Int): RecyclerView {
        StartDriver.phone()
        val cells = MutableList(6) { SignItem(it + 1).apply { this.signed = it < signed } }
        PrefsStore.saveValue("rpg_mine_sign_cache", Gson().toJson(CachedSignData(savedTime, cells, signed)))
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ui.container2.ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 128), "/rpg/fragment/mine")
        val activity = Robolectric.buildActivity(ui.container2.ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
        val grid = page.binding.rvSign
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 1920)
        return grid
    }

    private fun RecyclerView.cells(): List<Pair<String, Boolean>> =
        (0 until childCount).map { (getChildAt(it) as TextView).let { cell -> cell.text.toString() to cell.isSelected } }

    @Test
    fun todaysGridIsShownAndYesterdaysStartsAnew() {
        val today = openWithStoredGrid(System.currentTimeMillis(), 2)
        assertEquals(listOf("1" to true, "2" to true, "3" to false, "4" to false, "5" to false, "6" to false), today.cells())

        val yesterday = openWithStoredGrid(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L, 4)
        assertEquals(List(6) { (it + 1).toString() to false }, yesterday.cells())
    }
}
