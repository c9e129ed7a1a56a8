package app.reward

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.game.odds.BagConfigBase
import app.strings.StringDecoder
import app.ui.dialog4.DoubleGoldDialog
import backend.AppBackendServer
import base.app.shared.common.router.config.CpRouterConfig
import common.store.doc.DocStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The double-gold dialog (app/ui/dialog4) takes the slider's progress for its stored rate as the
 * multiplier (2 for a rate from 70 to 80) and credits the gold it is given times that multiplier to
 * the slider; its close button shows when its countdown ends and closes it. Nothing in the app
 * opens this dialog, so the test shows it itself.
 */
@RunWith(RobolectricTestRunner::class)
class DoubleGoldDialogTest {

    @Test
    fun creditsTheGoldTimesTheMultiplierAndCloses() {
        // the app's backend on loopback, for the slider's report of its new value
        val server = AppBackendServer().start()
        // the slider's rate record as the app keeps it
        DocStore.write(StringDecoder.decode(byteArrayOf(), 0x7A), """{"rate":"75","limit":"90","baseRate":"100"}""")
        val slider = BagConfigBase.instance
        slider.ensureModel()
        val end = System.currentTimeMillis() + 10_000
        while (slider.getValueHolder().currentValue() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val shownGold = CpRouterConfig.getCoreStub().getCurNum()
        val dialog = DoubleGoldDialog()
        dialog.arguments = Bundle().apply { putFloat(StringDecoder.decode(byteArrayOf(), 64), 3f) }
        dialog.show(activity.supportFragmentManager, "double")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2", dialog.binding.multiplierText.text.toString())
        assertEquals(81f, slider.getValue(), 0.001f)
        // the gold view counts the gold up from what it showed, and keeps the new figure
        dialog.binding.goldView.setGoldNum(2f)
        assertEquals(shownGold + 5f, CpRouterConfig.getCoreStub().getCurNum(), 0.001f)
        // its close button shows with its picture when the countdown ends, and a tap closes it
        val shown = System.currentTimeMillis() + 8_000
        while (dialog.binding.closeView.visibility != View.VISIBLE && System.currentTimeMillis() < shown) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(dialog.binding.closeView.drawable)
        dialog.binding.closeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        server.stop()
    }
}
