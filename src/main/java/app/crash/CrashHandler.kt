/*
 * Writes crash reports to a log file. saveCrashLog picks a folder under the app's external or
 * internal files directory, names the file from the current date, and appends getDeviceInfo's
 * summary and the stack trace. UncaughtHandler calls the handler kept in defaultHandler after the
 * log is saved.
 */
package app.crash

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import app.base.core.common.di.holder.AppComponentHolder
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder
import app.crash.DateFormatter as DateUtil
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Function : 系统级别错误全局处理器
 */
object CrashHandler {
    @JvmField
    var crashHandling: Boolean = false
    /**
     * Null means no further handler is called after the crash log is written.
     */
    @JvmField
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    init {
        StringDecoder.decode(byteArrayOf(), 192)
    }

    /**
     * 根据当前手机设置保存日志内容至手机存储
     *
     * @param ex 错误信息
     * @return 成功写入文件返回true，否则返回false
     */
    fun saveCrashLog(thread: Thread, ex: Throwable): Boolean {
        var fw: FileWriter? = null
        var bw: BufferedWriter? = null
        var pw: PrintWriter? = null
        var savePath: File
        // 外部存储未挂载且可移除时写入内部存储，其余情况写入外部存储
        savePath = if (StringDecoder.decode(byteArrayOf(), 41) == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()) {
            File(AppComponentHolder.baseAppComponent.context.getExternalFilesDir(""), StringDecoder.decode(byteArrayOf(), 164))
        } else {
            File(AppComponentHolder.baseAppComponent.context.filesDir, StringDecoder.decode(byteArrayOf(), 8))
        }
        if (!savePath.exists()) {
            savePath.mkdirs()
        }
        val dateText = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 24), Locale.getDefault()).format(Date())
        val nameBuilder = StringBuilder()
        // The date text goes into nameBuilder, and the next call turns it into the file name, so
        // crashes with the same date text share one file.
        BuilderDecoder.decode(byteArrayOf(), 46, nameBuilder, dateText)
        val logName = BuilderDecoder.decode(byteArrayOf(), 249, nameBuilder)
        val logFile = File(savePath, logName)
        LogUtil.info(StringDecoder.decode(byteArrayOf(), 27), TextDecoder.decode(byteArrayOf(), 96) + logFile)
        var b = false
        try {
            // Append mode is on, so a repeated file name adds the new report after the old ones
            // instead of replacing them.
            fw = FileWriter(logFile, true)
            bw = BufferedWriter(fw)
            pw = PrintWriter(bw)
            // getDeviceInfo runs inside the try, so an exception from its package lookup is caught
            // here and the method returns false.
            pw.print(getDeviceInfo())
            ex.printStackTrace(pw)
            pw.write(TextDecoder.decode(byteArrayOf(), 177))
            // Reached only when every write above returned without throwing.
            b = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            bw?.close()
            pw?.close()
        }
        return b
    }

    /**
     * 获取设备软硬件信息
     */
    fun getDeviceInfo(): String {
        val info = AppComponentHolder.baseAppComponent.context.packageManager
            .getPackageInfo(AppComponentHolder.baseAppComponent.context.packageName, PackageManager.GET_ACTIVITIES)
        // Each value follows its decoded labels, in order: model, manufacturer, Android release,
        // SDK level, version code, version name, then the current date.
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 179)).append(Build.MODEL)
            .append(StringDecoder.decode(byteArrayOf(), 175)).append(StringDecoder.decode(byteArrayOf(), 158)).append(Build.MANUFACTURER)
            .append(TextDecoder.decode(byteArrayOf(), 0)).append(TextDecoder.decode(byteArrayOf(), 54)).append(Build.VERSION.RELEASE)
            .append(TextDecoder.decode(byteArrayOf(), 226)).append(Build.VERSION.SDK_INT)
            .append(StringDecoder.decode(byteArrayOf(), 224)).append(StringDecoder.decode(byteArrayOf(), 91)).append(info.versionCode)
            .append(TextDecoder.decode(byteArrayOf(), 186)).append(StringDecoder.decode(byteArrayOf(), 141)).append(info.versionName)
            .append(TextDecoder.decode(byteArrayOf(), 221)).append(StringDecoder.decode(byteArrayOf(), 165))
            .append(DateUtil.formatDate(Date(), StringDecoder.decode(byteArrayOf(), 104)))
        // One more decode call turns the finished builder into the String this method returns.
        val sb = BuilderDecoder.decode(byteArrayOf(), 236, builder)
        return sb
    }

}
