/*
 * Orders apps by size in descending order, so the largest app sorts first.
 */
package app.cleanup.popup.model

import app.cache.dao.AppInfo
import java.util.Comparator

class UselessApkSorter : Comparator<AppInfo> {
    override fun compare(left: AppInfo, right: AppInfo): Int {
        // 文件大小逆序
        return compareValues(right.size, left.size)
    }
}
