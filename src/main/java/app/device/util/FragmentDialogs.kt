/*
 * Shows a fragment through a FragmentDialogBuilder on the given FragmentManager after logging the
 * request. It either shows a fragment that is already added or adds it to a container, then
 * commits in each case.
 */
package app.device.util

import androidx.fragment.app.Fragment
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder
import support.ui.fragment.FragmentDialogBuilder
import app.log.logInfo
import androidx.fragment.app.FragmentManager

object FragmentDialogs {
    init {
        StringDecoder.decode(byteArrayOf(), 241)
    }

    /**
     * 显示fragment：已添加则直接 show，否则添加到容器
     *
     * @param containerId 容器id
     * @param fragment 要显示的fragment
     * @param tag 为空时添加不带tag
     */
    fun showDialog(host: FragmentManager, fragment: Fragment, containerId: Int, tag: String = "") {
        val fd = StorageDirectory
        fd.logInfo(
            StringDecoder.decode(byteArrayOf(), 192),
            StringDecoder.decode(byteArrayOf(), 18) + fragment + StringDecoder.decode(byteArrayOf(), 17) + containerId
        )
        fd.logInfo(
            StringCipher.decode(byteArrayOf(), 189),
            StringDecoder.decode(byteArrayOf(), 193) + fragment + StringCipher.decode(byteArrayOf(), 70) + containerId
        )
        val builder = FragmentDialogBuilder(host)
        // An added fragment is only shown again, and containerId and tag are ignored in that
        // branch.
        if (fragment.isAdded) {
            builder.show(fragment)
        } else if (tag.isEmpty()) {
            builder.add(containerId, fragment, null)
        } else {
            builder.add(containerId, fragment, tag)
        }
        // Commit runs on every branch, so both show and add take effect only here.
        builder.commit()
    }
}
