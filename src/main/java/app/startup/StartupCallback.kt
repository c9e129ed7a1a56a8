/*
 * Runs app startup steps synchronously from application lifecycle hooks. In attachBaseContext it
 * sets up an info provider and two SDK hooks, and in onCreate it initializes the ad SDK and
 * installs a log printer. Termination and memory hooks do nothing.
 */
package app.startup

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

import bridge.core.api.init.SdkInitializer
import app.strings.StringDecoder as TextDecoder

import app.log.AppLogger
import app.kinetic.log.LogPrinter
import app.sdk.AdSdk
import app.kinetic.config.SdkInfoProvider
import app.component.ComponentHolder

class StartupCallback : IAppCallback {
	companion object {
		init {
			// Decoded once at class initialization; the result is not used.
			TextDecoder.decode(byteArrayOf(), 192)
		}
	}

	override fun getPriority(): Int {
		return Int.MAX_VALUE
	}

	override fun isAsync(): Boolean {
		return false
	}

	/**
	 * The provider goes into the shared factory before either SDK call, so it is already in place
	 * while they run.
	 */
	override fun attachBaseContext(application: Application, context: Context) {
		ComponentHolder.sharedFactory.value.component = SdkInfoProvider()
		AdSdk.getInstance().setSdkInitializerHandler(application)
		SdkInitializer.initialize(application, context)
	}

	/**
	 * Runs after attachBaseContext, so the ad SDK already holds its initializer handler here.
	 */
	override fun onCreate(application: Application) {
		AdSdk.getInstance().init(application)
		AppLogger.instance.value = LogPrinter()
	}

	override fun onTerminate(application: Application) {
	}

	override fun onLowMemory(application: Application) {
	}

	override fun onTrimMemory(application: Application, level: Int) {
	}
}
