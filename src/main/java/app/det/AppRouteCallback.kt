/*
 * Registers two URL routes with the shared router when the application is created, so both an
 * empty key and "redenvelopes" resolve to "/app/main"; the other lifecycle hooks do nothing.
 */
package app.det

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

import app.routing.UrlRouter

class AppRouteCallback : IAppCallback {
  override fun onCreate(application: Application) {
    // Both keys map to the same target path, so either one reaches the same destination.
    UrlRouter.instance.addRoute("", "/app/main")
    UrlRouter.instance.addRoute("redenvelopes", "/app/main")
  }

  /**
   * Reports synchronous handling with priority zero to whatever dispatches these callbacks.
   */
  override fun isAsync() = false

  override fun getPriority() = 0

  override fun onTrimMemory(application: Application, level: Int) = Unit

  override fun onLowMemory(application: Application) = Unit

  override fun attachBaseContext(application: Application, context: Context) = Unit

  override fun onTerminate(application: Application) = Unit

}
