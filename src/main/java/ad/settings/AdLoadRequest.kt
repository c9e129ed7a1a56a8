/*
 * Holds ad and scene settings that Gson fills from served JSON. Each field's key comes from
 * SerializedName, which is imported twice under the aliases FieldKey and ConfigKey; both aliases
 * name the same annotation. Because the class has a no-argument constructor, Gson runs the field
 * initializers first and then overwrites only the keys present in the JSON, so absent keys keep
 * their defaults. Most fields are private and read through plain getters, while numeric and
 * boolean views are derived from the text fields on demand. Derived values sit in @Transient
 * fields or @delegate:Transient delegates, so Gson neither reads nor writes them.
 */
package ad.settings
import com.google.gson.annotations.SerializedName as FieldKey

import app.strings.StringDecoder
import java.util.concurrent.Callable
import com.google.gson.annotations.SerializedName as ConfigKey
import ad.util.delegate.FallbackDelegate

class AdLoadRequest {
    /**
     * Served under "o" and returned by getLotteText; the lotteStyle object on the next line is
     * what getLottery returns.
     */
    @FieldKey("o") private var tag: String? =null
    @ConfigKey("lotteStyleCtr") private var lotteStyle: LinkConfig? =null
    @FieldKey("f2") private var f2Items: List<SceneItem>? = null
    @FieldKey("h") private var hItems: List<SceneItem>? = null
    @FieldKey("i") private var iItems: List<SceneItem>? = null
    @FieldKey("m") private var mItems: List<SceneItem>? = null
    @FieldKey("p") private var pText: String? =null
    @FieldKey("q") private var qText: String? =null
    @FieldKey("n") private var nItems: List<SceneItem>? = null
    @FieldKey("j") private var jItems: List<SceneItem>? = null
    @FieldKey("r") private var rText: String? =null
    @FieldKey("l") private var lItems: List<SceneItem>? = null
    /**
     * The only nullable text here with a decoded default. A JSON null for "e" lands here as null,
     * which getCachedLong turns into 0 and LongCallable replaces with its own decoded fallback.
     */
    @FieldKey("e") private var eText: String? =StringDecoder.decode(byteArrayOf(), 9)
    @FieldKey("f") private var fText: String =""
    @Transient @JvmField var cachedLong: Long =-1L
    @FieldKey("g") private var gText: String =""
    /**
     * Besides its getter, kText feeds longValueE, which clamps the parsed number to at least 1.
     */
    @FieldKey("k") private var kText: String =StringDecoder.decode(byteArrayOf(), 131)
    @FieldKey("a4") private var a4Text: String =StringDecoder.decode(byteArrayOf(), 255)
    @FieldKey("a5") private var a5Text: String =StringDecoder.decode(byteArrayOf(), 90)
    @FieldKey("a6") private var a6Text: String =StringDecoder.decode(byteArrayOf(), 249)
    @FieldKey("a7") private var a7Text: String =StringDecoder.decode(byteArrayOf(), 129)
    @FieldKey("a8") private var a8Text: String =StringDecoder.decode(byteArrayOf(), 145)
    @FieldKey("a9") private var a9Text: String =StringDecoder.decode(byteArrayOf(), 220)
    /**
     * sText, tText and uText, together with a2Text further down, are the sources of the four
     * LongDelegate values below.
     */
    @FieldKey("s") private var sText: String =StringDecoder.decode(byteArrayOf(), 242)
    @FieldKey("t") private var tText: String =StringDecoder.decode(byteArrayOf(), 173)
    @FieldKey("u") private var uText: String =StringDecoder.decode(byteArrayOf(), 32)
    @FieldKey("v") private var vText: String =StringDecoder.decode(byteArrayOf(), 149)
    @FieldKey("w") private var wText: String =StringDecoder.decode(byteArrayOf(), 202)
    @FieldKey("x") private var xText: String =StringDecoder.decode(byteArrayOf(), 197)
    @FieldKey("y") private var yText: String =StringDecoder.decode(byteArrayOf(), 193)
    @FieldKey("z") private var zText: String =StringDecoder.decode(byteArrayOf(), 158)
    @FieldKey("a1") private var a1Text: String =StringDecoder.decode(byteArrayOf(), 81)
    @FieldKey("b1") private var b1Text: String =StringDecoder.decode(byteArrayOf(), 234)
    @FieldKey("c1") private var c1Text: String =""
    @FieldKey("d1") private var d1Text: String =StringDecoder.decode(byteArrayOf(), 110)
    @FieldKey("e1") private var e1Text: String =StringDecoder.decode(byteArrayOf(), 87)
    @FieldKey("f1") private var f1Text: String =StringDecoder.decode(byteArrayOf(), 42)
    @FieldKey("g1") private var g1Text: String =""
    @FieldKey("h1") private var h1Text: String =StringDecoder.decode(byteArrayOf(), 6)
    @FieldKey("i1") private var i1Text: String =StringDecoder.decode(byteArrayOf(), 201)
    @FieldKey("j1") private var j1Text: String =StringDecoder.decode(byteArrayOf(), 32)
    @FieldKey("a2") private var a2Text: String =StringDecoder.decode(byteArrayOf(), 45)
    @FieldKey("a3") private var a3Text: String =StringDecoder.decode(byteArrayOf(), 164)
    @FieldKey("b2") private var b2Text: String =StringDecoder.decode(byteArrayOf(), 84)
    @FieldKey("c2") private var c2Text: String =StringDecoder.decode(byteArrayOf(), 81)
    @FieldKey("d2") private var d2Text: String =StringDecoder.decode(byteArrayOf(), 177)
    @FieldKey("e2") private var e2Text: String =StringDecoder.decode(byteArrayOf(), 72)
    @FieldKey("g2") private var g2Text: String =StringDecoder.decode(byteArrayOf(), 152)

    /**
     * The callable returns null when the text is empty, equals a decoded sentinel, or is not a
     * number; FallbackDelegate is then left with LongCallable. Example: "15" gives 15, and "abc"
     * gives null.
     */
    @delegate:Transient val lotteryValue: Long by LongDelegate(Callable {
        val text = getSText()
        if (text.isNullOrEmpty() || text == StringDecoder.decode(byteArrayOf(), 71)) null
        else text.toLongOrNull()
    })

    /**
     * Same pattern as lotteryValue, reading tText and compared against a different decoded
     * sentinel.
     */
    @delegate:Transient val pendingLong: Long by LongDelegate(Callable {
        val text = getTText()
        if (text.isNullOrEmpty() || text == StringDecoder.decode(byteArrayOf(), 212)) null
        else text.toLongOrNull()
    })

    /**
     * Same pattern, reading uText.
     */
    @delegate:Transient val rewardLong: Long by LongDelegate(Callable {
        val text = getUText()
        if (text.isNullOrEmpty() || text == StringDecoder.decode(byteArrayOf(), 57)) null
        else text.toLongOrNull()
    })

    /**
     * Same pattern, reading a2Text.
     */
    @delegate:Transient val adLongValue: Long by LongDelegate(Callable {
        val text = getA2Text()
        if (text.isNullOrEmpty() || text == StringDecoder.decode(byteArrayOf(), 238)) null
        else text.toLongOrNull()
    })

    /**
     * Each of these three delegates gets a supplier whose call returns null every time, so their
     * values rest on LongCallable. The supplier letters do not match the property letters: emptyA
     * uses C, emptyB uses A, emptyC uses B.
     */
    @delegate:Transient val emptyA: Long by LongDelegate(EmptyLongSupplierC())
    @delegate:Transient val emptyB: Long by LongDelegate(EmptyLongSupplierA())
    @delegate:Transient val emptyC: Long by LongDelegate(EmptyLongSupplierB())

    // Configured values are clamped to at least 1; 50 / 120 are the defaults when unset.
    @delegate:Transient val intValueA: Int by FallbackDelegate<Int>(IntValueSource(50), Callable {
        // Worked values: "0" and "-5" both become 1, "30" stays 30, and "x" gives null.
        val text = getVText(); if (text.isNullOrEmpty()) null
        else text.toIntOrNull()?.let { maxOf(it, 1) }
    })
    /**
     * intValueB reads xText and intValueC reads wText, so the letter order of sources does not
     * follow the property order.
     */
    @delegate:Transient var intValueB: Int by FallbackDelegate<Int>(IntValueSource(50), Callable {
        val text = getXText(); if (text.isNullOrEmpty()) null
        else text.toIntOrNull()?.let { maxOf(it, 1) }
    })
    @delegate:Transient var intValueC: Int by FallbackDelegate<Int>(IntValueSource(50), Callable {
        val text = getWText(); if (text.isNullOrEmpty()) null
        else text.toIntOrNull()?.let { maxOf(it, 1) }
    })
    @delegate:Transient var intValueD: Int by FallbackDelegate<Int>(IntValueSource(50), Callable {
        val text = getB2Text(); if (text.isNullOrEmpty()) null
        else text.toIntOrNull()?.let { maxOf(it, 1) }
    })
    /**
     * Example: kText "0" becomes 1, and "300" stays 300.
     */
    @delegate:Transient val longValueE: Long by FallbackDelegate<Long>(LongValueSource(120L), Callable {
        val text = getKText(); if (text.isNullOrEmpty()) null
        else text.toLongOrNull()?.let { maxOf(it, 1L) }
    })

    // The scene lists and switches the out-of-app scene providers (app.scenes.*) read; served under their names.
    @ConfigKey("scenes") var scenes: List<SceneItem>? = null
    @ConfigKey("unlockScenes") var unlockScenes: List<SceneItem>? = null
    @ConfigKey("newsScenes") var newsScenes: List<SceneItem>? = null
    @ConfigKey("primaryKey") var primaryKey: String? = null
    @ConfigKey("unlockKey") var unlockKey: String? = null

    fun getA1(): String = a1Text
    fun getLotteText(): String? = tag
    /**
     * The tab getters do not follow letter order: second is j, third is i, first is f2, fourth is
     * n.
     */
    fun getSecondTab(): List<SceneItem>? = jItems
    fun getThirdTab(): List<SceneItem>? = iItems
    fun getFirstTab(): List<SceneItem>? = f2Items
    fun getFourthTab(): List<SceneItem>? = nItems
    fun getTabs(): List<SceneItem>? = mItems
    fun getLottery(): LinkConfig? = lotteStyle
    fun getPages(): List<SceneItem>? = hItems
    fun getPText(): String? = pText
    fun getQText(): String? = qText
    fun getRText(): String? = rText
    fun getLTabs(): List<SceneItem>? = lItems
    fun getEText(): String? = eText
    fun getGText(): String = gText
    fun getKText(): String = kText
    fun getA4Text(): String = a4Text
    fun getA5Text(): String = a5Text
    fun getA6Text(): String = a6Text
    fun getA7Text(): String = a7Text
    fun getA8Text(): String = a8Text
    fun getSText(): String = sText
    fun getTText(): String = tText
    fun getUText(): String = uText
    fun getVText(): String = vText
    fun getWText(): String = wText
    fun getXText(): String = xText
    fun getB1Text(): String = b1Text
    fun getC1Text(): String = c1Text
    fun getD1Text(): String = d1Text
    fun getE1Text(): String = e1Text
    fun getF1Text(): String = f1Text
    fun getG1Text(): String = g1Text
    fun getH1Text(): String = h1Text
    fun getI1Text(): String = i1Text
    fun getJ1Text(): String = j1Text
    fun getA2Text(): String = a2Text
    fun getA3Text(): String = a3Text
    fun getB2Text(): String = b2Text
    fun getC2Text(): String = c2Text
    fun getD2Text(): String = d2Text
    fun getE2Text(): String = e2Text

    /**
     * Falls back to 3 when the text does not parse. For example, "" gives 3 and "7" gives 7;
     * getE1Number works the same way on e1Text.
     */
    fun getD1Number(): Int = d1Text.toIntOrNull() ?: 3
    fun getE1Number(): Int = e1Text.toIntOrNull() ?: 3

    /**
     * Parses eText as an Int before widening to Long. So "300" gives 300, while "5000000000" and a
     * null eText both give 0. The result is cached, so later changes to eText are not seen unless
     * cachedLong is reset to -1. If eText parses to -1, the value is parsed again on every call.
     */
    fun getCachedLong(): Long {
        if (cachedLong == -1L) { cachedLong = ( eText?.toIntOrNull() ) ?.toLong() ?: 0L }
        return cachedLong
    }

    /**
     * Each flag is true only when its text equals one decoded constant. isA1Enabled and
     * isF1Enabled pass the same arguments to the decoder, and a1Text is also returned raw by
     * getA1.
     */
    fun isEnabledD(): Boolean = g2Text == StringDecoder.decode(byteArrayOf(), 42)
    fun isI1Enabled(): Boolean = i1Text == StringDecoder.decode(byteArrayOf(), 12)
    fun isYEnabled(): Boolean = yText == StringDecoder.decode(byteArrayOf(), 218)
    fun isJ1Enabled(): Boolean = j1Text == StringDecoder.decode(byteArrayOf(), 8)
    fun isA1Enabled(): Boolean = a1Text == StringDecoder.decode(byteArrayOf(), 235)
    fun isF1Enabled(): Boolean = f1Text == StringDecoder.decode(byteArrayOf(), 235)
    // The out-of-app scenes' settings (BatDialogTrigger, BatEnv, TaHandle, CountLimitRecorder). Their
    // served keys are not in the tree: each key is the member's name.
    @FieldKey("timeRange") private var sceneTimeRange: String? = null
    @FieldKey("timeRangeAlt") private var sceneTimeRangeAlt: String? = null
    @FieldKey("delaySeconds") private var sceneDelaySeconds: Long? = null
    @FieldKey("settingA") private var autoStartA: String? = null
    @FieldKey("settingB") private var autoStartB: String? = null
    @FieldKey("settingC") private var autoStartC: String? = null
    @FieldKey("settingD") private var autoStartD: String? = null
    /** Auto-start allowed per system version (one '1'/'0' a version) on Huawei, Oppo, Vivo, Xiaomi (PermissionChecker). */
    fun getSettingA(): String? = autoStartA
    /**
     * These return autoStartB, autoStartC and autoStartD as served, or null when the key is
     * absent.
     */
    fun getSettingB(): String? = autoStartB
    fun getSettingC(): String? = autoStartC
    fun getSettingD(): String? = autoStartD
    /** The start of the daily time window the scenes show in ("hh:mm:ss"). */
    fun getTimeRange(): String? = sceneTimeRange
    /** The end of that window ("hh:mm:ss"). */
    fun getTimeRangeAlt(): String? = sceneTimeRangeAlt
    /** Seconds after the first start before the scenes show (absent or 0: no wait). */
    val delaySeconds: Long?
        get() = sceneDelaySeconds
    /**
     * When "enabled" is absent, the initializer's false stands, so the scenes are off by default.
     */
    @FieldKey("enabled") private var sceneEnabled: Boolean = false
    @FieldKey("levels") private var sceneLevels: String? = null
    @FieldKey("intervalSeconds") private var sceneIntervalSeconds: Long? = null
    @FieldKey("displayRule") private var sceneDisplayRule: String? = null
    /**
     * An absent "dailyLimit" keeps 0.
     */
    @FieldKey("dailyLimit") private var sceneDailyLimit: Int = 0
    /** Whether the scenes are on. */
    fun isEnabled(): Boolean = sceneEnabled
    /** The battery levels the battery scene shows at, as served (text). */
    fun levels(): String? = sceneLevels
    /** Seconds that must pass after the first start before a scene shows. */
    fun intervalSeconds(): Long? = sceneIntervalSeconds
    /** The showing rule: a number of seconds between showings, or counts "limit#every". */
    fun displayRule(): String? = sceneDisplayRule
    /** Showings allowed a day (0: no limit). */
    fun dailyLimit(): Int = sceneDailyLimit

    /**
     * Declared inner so that its LongCallable can read this instance's eText. Each delegate builds
     * its own LongCallable.
     */
    inner class LongDelegate(callable: Callable<Long?>) : FallbackDelegate<Long>(LongCallable(), callable)

    // Default for long values: the "e" field parsed as a number, 60 when it does not parse.
    inner class LongCallable : Callable<Long> {
        /**
         * Empty or null eText falls through to a decoded fallback string. Examples: "30" gives 30;
         * "abc" gives 60, because the text is not empty and so is parsed and fails.
         */
        override fun call(): Long = (getEText()?.takeIf { it.isNotEmpty() } ?: StringDecoder.decode(byteArrayOf(), 51)).toLongOrNull() ?: 60L
    }

    /**
     * A nested class rather than an inner one, so Gson can build list entries without an enclosing
     * AdLoadRequest instance.
     */
    class SceneItem {
        @ConfigKey("path") private var path: List<String>? = null
        @FieldKey("k1") private var title: String =""
        @FieldKey("l1") private var desc: String =""
        @ConfigKey("outNewsSw") private var outNewsSw: String =""
        @FieldKey("m1") private var m1Text: String =""
        /**
         * The decoded default here uses a different argument from the comparison in isClosed.
         */
        @ConfigKey("close") private var close: String? =StringDecoder.decode(byteArrayOf(), 149)
        @Transient @JvmField var ordinal: Int =-1
        // Read by the scene flow router and its handlers (app.flow.nav); the served keys are their names.
        @ConfigKey("sceneType") private var type: String =""
        @ConfigKey("sceneName") private var name: String? =null
        @ConfigKey("fastOpen") private var fastOpen: Boolean =false
        @ConfigKey("key") private var adKey: String =""
        @ConfigKey("valid") var isValid: Boolean =false
        @ConfigKey("ruleKey") var ruleKey: String =""
        @Transient private var resultText: String =""
        @Transient private var extra: String =""

        fun sceneType(): String = type
        fun sceneName(): String? = name
        fun isFastOpen(): Boolean = fastOpen
        fun key(): String = adKey
        fun setResultText(t: String) { resultText = t }
        fun setExtra(e: String) { extra = e }

        /**
         * A null or empty close value always gives false. Otherwise the result depends on equality
         * with one decoded constant.
         */
        fun isClosed(): Boolean { val c = close; return c!=null && c.isNotEmpty() && c == StringDecoder.decode(byteArrayOf(), 178) }
        fun setTitle(t: String) { this.title = t }
        /**
         * Example: desc "4" caches 4. Desc "abc" leaves -1, so the parse is retried on every call.
         */
        fun getOrdinal(): Int { if (ordinal==-1) { desc.toIntOrNull()?.let { ordinal = it } }; return ordinal }
        fun getTitle(): String = title; fun getClose(): String? = close; fun getPath(): List<String>? = path
        fun setClose(v: String?) { close = v }; fun getDesc(): String = desc
        /**
         * Appends decoded labels between title, desc and path; a null path appends "null". The
         * built text then goes through the decoder together with a two-byte array.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 224))
                .append(title)
                .append(StringDecoder.decode(byteArrayOf(), 163))
                .append(desc)
                .append(StringDecoder.decode(byteArrayOf(), 134))
                .append(path)
            return StringDecoder.decode(byteArrayOf(94, 119), 121, builder)
        }
        // Read by the console's labels (app.console.PairLabelFn, ListSummaryFormatter); the served keys are their names.
        @ConfigKey("first") var first: String? = null
        @ConfigKey("second") var second: String? = null
        @ConfigKey("kind") var kind: String? = null
        @ConfigKey("slot") var slot: String? = null
        /**
         * Defaults to 0 when absent, unlike the nullable text fields beside it.
         */
        @ConfigKey("index") var index: Int = 0
        @ConfigKey("items") var items: List<String>? = null
    }
    // Read by the console's checklist (app.console.ChecklistFragment); the served key is its name.
    @FieldKey("guideRequestId") private var guideRequestIdValue: Int = 0
    fun guideRequestId(): Int = guideRequestIdValue
}

/**
 * With s fixed to "", !s.isNullOrEmpty() is false. The && short-circuits, the decoder is never
 * called, and call returns null; the two classes below follow the same path.
 */
class EmptyLongSupplierA : Callable<Long?> { override fun call(): Long? { val s: String? = ""; return if (!s.isNullOrEmpty() && "" != StringDecoder.decode(byteArrayOf(-83), 157)) "".toLongOrNull() else null } }
class EmptyLongSupplierB : Callable<Long?> { override fun call(): Long? { val s: String? = ""; return if (!s.isNullOrEmpty() && "" != StringDecoder.decode(byteArrayOf(), 1)) "".toLongOrNull() else null } }
class EmptyLongSupplierC : Callable<Long?> { override fun call(): Long? { val s: String? = ""; return if (!s.isNullOrEmpty() && "" != StringDecoder.decode(byteArrayOf(), 73)) "".toLongOrNull() else null } }
