/*
 * Keeps one state set in a volatile holder that any thread can read through getCurrent. The nested
 * classes mirror the served JSON through Gson field annotations. StateSet holds a policy, four ad
 * slots, an extra text, a unit list, config strings and an info block. Most classes keep private
 * fields behind same-named getters. When Gson builds these classes through their no-argument
 * constructors, a missing key leaves the field at its declared default.
 */
package app.bootstrap

import com.google.gson.annotations.SerializedName as ConfigKey

/**
 * Holds the current app state set (null until one is put): its show policy, ad slots, extra, units,
 * configs and info, as the debug console reads them. The served keys are the members' names.
 */
object AppStateSet {

    /**
     * Volatile, so a set written from one thread is seen by readers on other threads.
     */
    @Volatile
    @JvmField
    var state: StateSet? = null

    @JvmStatic
    fun getCurrent(): StateSet? = state

    class StateSet {
        @ConfigKey("valid") private var valid: Boolean = false
        @ConfigKey("policy") private var policy: Policy? = null
        @ConfigKey("slots") private var slots: Slots? = null
        @ConfigKey("extra") private var extra: Extra? = null
        @ConfigKey("units") private var units: Units? = null
        @ConfigKey("configs") private var configs: List<String>? = null
        @ConfigKey("info") private var info: Info? = null

        fun isValid(): Boolean = valid
        fun policy(): Policy? = policy
        fun slots(): Slots? = slots
        fun extra(): Extra? = extra
        fun units(): Units? = units
        fun configs(): List<String>? = configs
        fun info(): Info? = info
    }

    class Policy {
        @ConfigKey("primaryIds") private var primaryIds: List<Int>? = null
        @ConfigKey("secondaryIds") private var secondaryIds: List<Int>? = null
        @ConfigKey("extraIds") private var extraIds: List<Int>? = null
        @ConfigKey("limitCount") private var limitCount: Int = 0
        @ConfigKey("mode") private var mode: Int = 0
        @ConfigKey("startTime") private var startTime: Long = -1L
        @ConfigKey("endTime") private var endTime: Long = -1L
        @ConfigKey("updateTime") private var updateTime: Long = -1L
        /**
         * dailyLimit is the only public var in Policy, so code can change it after parsing. Both
         * it and intervalLimit default to 50 when their keys are absent, while the time fields and
         * version stay at -1.
         */
        @ConfigKey("dailyLimit") var dailyLimit: Int = 50
        @ConfigKey("intervalLimit") private var intervalLimit: Int = 50
        @ConfigKey("groupName") private var groupName: String? = null
        @ConfigKey("sceneName") private var sceneName: String? = null
        @ConfigKey("tag") private var tag: String? = null
        @ConfigKey("label") private var label: String? = null
        @ConfigKey("version") private var version: Int = -1

        fun primaryIds(): List<Int>? = primaryIds
        fun secondaryIds(): List<Int>? = secondaryIds
        fun extraIds(): List<Int>? = extraIds
        fun limitCount(): Int = limitCount
        fun mode(): Int = mode
        fun startTime(): Long = startTime
        fun endTime(): Long = endTime
        fun updateTime(): Long = updateTime
        fun intervalLimit(): Int = intervalLimit
        fun groupName(): String? = groupName
        fun sceneName(): String? = sceneName
        fun tag(): String? = tag
        fun label(): String? = label
        fun version(): Int = version
    }

    /**
     * Because the only primary-constructor parameter has a default, Kotlin also generates a
     * no-argument constructor, so Slot is built like the other classes.
     */
    class Slot(@ConfigKey("type") val type: String? = null)

    class Slots {
        @ConfigKey("slotOne") private var slotOne: Slot? = null
        @ConfigKey("slotTwo") private var slotTwo: Slot? = null
        @ConfigKey("slotThree") private var slotThree: Slot? = null
        @ConfigKey("slotFour") private var slotFour: Slot? = null

        fun slotOne(): Slot? = slotOne
        fun slotTwo(): Slot? = slotTwo
        fun slotThree(): Slot? = slotThree
        fun slotFour(): Slot? = slotFour
    }

    class Extra {
        @ConfigKey("describe") private var describe: String? = null

        fun describe(): String? = describe
    }

    class Units {
        @ConfigKey("enabled") private var enabled: Boolean = false
        /**
         * The list stays null when its key is absent, and isEnabled and list are read separately,
         * so an enabled set may come with no list.
         */
        @ConfigKey("list") private var list: List<UnitItem>? = null

        fun isEnabled(): Boolean = enabled
        fun list(): List<UnitItem>? = list
    }

    class UnitItem {
        @ConfigKey("name") private var name: String = ""
        @ConfigKey("code") private var code: String = ""

        fun name(): String = name
        fun code(): String = code
    }

    /**
     * Unlike the other classes, Info exposes public vars and has no getter functions.
     */
    class Info {
        @ConfigKey("name") var name: String? = null
        @ConfigKey("id") var id: Int = 0
    }
}
