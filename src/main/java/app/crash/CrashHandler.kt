/*
 * Captures crashes: on an uncaught exception it appends a report (time, app version, OS, vendor,
 * model, CPU ABI and stack trace) to a text file for the day in the app's external files
 * directory. It then copies that whole file to the clipboard and hands the exception to the saved
 * handler, or kills the process if none is saved. The shared `instance` writes nothing until
 * `context` is set, and chains only once `defaultHandler` is set.
 */
package app.crash

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import p.knight.BaseApp
import logging.LogUtils

/**
 * 捕获闪退原因
 */
class CrashHandler : Thread.UncaughtExceptionHandler {
    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        val instance = CrashHandler()
        /**
         * The handler to forward to; when null, uncaughtException ends the process itself.
         */
        @JvmField
        var defaultHandler: Thread.UncaughtExceptionHandler? = null
    }

    /**
     * writeCrashLog returns at once while this is null.
     */
    @JvmField
    var context: Context? = null

    /**
     * 写入异常信息
     */
    @Throws(IOException::class, PackageManager.NameNotFoundException::class)
    fun writeCrashLog(e: Throwable) {
        context ?: return
        val now = System.currentTimeMillis()
        // Time of the crash to the second, written as the first line of the report.
        val timeStr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(now))
        // The file is named after the day of the crash; FileWriter appends, so each crash of that
        // day is added after the earlier ones.
        val fileName = "${BaseApp.getInstance().getExternalFilesDir(null)?.absolutePath ?: ""}/" +
                "${SimpleDateFormat("yyyy-MM-dd").format(Date(now))}.txt"
        val fileWriter = FileWriter(fileName, true)
        val bufferedWriter = BufferedWriter(fileWriter)
        val printWriter = PrintWriter(bufferedWriter)
        // Level 6 is logged only when the logger's configured level is 6 or lower.
        LogUtils.init()
        val logger = LogUtils.logger
        // 6: 错误级别
        if (6 >= logger.config.level) {
            logger.log(6, "发生闪退, 已生成错误日志")
        }
        // 写入错误时间
        printWriter.println(timeStr)
        // 写入App版本信息
        val packageManager = context!!.packageManager
        // Supplies the versionName and versionCode written on the next line.
        val packageInfo: PackageInfo = packageManager.getPackageInfo(
            context!!.packageName,
            PackageManager.GET_ACTIVITIES
        )
        printWriter.println("App Version:${packageInfo.versionName}_${packageInfo.versionCode}")
        printWriter.println("OS version:${Build.VERSION.RELEASE}_${Build.VERSION.SDK_INT}")
        printWriter.println("Vendor:${Build.MANUFACTURER}")
        printWriter.println("Model:${Build.MODEL}")
        printWriter.println("CPU ABI:${Build.CPU_ABI}")
        // 写入异常信息
        e.printStackTrace(printWriter)
        // Closing flushes the buffered report, so the read below sees it; that read returns every
        // report of the day, not just this one.
        printWriter.close()
        val fileContent = File(fileName).readText()
        val clipboard = BaseApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("File Content", fileContent)
        // Replaces whatever was on the clipboard.
        clipboard.setPrimaryClip(clip)
    }

    /**
     * 重写uncaughtException
     *
     * @param thread
     * @param exception
     */
    override fun uncaughtException(thread: Thread, exception: Throwable) {
        // A failure while writing the log is printed, and the crash is still forwarded below.
        try {
            writeCrashLog(exception)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        // The trace also goes to standard error, even when the log was written.
        exception.printStackTrace()
        if (defaultHandler != null) {
            defaultHandler!!.uncaughtException(thread, exception)
        } else {
            Process.killProcess(Process.myPid())
        }
    }
}
