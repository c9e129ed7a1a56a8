/*
 * Holds up to four tab entries that Gson fills from the keys tab1 to tab4, and each entry stays
 * null when its key is absent. The setters are private, so the values are read-only from outside
 * and are set only through reflective deserialization. TabEntry carries one tab's type and SDK
 * identifiers, with value equality over four of its five fields.
 */
package ad.settings

import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.builder.BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class  TabConfig {
    @ConfigKey("tab2")
    var secondTab: TabEntry? = null
        private set

    @ConfigKey("tab1")
    var firstTab: TabEntry? = null
        private set

    @ConfigKey("tab3")
    var thirdTab: TabEntry? = null
        private set

    @ConfigKey("tab4")
    var fourthTab: TabEntry? = null
        private set

    companion object {
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 13)
            ObfuscatedStringDecoder.decode(byteArrayOf(), 28)
            StringDecoder.decode(byteArrayOf(), 112)
            StringDecoder.decode(byteArrayOf(), 191)
            StringDecoder.decode(byteArrayOf(), 11)
            ObfuscatedStringDecoder.decode(byteArrayOf(), 72)
        }
    }


    /**
     * The empty-string defaults mean that an absent key leaves the field empty rather than null,
     * because all properties have defaults and the class has a no-argument constructor.
     */
    class TabEntry {
        @ConfigKey("type")
        var type: String = ""
            private set

        @ConfigKey("sdkType")
        var sdkType: String = ""
            private set

        @ConfigKey("sdkAppid")
        var sdkAppid: String = ""
            private set

        @ConfigKey("sdkCode")
        var sdkCode: String = ""
            private set

        /**
         * The JSON key is promoteld exactly as written, so a payload that spells the key
         * differently leaves promoteId empty.
         */
        @ConfigKey("promoteld")
        var promoteId: String = ""
            private set

        /** The entry's code, as the tab container names [sdkCode]. */
        val codeId: String
            get() = sdkCode

        /**
         * promoteId is left out, so entries that differ only in it compare equal. Any non-TabEntry
         * object falls back to reference equality, which cannot match this entry.
         */
        override fun equals(other: Any?): Boolean {
            if (other is TabEntry) {
                return type == other.type && sdkType == other.sdkType && sdkAppid == other.sdkAppid && sdkCode == other.sdkCode
            }
            return super.equals(other)
        }

        /**
         * Starts from type's hash times 31 and passes sdkType, then sdkAppid, with the running
         * value and 31 to combineHash. sdkCode's hash is added last, and promoteId is left out
         * just as it is in equals.
         */
        override fun hashCode(): Int {
            var result = type.hashCode() * 31
            result = BuilderDecoder.combineHash(sdkType, result, 31)
            result = BuilderDecoder.combineHash(sdkAppid, result, 31)
            return sdkCode.hashCode() + result
        }

        /**
         * Interleaves decoded separators with all five fields, including promoteId. It then hands
         * the builder to the three-argument decode, which produces the returned string.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 125)).append(type)
                .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 27)).append(sdkType)
                .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 79)).append(sdkAppid)
                .append(StringDecoder.decode(byteArrayOf(), 174)).append(sdkCode)
                .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 239)).append(promoteId)
            return StringDecoder.decode(byteArrayOf(), 46, builder)
        }
    }
}
