/*
 * Top-level Kotlin shortcuts that pass a message straight to XLog at debug or info level.
 */
package logging

import com.elvishew.xlog.XLog

fun logd(message: String) = XLog.d(message)

fun logi(message: String) = XLog.i(message)
