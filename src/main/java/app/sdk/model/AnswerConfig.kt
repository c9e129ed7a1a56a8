package app.sdk.model

import com.google.gson.annotations.SerializedName

/**
 * 答案配置
 * @param appSerial 应用序列号
 * @param accountSerial 账户序列号
 * @param items 资源数据列表
 */
data class AnswerConfig(
    @SerializedName("aos")
    val appSerial: Int = 0,
    @SerializedName("acs")
    val accountSerial: Int = 0,
    @SerializedName("data")
    val items: List<ResourceKey>? = null
) {
    companion object
}
