/*
 * Decides whether a battery reminder popup should be shown, and supplies its content.
 * isEnabledAsync counts database records for the current battery scene mode over the last half
 * hour. At ten or more, it puts the count in the helper's detail, deletes the records and reports
 * the scene as enabled. createHelper supplies the popup text, getEmptyState its three-step action
 * list, and findFragment a FingerFragment. The database and DAO are built lazily on first use.
 */
package app.cleanup.popup.model

import androidx.fragment.app.Fragment
import app.base.core.common.di.holder.AppComponentHolder
import app.battery.BatteryMonitor
import app.cache.dao.Action
import app.cache.dao.ItemDao
import app.cache.dao.Message2 as PopupHelper
import app.crash.killBackgroundApps
import app.data.function.TwoArgAction
import app.fingerprint.ui.layout.FingerFragment
import app.cache.dao.Group2 as TaskData
import app.popup.manager.FeatureFragment
import app.strings.StringDecoder as StringCipher
import com.kits.core.base.util.log.EventBuilder as Logger
import app.strings.StringDecoder as TextDecoder
import com.tz.scenes.impl.ui.popup.entity.ScenesBatteryDatabase
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import net.qgandroidvmk.dchctsapple.R
import kotlinx.coroutines.Dispatchers

class PowerReminderPopupScenes : FeatureFragment() {
    /**
     * The shared instance is created under a lock on ScenesBatteryDatabase, so concurrent first
     * accesses build it once; later accesses reuse the stored instance.
     */
    private val database: ScenesBatteryDatabase by lazy {
        val application = AppComponentHolder.baseAppComponent.application()
        synchronized(ScenesBatteryDatabase) {
            if (ScenesBatteryDatabase.instance == null) {
                ScenesBatteryDatabase.instance = ScenesBatteryDatabase.getInstance(application)
            }
            ScenesBatteryDatabase.instance!!
        }
    }

    private val itemDao: ItemDao by lazy {
        database.getDao()
    }

    override fun createHelper(): PopupHelper {
        return PopupHelper(
            8,
            StringCipher.decode(byteArrayOf(), 201),
            TextDecoder.decode(byteArrayOf(), 245),
            "",
            TextDecoder.decode(byteArrayOf(), 197),
            TextDecoder.decode(byteArrayOf(), 240),
            TextDecoder.decode(byteArrayOf(), 109),
            TextDecoder.decode(byteArrayOf(), 156),
            TextDecoder.decode(byteArrayOf(), 29)
        ).apply {
            rank = 23
            label = ""
        }
    }

    override fun getEmptyState(): TaskData {
        return TaskData(
            StringCipher.decode(byteArrayOf(), 143),
            "",
            arrayListOf(
                Action(
                    StringCipher.decode(byteArrayOf(), 69)
                ) {
                    // Deletes every stored record, so later half-hour counts in isEnabledAsync
                    // start from an empty table.
                    itemDao.deleteAll()
                    true
                },
                Action(TextDecoder.decode(byteArrayOf(), 204)) {
                    killBackgroundApps()
                    // This step and the next one suspend 700 ms before reporting success.
                    delay(700)
                    true
                },
                Action(StringCipher.decode(byteArrayOf(), 176)
                ) {
                    delay(700)
                    true
                }
            )
        )
    }

    override fun findFragment(callback: TwoArgAction<Fragment, Boolean>): Fragment {
        // The third value from FingerFragment is dropped; only the fragment and the granted flag
        // reach the callback.
        return FingerFragment.newInstance { fragment, granted, _ ->
            callback.invoke(fragment, granted)
        }
    }

    override fun getIconRes(): Int = R.drawable.w47

    override suspend fun isEnabledAsync(context: Any?): Boolean {
        val mode = BatteryMonitor.SceneMode.state
        // The window runs from now minus 1,800,000 ms (30 × 60 × 1000) up to now.
        val now = System.currentTimeMillis()
        // Only records from the last half hour are counted
        val since = now - 30 * 60 * 1000L

        // Only the count query is moved to the IO dispatcher; the deleteAll below runs in the
        // caller's context.
        val count = withContext(Dispatchers.IO) {
            itemDao.countSince(mode, since, now)
        }

        val tag = TextDecoder.decode(byteArrayOf(), 72)
        val message = TextDecoder.decode(byteArrayOf(), 197) + count
        Logger.delegate.log("$tag $message")

        // Example: 9 records returns false and keeps them; 12 records sets detail to "12", deletes
        // all records and returns true.
        if (count < 10) return false

        getHelper().detail = count.toString()
        itemDao.deleteAll()
        return true
    }
}
