/*
 * Keeps one lateinit Application that must be assigned before any read; context, appContext() and
 * instance each return it.
 */
package app.device.util

import android.app.Application
import android.content.Context

/**
 * 应用上下文容器
 *
 * 持有 Application 对象，供全局访问
 */
object AppContextHolder {
  /**
   * Application 对象
   */
  lateinit var application: Application
  
  /**
   * 获取应用上下文
   */
  val context: Context get() = application

  @JvmName("appContext")
  fun getContext(): Context = application

  val instance: Context get() = application
}
