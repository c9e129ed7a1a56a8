/*
 * Defines a popup feature about useless APKs, with a helper, a task list and the dialog's actions.
 * isEnabledAsync runs UselessApkCheckAction on the IO dispatcher and returns its result. canHandle
 * then reads the shared tasks reference and needs at least three entries. findFragment shows a
 * FingerFragment. getEmptyState gives three actions that each wait 700 ms and return true; the
 * middle one cleans first.
 */
package app.cleanup.popup.model

import androidx.fragment.app.Fragment
import app.data.function.TwoArgAction
import app.cache.dao.Action
import app.cache.dao.AppInfo
import app.cache.dao.Group2
import app.cache.dao.Message2
import app.popup.manager.FeatureFragment
import app.fingerprint.ui.layout.FingerFragment
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.atomic.AtomicReference

class ApkUselessPopupScenes : FeatureFragment(){

    override fun createHelper()= Message2(
        1,
        StringDecoder.decode(byteArrayOf(), 58),
        ObfuscatedStringDecoder.decode(byteArrayOf(), 125),
        "",
        ObfuscatedStringDecoder.decode(byteArrayOf(), 191),
        ObfuscatedStringDecoder.decode(byteArrayOf(), 129),
        StringDecoder.decode(byteArrayOf(), 237),
        StringDecoder.decode(byteArrayOf(), 177),
        "",
    ).apply {
        rank=18;
    }

    /**
     * Holds null until set, so canHandle counts zero apps until then.
     */
    val tasks :AtomicReference< List<AppInfo>> = AtomicReference()

    fun getTaskList()=tasks.get()



    override suspend fun isEnabledAsync(data: Any?): Boolean = withContext(Dispatchers.IO){
        UselessApkCheckAction(this@ApkUselessPopupScenes).checkUselessApk()
    }

    // Shown only once at least three tasks are known.
    override fun canHandle(data: Any?): Boolean {
        val res =getTaskList()
        // A null list counts as zero, so null or two apps fail and three pass.
        val size =res?.size?:0
        return size >=3
    }
    /**
     * The callback's third argument is dropped; only fragment and granted reach dismissCallback.
     */
    override fun findFragment(dismissCallback: TwoArgAction< Fragment, Boolean >) = FingerFragment.newInstance { fragment, granted, _ ->
        dismissCallback.invoke(fragment, granted)
    }


    override fun getEmptyState(): Group2? {
        return Group2(
            StringDecoder.decode(byteArrayOf(), 213), "",arrayListOf(
            Action(StringDecoder.decode(byteArrayOf(), 10)) {
               delay(700)
               true
           }
            ,Action(StringDecoder.decode(byteArrayOf(), 141)) {
                withContext(Dispatchers.IO){
                    // Cleaning finishes on the IO dispatcher before the same 700 ms pause.
                    CleanUselessApkCoroutine(this@ApkUselessPopupScenes).run()
                }

                delay(700)
                true
            },    Action(ObfuscatedStringDecoder.decode(byteArrayOf(), 212)) {
               delay(700)
               true
           }
                                  ))
    }
}
