package app.health

import android.content.Intent
import android.os.Looper
import android.widget.RadioButton
import app.body.model.BodyData
import app.start.StartDriver
import app.strings.StringDecoder
import com.cc.bb.apacket11.body.view.BodyFragment
import com.google.gson.Gson
import common.store.doc.DocStore
import net.qgandroidvmk.dchctsapple.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The walk home's body data page, opened in the app's container activity by its path, shows the stored gender and figures and its controls' words, stores an edited one with the chosen gender, and its back closes it. */
@RunWith(RobolectricTestRunner::class)
class BodyPageTest {

    @Test
    fun storedBodyDataIsShownAndAnEditIsStored() {
        StartDriver.phone()
        DocStore.saveObject("body:db", BodyData(1, 1990, 175, 70)).blockingFirst()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ui.container2.ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 128), "/new/body/page/new/home")
        val activity = Robolectric.buildActivity(ui.container2.ContainerActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.first { it is BodyFragment } as BodyFragment
        val end = System.currentTimeMillis() + 5_000
        while (page.binding.weightInput.text.toString() != "70" && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("1990", page.binding.birthInput.text.toString())
        assertEquals("175", page.binding.heightInput.text.toString())
        assertEquals("70", page.binding.weightInput.text.toString())
        // the stored gender 1 is the second choice, Female
        assertEquals(listOf(false, true), listOf(R.id.p70, R.id.nnn).map { activity.findViewById<RadioButton>(it)!!.isChecked })
        // each control shows its word: the two gender choices, the fields' hints, the save button
        val words = listOf(activity.findViewById<RadioButton>(R.id.p70)!!.text, activity.findViewById<RadioButton>(R.id.nnn)!!.text, page.binding.birthInput.hint,
            page.binding.heightInput.hint, page.binding.weightInput.hint, page.binding.actionButton.text).map { it.toString() }
        assertEquals(listOf("Male", "Female", "Birth year", "Height", "Weight", "Save"), words)

        activity.findViewById<RadioButton>(R.id.p70)!!.performClick()
        page.binding.weightInput.setText("68")
        page.binding.actionButton.performClick()
        val saved = System.currentTimeMillis() + 5_000
        while (Gson().fromJson(DocStore.read("body:db"), BodyData::class.java).weight != 68 && System.currentTimeMillis() < saved) {
            Thread.sleep(20)
        }
        assertEquals(BodyData(0, 1990, 175, 68), Gson().fromJson(DocStore.read("body:db"), BodyData::class.java))

        activity.findViewById<android.view.View>(R.id.dip)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
