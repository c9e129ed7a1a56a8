/*
 * Displays a fragment on the given FragmentManager through a FragmentDialogBuilder. It logs the
 * fragment and container id twice. It then either shows the fragment if it is already added or
 * replaces the container's content with it, and commits on every path.
 */
package app.crash

import android.util.Log
import androidx.fragment.app.Fragment
import support.ui.fragment.FragmentDialogBuilder
import androidx.fragment.app.FragmentManager
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

/** Fragment 切换工具。 */
object FragmentSwitcher {

    init {
        StringDecoder.decode(byteArrayOf(), 19)
    }

    fun showFragment(host: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        Log.i(ObfuscatedStringDecoder.decode(byteArrayOf(), 240), 
            ObfuscatedStringDecoder.decode(byteArrayOf(), 203) + fragment + ObfuscatedStringDecoder.decode(byteArrayOf(), 220) + containerId)

        Log.i(StringDecoder.decode(byteArrayOf(), 231), 
            ObfuscatedStringDecoder.decode(byteArrayOf(), 115) + fragment + StringDecoder.decode(byteArrayOf(), 152) + containerId)

        // 创建 FragmentDialogBuilder
        val builder = FragmentDialogBuilder(host)

        // 根据 Fragment 状态选择显示方式
        if (fragment.isAdded) {
            // 如果已经添加，则显示
            builder.show(fragment)
        } else if (tag.isEmpty()) {
            // 如果 tag 为空，使用 replace 方法
            builder.replace(containerId, fragment, null)
        } else {
            // 否则使用 tag 进行管理
            builder.replace(containerId, fragment, tag)
        }

        // 提交事务
        builder.commit()
    }
}
