/*
 * Holds a server response envelope read from JSON keys named in the annotations: a numeric code, a
 * message, a private timestamp and a nested AnswerConfig payload. Setters are private, so outside
 * code can only read these values after they are filled in. AnswerConfig gives value equality and
 * hashing over its amount and three step fields, and its toString joins decoded labels with those
 * values.
 */
package app.reward.config

import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder

class AdRequestParams {
    @field:ConfigKey("data")
    var data: AnswerConfig? = null
        private set

    /**
     * Stays 0 until the response supplies a code.
     */
    @field:ConfigKey("code")
    var code: Int = 0
        private set

    @field:ConfigKey("timestamp")
    private var timestamp: String? = null

    @field:ConfigKey("message")
    var message: String = ""
        private set

    class AnswerConfig {
        @field:ConfigKey("step1")
        var step1: Int? = null
            private set
        
        @field:ConfigKey("amount")
        var amount: String? = null
            private set
        
        @field:ConfigKey("step2")
        var step2: Int? = null
            private set
        
        @field:ConfigKey("step3")
        var step3: Int? = null
            private set
        
        /**
         * Compares all four payload fields, so two instances whose fields are all null are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AnswerConfig) return false
            return amount == other.amount &&
                step1 == other.step1 &&
                step2 == other.step2 &&
                step3 == other.step3
        }
        
        /**
         * Folds the fields with a factor of 31 in the order amount, step1, step2, step3. For
         * example, with step1 = 1 and the rest null the result is 0, then 1, then 31, then 961.
         */
        override fun hashCode(): Int {
            var result = amount?.hashCode() ?: 0
            result = result * 31 + (step1?.hashCode() ?: 0)
            result = result * 31 + (step2?.hashCode() ?: 0)
            result = result * 31 + (step3?.hashCode() ?: 0)
            return result
        }
        
        /**
         * Appends a decoded label before each value in the same field order. Null fields are
         * appended as "null". The whole builder then goes through decode with key 4, and that
         * result is returned.
         */
        override fun toString(): String {
            val builder = StringBuilder().apply {
                append(ObfuscatedStringDecoder.decode(byteArrayOf(), 21))
                append(amount)
                append(ObfuscatedStringDecoder.decode(byteArrayOf(), 253))
                append(step1)
                append(ObfuscatedStringDecoder.decode(byteArrayOf(), 4))
                append(step2)
                append(ObfuscatedStringDecoder.decode(byteArrayOf(), 49))
                append(step3)
            }
            return BuilderDecoder.decode(byteArrayOf(), 4, builder)
        }
    }
}
