/*
 * Builds a debug console screen that shows one row per ad-configuration step, each row pairing a
 * label with a summary text produced on demand. loadItems creates the steps in a fixed order. Each
 * step's summary goes through AbstractLabelStep: it fetches the current AdConfigHolder from
 * AdConfigStore, selects one part of it with resolve, and formats that part with describe. Several
 * steps also read stored counters from CounterStoreProvider or run tasks on TaskRunner and suspend
 * on await, so a summary has to be requested from a coroutine. The binding is assigned in
 * createBinding and read later by getRecyclerView and onActivityCreated, so those calls depend on
 * the view having been inflated first.
 */
package app.console

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.tz.gg.appproxy.config.bean.WinMsg

import app.config.AdConfigHolder
import app.config.AdConfigStore
import ad.settings.AdConfig
import ad.settings.AdList
import app.config.bean.AdOptions
import app.config.bean.AdStatus
import app.config.bean.AdTypeSet
import app.databinding.ConsoleBinding
import app.stats.CounterStoreProvider
import app.base.core.di.TaskRunner
import app.strings.StringDecoder
import app.common.builder.BuilderDecoder as BuilderText
import async.coroutines.await
import app.strings.StringDecoder as TextDecoder

/**
 * @Description: 控制台
 */
class ByteStrings : BaseBindingFragment() {
    /**
     * Assigned only in createBinding. Because it is lateinit, reading it before createBinding has
     * run throws, so every later use of binding needs the view to have been created.
     */
    lateinit var binding: ConsoleBinding

    ////// view ///////////////////////////////////////////////////////////////////
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        // Passing false for attach leaves the root unattached. The parent then only supplies
        // layout parameters, and the returned root is handed back to the caller.
        val viewBinding = ConsoleBinding.inflate(inflater, parent, false)
        binding = viewBinding
        return viewBinding
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super so the binding set in createBinding is already available when the title
        // is applied.
        binding.setTitle(StringDecoder.decode(byteArrayOf(), 242))
    }

    override fun onRefreshed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    ////// view ///////////////////////////////////////////////////////////////////

    /**
     * 创建的步骤
     */
    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        // An initial capacity of 16 holds the thirteen steps added below without the list having
        // to grow. The order of these calls is the order in which the steps are added.
        val list = ArrayList<ConsoleItem>(16)
        addItem(list, DelayCiStep())
        addItem(list, ToStringStep())
        addItem(list, ItemSummaryStep())
        addItem(list, CountStep())
        addItem(list, BracedStep())
        addItem(list, TitleStep())
        addItem(list, MessageCountStep())
        addItem(list, LimitStep())
        addItem(list, ListStep())
        addItem(list, InfoStep())
        addItem(list, SizeInfoStep())
        addItem(list, LabelStep())
        addItem(list, EntryListStep())
        return list
    }

    ////// step ///////////////////////////////////////////////////////////////////
    abstract class AbstractLabelStep<F>(label: CharSequence) : BaseBindingFragment.ConsoleItem(label) {
        /**
         * Gives back one fallback text when there is no current holder and another when the holder
         * has no value of type F. Only otherwise does it call describe, so describe never receives
         * a null value.
         */
        override suspend fun summary(): CharSequence {
            val holder = AdConfigStore.current() ?: return TextDecoder.decode(byteArrayOf(), 2)
            val value = resolve(holder) ?: return StringDecoder.decode(byteArrayOf(), 248)
            return describe(holder, value)
        }

        abstract suspend fun describe(holder: AdConfigHolder, value: F): CharSequence

        /**
         * A plain, non-suspending selector. Returning null here makes summary fall back to its
         * missing-value text instead of calling describe.
         */
        abstract fun resolve(holder: AdConfigHolder): F?
    }

    /**
     * Shared base for every step that reads the holder's AdConfig, so those subclasses only
     * implement describe.
     */
    abstract class AbstractStringStep(label: CharSequence) : AbstractLabelStep<AdConfig>(label) {
        override fun resolve(holder: AdConfigHolder): AdConfig? {
            return holder.config
        }
    }

    class DelayCiStep : AbstractStringStep(TextDecoder.decode(byteArrayOf(), 128)) {
        /**
         * Fetches the six delay statuses one after another, then joins them in order from first to
         * sixth. The first status seeds the builder. The second to fifth are each passed with the
         * builder to a decode call. The sixth is appended directly after a final separator text.
         */
        suspend fun formatDelays(config: AdConfig): String {
            val first = getDelayStatus(config.firstDelay, StringDecoder.decode(byteArrayOf(), 14))
            val second = getDelayStatus(config.secondDelay, StringDecoder.decode(byteArrayOf(), 214))
            val third = getDelayStatus(config.thirdDelay, StringDecoder.decode(byteArrayOf(), 103))
            val fourth = getDelayStatus(config.fourthDelay, TextDecoder.decode(byteArrayOf(), 250))
            val fifth = getDelayStatus(config.fifthDelay, TextDecoder.decode(byteArrayOf(), 206))
            val sixth = getDelayStatus(config.sixthDelay, TextDecoder.decode(byteArrayOf(), 11))
            val builder = BuilderText.startBuilder(first)
            StringDecoder.decode(byteArrayOf(), 195, builder, second)
            StringDecoder.decode(byteArrayOf(), 16, builder, third)
            StringDecoder.decode(byteArrayOf(), 122, builder, fourth)
            StringDecoder.decode(byteArrayOf(), 36, builder, fifth)
            return builder.append(TextDecoder.decode(byteArrayOf(), 42)).append(sixth).toString()
        }

        override suspend fun describe(holder: AdConfigHolder, value: AdConfig): CharSequence {
            return formatDelays(value)
        }

        /**
         * Submits a DelayStatusSource for this delay and key to the shared TaskRunner and suspends
         * until its result arrives. Since each call awaits before it returns, formatDelays runs
         * its six tasks one at a time, not in parallel.
         */
        suspend fun getDelayStatus(delay: Long, key: String): String {
            val result = TaskRunner.get().submit(DelayStatusSource(delay, key))
            return result.await()
        }
    }

    class LimitStep : AbstractStringStep(StringDecoder.decode(byteArrayOf(), 143)) {
        /**
         * Combines the configured limit entries with the stored counter value, then adds
         * countLimit in parentheses. For example, a stored count of 3 with countLimit 5 ends the
         * text in 3(5).
         */
        suspend fun formatLimit(config: AdConfig): String {
            val limit = config.countLimit
            val store = CounterStoreProvider.get()
            // Rebuilds the counter key from its encoded bytes
            val keyBytes = byteArrayOf()
            // Walks from the highest index down so each byte is xored with its left neighbour
            // while that neighbour still holds its stored value. Index 0 has no neighbour, so the
            // next line handles it with a fixed constant instead.
            for (i in 14 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (76 xor keyBytes[0].toInt()).toByte()
            val count = store.readCount(String(keyBytes, Charsets.UTF_8)).await()
            // Null when the config has no limit entries, and an empty string when the list exists
            // but is empty (see join).
            val entries = config.limitEntries?.join()
            val builder = StringBuilder()
            StringDecoder.decode(byteArrayOf(), 56, builder, entries)
            return builder.append(StringDecoder.decode(byteArrayOf(), 212)).append(count).append('(').append(limit)
                .append(')').toString()
        }

        override suspend fun describe(holder: AdConfigHolder, value: AdConfig): CharSequence {
            return formatLimit(value)
        }
    }

    class ToStringStep : AbstractLabelStep<AdStatus>(StringDecoder.decode(byteArrayOf(), 195)) {
        override suspend fun describe(holder: AdConfigHolder, value: AdStatus): CharSequence {
            // Appends value.summary after AdStatus.toString(), with a separator text between them
            // and a closing bracket at the end.
            return value.toString() + TextDecoder.decode(byteArrayOf(), 241) + value.summary + "]"
        }

        override fun resolve(holder: AdConfigHolder): AdStatus? {
            return holder.status
        }
    }

    class ItemSummaryStep : AbstractLabelStep<AdTypeSet>(TextDecoder.decode(byteArrayOf(), 94)) {
        override suspend fun describe(holder: AdConfigHolder, value: AdTypeSet): CharSequence {
            // Lists the type of each of the four slots in order. A missing slot makes its safe
            // call yield null, and StringBuilder appends that as the text null instead of failing.
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 57))
            val builder1 = builder.append(value.firstSlot?.type)
                .append(StringDecoder.decode(byteArrayOf(), 216))
            val builder2 = builder1.append(value.secondSlot?.type)
                .append(TextDecoder.decode(byteArrayOf(), 228))
            val builder3 = builder2.append(value.thirdSlot?.type)
                .append(TextDecoder.decode(byteArrayOf(), 53))
            return BuilderText.appendAndFinish(builder3, value.fourthSlot?.type, '}')
        }

        override fun resolve(holder: AdConfigHolder): AdTypeSet? {
            return holder.typeSet
        }
    }

    class CountStep : AbstractLabelStep<AdList>(StringDecoder.decode(byteArrayOf(), 6)) {
        override suspend fun describe(holder: AdConfigHolder, value: AdList): CharSequence {
            val items = value.items
            // A null item list counts as 0, so an AdList without items still gets a count rather
            // than the fallback text.
            val count = items?.size ?: 0
            return StringDecoder.decode(byteArrayOf(), 110) + count
        }

        override fun resolve(holder: AdConfigHolder): AdList? {
            return holder.adList
        }
    }

    class ListStep : AbstractStringStep(TextDecoder.decode(byteArrayOf(), 197)) {
        suspend fun formatList(config: AdConfig): String {
            // Null when listEntries is missing, and an empty string when it is empty.
            val entries = config.listEntries?.join()
            val store = CounterStoreProvider.get()
            // Rebuilds the counter key from its encoded bytes
            val keyBytes = byteArrayOf()
            // Same right-to-left xor pass as in LimitStep, but its bounds come from the array size
            // rather than a fixed index.
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (151 xor keyBytes[0].toInt()).toByte()
            val count = store.readCount(String(keyBytes, Charsets.UTF_8)).await()
            val limit = config.listLimit
            val builder = StringBuilder()
            builder.append(TextDecoder.decode(byteArrayOf(), 134))
            builder.append(config.listName)
            StringDecoder.decode(byteArrayOf(), 100, builder, entries)
            // The count is followed by an opening parenthesis and listLimit. For example, a count
            // of 2 with listLimit 10 appends 2(10, and the last decode call receives the builder
            // to finish the text.
            val builder3 = builder.append(StringDecoder.decode(byteArrayOf(), 122)).append(count)
                .append('(').append(limit)
            return StringDecoder.decode(byteArrayOf(), 224, builder3)
        }

        override suspend fun describe(holder: AdConfigHolder, value: AdConfig): CharSequence {
            return formatList(value)
        }
    }

    class BracedStep : AbstractLabelStep<AdOptions>(TextDecoder.decode(byteArrayOf(), 25)) {
        override suspend fun describe(holder: AdConfigHolder, value: AdOptions): CharSequence {
            // Relies entirely on AdOptions.toString() for the content and only wraps it in braces.
            return "{$value}"
        }

        override fun resolve(holder: AdConfigHolder): AdOptions? {
            return holder.options
        }
    }

    class TitleStep : AbstractStringStep(StringDecoder.decode(byteArrayOf(), 178)) {
        override suspend fun describe(holder: AdConfigHolder, value: AdConfig): CharSequence {
            val title = value.titleText
            val detail = value.detailText
            val builder = StringBuilder()
            // Title and then detail are each passed with the builder to a decode call in that
            // order. After a last separator text, extraValue is appended.
            StringDecoder.decode(byteArrayOf(), 250, builder, title)
            StringDecoder.decode(byteArrayOf(), 140, builder, detail)
            return builder.append(TextDecoder.decode(byteArrayOf(), 49))
                .append(value.extraValue).toString()
        }
    }

    class InfoStep : AbstractStringStep(StringDecoder.decode(byteArrayOf(), 220)) {
        /**
         * The counter is read before any text is built, so a slow store delays the whole row. The
         * output order is infoValue, code, entries, then count(limit, followed by title, note and
         * finally detail.
         */
        suspend fun formatInfo(config: AdConfig): String {
            val limit = config.infoLimit
            val store = CounterStoreProvider.get()
            // Rebuilds the counter key from its encoded bytes
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (19 xor keyBytes[0].toInt()).toByte()
            val count = store.readCount(String(keyBytes, Charsets.UTF_8)).await()
            val code = config.codeText
            val title = config.titleText
            val detail = config.detailText
            val note = config.noteText
            val entries = config.infoEntries?.join()
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), 73))
            builder.append(config.infoValue)
            StringDecoder.decode(byteArrayOf(), 16, builder, code)
            StringDecoder.decode(byteArrayOf(), 141, builder, entries)
            builder.append(StringDecoder.decode(byteArrayOf(), 99))
            builder.append(count)
            builder.append('(')
            builder.append(limit)
            StringDecoder.decode(byteArrayOf(), 151, builder, title)
            StringDecoder.decode(byteArrayOf(), 53, builder, note)
            return StringDecoder.decode(byteArrayOf(), 32, builder, detail)
        }

        override suspend fun describe(holder: AdConfigHolder, value: AdConfig): CharSequence {
            return formatInfo(value)
        }
    }

    class MessageCountStep : AbstractLabelStep<List<WinMsg>>(TextDecoder.decode(byteArrayOf(), 201)) {
        override suspend fun describe(holder: AdConfigHolder, value: List<WinMsg>): CharSequence {
            // An empty list gets its own fixed text, so the per-category block below is never
            // built with nothing in it.
            if (value.isEmpty()) {
                return TextDecoder.decode(byteArrayOf(), 18)
            }

            // Number of messages per category
            val map = ArrayMap<String, Int>(4)
            // Counts messages per cateType. For example, types a, b, a give a→2 and b→1. ArrayMap
            // iterates in its own internal order, so categories may not come out in the order the
            // messages arrived.
            for (msg in value) {
                val count = map[msg.cateType] ?: 0
                map[msg.cateType] = count + 1
            }
            val builder = StringBuilder()
            for ((key, count) in map) {
                // A separator goes before every entry except the first. The first is detected by
                // the builder still being empty, which stops being true after one entry because
                // its count is always appended.
                if (builder.isNotEmpty()) {
                    builder.append(StringDecoder.decode(byteArrayOf(), 123))
                }
                builder.append(key)
                builder.append(TextDecoder.decode(byteArrayOf(), 218))
                builder.append(count)
            }
            // The total message count comes before the per-category list, and the text is closed
            // with a brace.
            return TextDecoder.decode(byteArrayOf(), 8) + value.size +
                TextDecoder.decode(byteArrayOf(), 20) + builder.toString() + "}"
        }

        override fun resolve(holder: AdConfigHolder): List<WinMsg>? {
            return holder.messages
        }
    }

    class SizeInfoStep : AbstractStringStep(StringDecoder.decode(byteArrayOf(), 245)) {
        /**
         * Reads two counters from the store. The one keyed by keyBytes uses the single-argument
         * readCount. The one keyed by totalKeyBytes passes 0 as a second argument. The output
         * shows sizeName, sizeValue, entries and text, then the total, then the count.
         */
        suspend fun formatSizes(config: AdConfig): String {
            val entries = config.sizeEntries?.join()
            val text = config.sizeText
            val store = CounterStoreProvider.get()
            // Rebuilds the counter key from its encoded bytes
            val keyBytes = byteArrayOf()
            for (i in 14 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (241 xor keyBytes[0].toInt()).toByte()
            val count = store.readCount(String(keyBytes, Charsets.UTF_8)).await()
            val totalStore = CounterStoreProvider.get()
            // Rebuilds the second counter key from its encoded bytes
            val totalKeyBytes = byteArrayOf()
            // Second key rebuilt with the same right-to-left xor pass, this time starting from
            // index 17 and using its own constant for index 0.
            for (i in 17 downTo 1) {
                totalKeyBytes[i] = (totalKeyBytes[i].toInt() xor totalKeyBytes[i - 1].toInt()).toByte()
            }
            totalKeyBytes[0] = (242 xor totalKeyBytes[0].toInt()).toByte()
            // Awaited only after the first counter's await has returned, so the two reads happen
            // one after the other.
            val total = totalStore.readCount(String(totalKeyBytes, Charsets.UTF_8), 0).await()
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), 42))
            builder.append(config.sizeName)
            builder.append(TextDecoder.decode(byteArrayOf(), 116))
            builder.append(config.sizeValue)
            StringDecoder.decode(byteArrayOf(), 171, builder, entries)
            StringDecoder.decode(byteArrayOf(), 217, builder, text)
            val builder5 = builder.append(TextDecoder.decode(byteArrayOf(), 131)).append(total)
                .append(StringDecoder.decode(byteArrayOf(), 1)).append(count)
            return StringDecoder.decode(byteArrayOf(), 54, builder5)
        }

        override suspend fun describe(holder: AdConfigHolder, value: AdConfig): CharSequence {
            return formatSizes(value)
        }
    }

    class LabelStep : AbstractStringStep(TextDecoder.decode(byteArrayOf(), 99)) {
        suspend fun formatLabel(config: AdConfig): String {
            // Shows labelValue, the label entries and the stored count. Unlike LimitStep and
            // ListStep, it shows no configured limit beside the count.
            val entries = config.labelEntries?.join()
            val store = CounterStoreProvider.get()
            // Rebuilds the counter key from its encoded bytes
            val keyBytes = byteArrayOf()
            // Same right-to-left xor pass, starting from index 12.
            for (i in 12 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (50 xor keyBytes[0].toInt()).toByte()
            val count = store.readCount(String(keyBytes, Charsets.UTF_8)).await()
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), 94))
            builder.append(config.labelValue)
            StringDecoder.decode(byteArrayOf(), 161, builder, entries)
            val builder3 = builder.append(StringDecoder.decode(byteArrayOf(), 39)).append(count)
            return StringDecoder.decode(byteArrayOf(), 19, builder3)
        }

        override suspend fun describe(holder: AdConfigHolder, value: AdConfig): CharSequence {
            return formatLabel(value)
        }
    }

    class EntryListStep : AbstractStringStep(TextDecoder.decode(byteArrayOf(), 229)) {
        override suspend fun describe(holder: AdConfigHolder, value: AdConfig): CharSequence {
            // When extraEntries is missing, the string template renders the null as the text null.
            // An empty list renders as nothing because join returns an empty string.
            val entries = value.extraEntries?.join()
            return TextDecoder.decode(byteArrayOf(), 186) + value.extraName +
                TextDecoder.decode(byteArrayOf(), 76) + entries + "}"
        }
    }

    companion object {
        /**
         * Returns an empty string for an empty list. Otherwise it joins each entry's toString with
         * joinToString's default comma-and-space separator, so entries x and y give x, y.
         */
        private fun List<AdConfig.Entry>.join(): String {
            return if (isEmpty()) "" else joinToString { entry -> entry.toString() }
        }
    }
}
