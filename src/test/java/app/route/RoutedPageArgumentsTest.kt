package app.route

import android.content.Intent
import app.common.core.ui.databinding.StepRewardConfig
import app.start.StartDriver
import app.strings.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * ARouter (jetified) hands a routed AndroidX fragment its extras as arguments: the red-packet award
 * dialog, opened in the app's container by its route with the current and the full amount, shows
 * the full amount and what is left to reach it (then its amount animation stops the page on a hidden
 * colour, which `Color.parseColor` refuses).
 */
@RunWith(RobolectricTestRunner::class)
class RoutedPageArgumentsTest {

    @Test
    fun routedPageReadsTheExtrasItIsOpenedWith() {
        StartDriver.phone()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ui.container2.ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 128), "/libcommon/cornucopia/fm/red_packet_award/dialog")
            .putExtra(StringDecoder.decode(byteArrayOf(), 225), 3.5f)
            .putExtra(StringDecoder.decode(byteArrayOf(), 142), 20)
        val controller = Robolectric.buildActivity(ui.container2.ContainerActivity::class.java, intent)
        assertThrows(IllegalArgumentException::class.java) { controller.setup() }
        val activity = controller.get()
        val page = activity.supportFragmentManager.fragments.first { it is RedPacketDialog } as RedPacketDialog
        val views = page.binding as StepRewardConfig

        assertEquals("满20" + StringDecoder.decode(byteArrayOf(), 12), views.maxText.text.toString())
        // left to the full amount: 20 - 3.5
        assertEquals(StringDecoder.decode(byteArrayOf(), 156) + "16.5" + StringDecoder.decode(byteArrayOf(), 12),
            views.progressLayout.sMAX.get())
    }
}
