package app.startup

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

import core.init.sdk.third.setup.SdkInitializer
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

	override fun oO0oo0OO(): Int {
		return Int.MAX_VALUE
	}

	override fun oOOoooOo(): Boolean {
		return false
	}

	override fun Oooo0OO(application: Application, context: Context) {
		ComponentHolder.sharedFactory.setComponent(SdkInfoProvider())
		AdSdk.getInstance().setSdkInitializerHandler(application)
		SdkInitializer.initialize(application, context)
	}

	override fun oooo0oOo(application: Application) {
		AdSdk.getInstance().init(application)
		AppLogger.getInstance().loggerLazy = LogPrinter()
	}

	override fun o0OO000o(application: Application) {
	}

	override fun o0oo0OoO(application: Application) {
	}

	override fun ooOooO0(application: Application, level: Int) {
	}
}
