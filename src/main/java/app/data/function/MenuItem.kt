package app.data.function

import android.graphics.drawable.Drawable
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

/**
 * MenuItem 表示菜单中的一个条目
 *
 * @param type
 * 条目类型。
 *
 * @param title
 * 条目标题。
 *
 * @param subtitle
 * 可选的附加描述。
 *
 * @param icon
 * 条目图标。
 *
 * @param timestamp
 * 时间戳。
 *
 * @param badge
 * 附加对象。
 *
 * @param children
 * 子条目列表。
 *
 * @param position
 * 位置，默认 -1。
 */
data class MenuItem(
    var type: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var timestamp: Long = 0L,
    var badge: Placeholder? = null,
    var children: List<RequestConfig>? = null,
    var position: Int = -1
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 172) + type +
            StringDecoder.decode(byteArrayOf(), 123) + title +
            TextDecoder.decode(byteArrayOf(), 16) + subtitle +
            TextDecoder.decode(byteArrayOf(), 143) + timestamp +
            StringDecoder.decode(byteArrayOf(), 189) + children?.size
    }
}
