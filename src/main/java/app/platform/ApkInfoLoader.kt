/*
 * Reads the package info of an APK file that need not be installed and returns its
 * ApplicationInfo, or null when the package manager cannot parse the archive.
 */
package app.platform

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

object ApkInfoLoader {
    fun getArchiveApplicationInfo(context: Context, path: String): ApplicationInfo? {
        return try {
            val info = try {
                val pm = context.packageManager
                @Suppress("DEPRECATION")
                pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)
            } catch (_: PackageManager.NameNotFoundException) {
                null
            }
            if (info != null) {
                val appInfo = info.applicationInfo!!
                // Both source paths are pointed at the archive so that resources such as the label
                // and icon can be loaded from that file.
                appInfo.sourceDir = path
                appInfo.publicSourceDir = path
                appInfo
            } else {
                null
            }
        } catch (_: PackageManager.NameNotFoundException) {
            null
        }
    }
}
