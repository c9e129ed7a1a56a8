package app.data.function

/**
 * [Slot] 是一个用于封装操作结果的通用数据类
 */
data class Slot<T>(

    /**
     * 结果码（0 表示成功）
     */
    var code: Int,

    /**
     * 文本消息或错误描述
     */
    var label: String? = null,

    /**
     * 实际数据载荷
     */
    var payload: T? = null
) {

    /**
     * 便于判断是否为成功的结果
     */
    val isOk: Boolean
        get() = code == 0

    companion object
}
