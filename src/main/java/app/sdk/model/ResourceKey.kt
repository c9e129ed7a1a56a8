package app.sdk.model

import com.google.gson.annotations.SerializedName

/**
 * 资源键值对
 * @param type 类型编码
 * @param name 类型名称
 * @param level 等级
 * @param version 版本号
 */
data class ResourceKey(
    @SerializedName("t")
    val type: Int = -1,
    @SerializedName("n")
    val name: String? = null,
    @SerializedName("a")
    val level: Int = 0,
    @SerializedName("v")
    private val version: Int = 0
)
