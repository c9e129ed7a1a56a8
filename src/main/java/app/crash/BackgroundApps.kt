/*
 * Kills the background processes of user-installed apps: getUserPackages filters the installed
 * packages, getActivityManager fetches the service, and killBackgroundApps combines the two and
 * returns a count.
 */
package app.crash

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.strings.StringDecoder as ObfuscatedStringDecoder

/** 用户安装的非系统应用列表（用于清理后台)。 */
fun getUserPackages(): List<PackageInfo>? {
    // 1. 获取 PackageManager
    val packageManager = AppComponentProvider.baseAppComponent.context.packageManager ?: return null

    // 2. 获取安装包列表
    val installedPackages: List<PackageInfo> = packageManager.getInstalledPackages(0)

    // 3. 过滤
    return installedPackages.filter { packageInfo ->
        val flags = packageInfo.applicationInfo!!.flags
        
        // 排除系统应用、已更新的系统应用和已停止的应用
        (flags and ApplicationInfo.FLAG_SYSTEM) == 0 &&
                (flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 &&
                (flags and ApplicationInfo.FLAG_STOPPED) == 0 &&
                // 排除自身
                packageInfo.packageName != AppComponentProvider.baseAppComponent.context.packageName
    }
}

/** 获取 ActivityManager。 */
fun getActivityManager(): ActivityManager {
    // The service name comes from StringDecoder.decode; if the lookup returns null or another
    // type, the cast below throws, and killBackgroundApps catches that.
    val manager = AppComponentProvider.baseAppComponent.context.getSystemService(ObfuscatedStringDecoder.decode(byteArrayOf(), 216))
    return manager as ActivityManager
}

/** 杀掉所有用户后台进程。 */
fun killBackgroundApps(): Int {
    // Any exception here (a failed cast, a null applicationInfo hitting !!, or a SecurityException
    // from a refused kill) leads to the catch and returns 3, the same value as a null package
    // list.
    return try {
        val am = getActivityManager()
        val packages = getUserPackages()
        
        // 遍历并杀掉
        packages?.forEach { pkg ->
            am.killBackgroundProcesses(pkg.packageName)
        }
        
        // 返回数量；未获取到包列表时为 3
        packages?.size ?: 3
    } catch (e: Exception) {
        e.printStackTrace()
        3
    }
}
