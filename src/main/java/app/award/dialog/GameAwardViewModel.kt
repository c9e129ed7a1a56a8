/*
 * Backs the game award dialog with LiveData fields that a view can observe. On creation it loads a
 * cached timer config from RxCache, parses it on the io scheduler with AwardJsonParser and stores
 * it on the main thread. Until that arrives, or if the load fails, awardState creates and keeps a
 * default TimerConfig. The constructor also fills lines with 26 random text entries and
 * republishes the same list through awardList after each one.
 */
package app.award.dialog

import app.strings.StringDecoder
import androidx.lifecycle.MutableLiveData
import model.timer.config.TimerConfig
import app.ad.dialog.AwardJsonParser
import app.viewmodel.flow.ViewModelBase
import app.lib.base.core.cache.store.rx.RxCache
import com.kits.core.base.util.log.EventBuilder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.random.Random
import app.strings.StringDecoder as oOoOoO0O

class GameAwardViewModel : ViewModelBase() {

    /**
     * lazy builds AnswerConfig on the first answerConfig call, which the init loop makes.
     */
    private val stateHolder = lazy { AnswerConfig() }

    fun answerConfig(): AnswerConfig = stateHolder.value

    private lateinit var config: TimerConfig

    /** The award timer's config: the loaded one, or a fresh one when the load gave none. */
    var awardState: TimerConfig
        get() = if (::config.isInitialized) config else TimerConfig().also { config = it }
        set(value) {
            config = value
        }

    /** The config the countdown starts from. */
    val state: TimerConfig
        get() = awardState

    /** Whether the countdown restarts by itself (the config's `autoRestart`). */
    val loading = MutableLiveData<Boolean>()

    /**
     * Builds a new logger on every access, tagged with the runtime class's simple name.
     */
    val logger: EventBuilder.Logger
        get() = EventBuilder.newLogger(javaClass.simpleName)

    val visible = MutableLiveData<Boolean>()
    val alpha = MutableLiveData<Float>()
    val scale = MutableLiveData<Float>()
    val offset = MutableLiveData<Float>()
    val awardType = MutableLiveData<GameAwardType>()

    val message = MutableLiveData<String>()

    val result = MutableLiveData<Boolean>()
    var cacheSize = 30

    private var count = 0

    private val lines = ArrayList<String>()
    val awardList = MutableLiveData<ArrayList<String>>()
    fun onAwardSelected(type : GameAwardType) {
        // Sets alpha to fully transparent whatever type is selected.
        alpha.value = 0f
    }


    init {
        val key = StringDecoder.decode(byteArrayOf(), 177)
        // Loads the cached config, parses it off the main thread and delivers it on the main thread
        addDisposable(
            RxCache.getInstance().load(key)
                .map(AwardJsonParser<TimerConfig>(key, TimerConfig::class.java))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Overwrites the lateinit field, so later awardState reads return the parsed
                    // config and not a default created earlier.
                    config = it
                    logger.debug(config.toString())
                }, {
                    // A null, empty or unparsable cache value arrives here as the
                    // NoSuchElementException thrown by AwardJsonParser.apply.
                    logger.error(it.toString())
                })
        )

        val range = IntRange(0, 9)
        for (i in 0..25) {
            var action = range.random(Random)
            // Draws of 0, 1, 2 and 4 become 3, so this digit is 3 half the time and otherwise 5 to
            // 9. For example, a draw of 2 gives 3, while a draw of 7 stays 7.
            when (action) {
                0, 1, 2, 4 -> action = 3
            }
            val item =
                StringDecoder.decode(byteArrayOf(), 124) + oOoOoO0O.decode(byteArrayOf(), 65) + action + range.random(
                    Random
                ) + oOoOoO0O.decode(byteArrayOf(), 129) + range.random(Random) + range.random(
                    Random
                ) + range.random(Random) + range.random(
                    Random
                ) + StringDecoder.decode(byteArrayOf(), 103) + answerConfig().random
                .next()
            // The same list instance is set on awardList each time, so observers see the growing
            // list.
            lines.add(item)
            awardList.value = lines
        }
    }

        companion object {
            init {
                // Decodes a string when the class is loaded; the result is not used
                oOoOoO0O.decode(byteArrayOf(), 90)
            }
        }
}
