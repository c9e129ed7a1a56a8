/*
 * Holds four report fields that Gson fills from the @SerializedName keys; private setters leave
 * them read-only to callers. Gson builds the object through the no-arg constructor, so those
 * defaults stay unless the JSON names a field. equals, hashCode and toString all cover the same
 * four fields.
 */
package app.config.bean

import app.strings.StringDecoder as TextDecoder
import com.google.gson.annotations.SerializedName
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder

/**
 * 含 atCtr、atTime、reportCtr、actType 四个字段的配置 bean。
 *
 * @property atCtr  atCtr 值（可选）
 * @property atTime 时间戳（默认 0）
 * @property reportCtr 上报控制值（可选）
 * @property actType 行为类型
 */
@Suppress("JoinDeclarationAndAssignment", "LocalVariableName")
class ReportEvent {
    /** atCtr 值（可选） */
    @SerializedName("atCtr")
    var atCtr: String?
        private set

    /** 时间戳 */
    @SerializedName("atTime")
    var atTime: Long
        private set

    /** 上报控制值 */
    @SerializedName("reportCtr")
    var reportCtr: String?
        private set

    /** 行为类型 */
    @SerializedName("actType")
    var actType: String?
        private set

    /**
     * 无参构造：atCtr 为 null，atTime 为 0，reportCtr 与 actType 取预设值。
     */
    constructor() {
        // Both preset values are decoded on each construction, not shared between instances.
        val reportCtr = TextDecoder.decode(byteArrayOf(), 114)
        val actType: String = StringDecoder.decode(byteArrayOf(), 173)
        this.atCtr = null
        this.atTime = 0L
        this.reportCtr = reportCtr
        this.actType = actType
    }

    /**
     * 判断 reportCtr 是否与预设值相等。
     */
    fun hasReportCtr(): Boolean {
        return this.reportCtr == TextDecoder.decode(byteArrayOf(), 43)
    }

    /**
     * Returns 0 when actType is null or not a base-10 int: "12" gives 12, but "1.5" or null gives
     * 0.
     */
    fun parseActType(): Int {
        try {
            return Integer.parseInt(actType)
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * Kotlin == is null-safe, so a null atCtr yields false instead of throwing.
     */
    fun hasAtCtr(): Boolean {
        return this.atCtr == StringDecoder.decode(byteArrayOf(), 29)
    }

    /**
     * 判断两个 ReportEvent 对象是否相等，比较所有字段。
     *
     * @param other 待比较对象
     * @return 若所有字段都相等，则返回 true，否则 false
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReportEvent) {
            return false
        }

        // Fields are compared in declaration order and the check stops at the first mismatch.
        if (atCtr == other.atCtr
            && atTime == other.atTime
            && reportCtr == other.reportCtr
        ) {
            return this.actType == other.actType
        }

        return false
    }

    /**
     * 生成哈希码，用于对象存放在 HashMap、Set 等集合中。
     *
     * 所有字段都参与 hash 计算。
     *
     * @return 对象的哈希码
     */
    override fun hashCode(): Int {
        // Uses the 31-multiplier fold over the fields equals compares, with a null string adding
        // 0, so equal objects hash equally.
        var result = (atCtr?.hashCode() ?: 0)
        result = 31 * result + atTime.hashCode()
        result = 31 * result + (reportCtr?.hashCode() ?: 0)
        result = 31 * result + (actType?.hashCode() ?: 0)
        return result
    }

    /**
     * 返回对象的可读字符串描述。
     *
     * 包含所有字段，方便日志与调试。
     *
     * @return 对象字符串表示
     */
    override fun toString(): String {
        // Appends each field after a decoded label in declaration order; a null field appends as
        // "null".
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 91)).append(atCtr)
            .append(TextDecoder.decode(byteArrayOf(), 9)).append(atTime)
            .append(TextDecoder.decode(byteArrayOf(), 208)).append(reportCtr)
            .append(StringDecoder.decode(byteArrayOf(), 67)).append(actType)
        // The returned text comes from a decode overload that receives the builder.
        return BuilderDecoder.decode(byteArrayOf(), 118, builder)
    }
}
