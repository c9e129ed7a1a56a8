/*
 * Routed screen that hosts one fragment chosen from a route path in the launch extras. initView
 * resolves the path through ARouter and shows the resulting fragment. Without one, it pops the
 * back stack or finishes. initWindow draws the content behind a transparent status bar.
 */
package ui.container2

import android.os.Build
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import app.base.ui.HomeAdCallback

import app.strings.StringDecoder

import app.crash.FragmentSwitcher
import app.crash.LogUtil

import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder as TextDecoder

@Route(path = "/open/activity/container")
open class ContainerActivity : HomeAdCallback() {
	companion object {
		init {
			// Decoded once at class initialization; the result is not used.
			TextDecoder.decode(byteArrayOf(), 78)
		}
	}

	/**
	 * Subclasses can override this to host the fragment in another container view.
	 */
	open val contentId: Int
		get() = android.R.id.content

	override fun initView() {
		val intent = intent
		val extras = intent.extras
		var fragment: Fragment? = null
		// With no extras, fragment stays null, so the screen falls back to popping or finishing
		// below.
		if (extras == null) {
			LogUtil.error(StringDecoder.decode(byteArrayOf(), 6), StringDecoder.decode(byteArrayOf(), 47))
		} else {
			val path = extras.getString(StringDecoder.decode(byteArrayOf(), 128))
			if (path == null) {
				LogUtil.error(TextDecoder.decode(byteArrayOf(), 1), TextDecoder.decode(byteArrayOf(), 120))
			} else {
				LogUtil.info(StringDecoder.decode(byteArrayOf(), 244),
						TextDecoder.decode(byteArrayOf(), 195) + path)
				// One entry is removed before the remaining extras are forwarded to the routed
				// target.
				extras.remove(StringDecoder.decode(byteArrayOf(), 232))
				val add = ARouter.getInstance()
				val navigation = add.build(path).with(extras).navigation()
				// The safe cast leaves fragment null when navigation returns null or anything
				// other than a Fragment.
				fragment = navigation as? Fragment
			}
		}
		LogUtil.info(TextDecoder.decode(byteArrayOf(), 113), StringDecoder.decode(byteArrayOf(), 153) + fragment)
		if (fragment != null) {
			FragmentSwitcher.showFragment(this.supportFragmentManager, fragment, this.contentId, "")
		} else {
			val supportFragmentManager = supportFragmentManager
			// This pops one back stack entry when any exist. Otherwise nothing else is shown, so
			// the activity closes.
			if (supportFragmentManager.backStackEntryCount > 0) {
				this.supportFragmentManager.popBackStack()
			} else {
				finish()
			}
		}
	}

	override fun initWindow(bundle: Bundle?) {
		val window = window
		window.statusBarColor = 0
		val decorView = window.decorView
		// 1280 combines the platform flags LAYOUT_STABLE (256) and LAYOUT_FULLSCREEN (1024), so
		// content lays out under the status bar.
		decorView.systemUiVisibility = 1280
		if (Build.VERSION.SDK_INT >= 28) {
			val attributes = window.attributes
			// Value 1 is the platform's short-edges cutout mode, letting the window extend into a
			// display cutout.
			attributes.layoutInDisplayCutoutMode = 1
			window.attributes = attributes
		}
		findViewById<Toolbar>(net.qgandroidvmk.dchctsapple.R.id.action_bar)
	}
}
