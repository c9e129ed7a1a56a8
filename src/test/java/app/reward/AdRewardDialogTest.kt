package app.reward

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ad.dialog2.AdRewardDialogFragment
import app.ad.dialog2.MultiSignDialog
import app.ad.launch.AdDialog
import app.data.function.Action
import app.flow.fragment.ForceShowFragment
import com.advert.ui.model.AdViewModel
import net.qgandroidvmk.dchctsapple.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ad-reward dialog (app/ad/dialog2) shows the reward its activity's ad state gives:
 * double the base reward before stage 7, from stage 7 on the base plus half the bonus. Nothing in
 * the app opens this dialog, so the test shows it itself.
 */
@RunWith(RobolectricTestRunner::class)
class AdRewardDialogTest {

    private fun shownReward(activity: FragmentActivity, stage: Int, base: Int, bonus: Int?): String {
        val state = ViewModelProvider(activity).get(AdViewModel::class.java)
        state.stage = stage
        state.base = base
        state.bonus = bonus
        val dialog = AdRewardDialogFragment()
        dialog.show(activity.supportFragmentManager, "reward$stage")
        shadowOf(Looper.getMainLooper()).idle()
        val text = dialog.dialog!!.window!!.decorView.findViewById<TextView>(R.id.reward_text)!!.text.toString()
        dialog.dismissAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idle()
        return text
    }

    @Test
    fun showsDoubledRewardThenBasePlusHalfBonus() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertEquals("100", shownReward(activity, 3, 50, null))
        assertEquals("70", shownReward(activity, 7, 50, 40))
    }

    @Test
    fun multiSignDialogCanBeRestored() {
        // after a rotation the fragment framework makes the shown dialog again with no arguments
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val restored = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, MultiSignDialog::class.java.name)
        assertTrue(restored is MultiSignDialog)
    }

    @Test
    fun adPagesAreMadeAgainAfterARotation() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val pages = controller.get().supportFragmentManager
        // the ad dialog, made again with no args (and no one to hand its result to), closes itself
        val restored = pages.fragmentFactory.instantiate(controller.get().classLoader, AdDialog::class.java.name) as AdDialog
        restored.show(pages, "ad")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(pages.fragments.any { it is AdDialog })
        // the forced ad page, made again, loads the same slot
        pages.beginTransaction().add(android.R.id.content, ForceShowFragment.newInstance("forced-slot", Action { })).commitNow()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val forced = controller.get().supportFragmentManager.fragments.filterIsInstance<ForceShowFragment>().single()
        assertEquals("forced-slot", forced.placement)
    }
}
