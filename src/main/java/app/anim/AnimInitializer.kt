/*
 * Once setup is signalled, logs a tracking event, then sets up the fragment's screen in a
 * main-thread coroutine. It hides the progress bar, may start a delayed-start coroutine, builds
 * the finger animator over the Lottie view once that view has a layout, sets the close button and
 * title, and wires both click listeners. It writes into the fragment's shared job and animatedView
 * fields.
 */
package app.anim

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.callback.BagConfigBase
import app.core.callback.HomeAdCallback
import app.download.events.EventLogger
import common.android.util.helper.AndroidUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.strings.StringDecoder as oOoOoO0O

class AnimInitializer(
    val fragment: FingerprintFragment
) : HomeAdCallback {

    override fun onSetup(config: BagConfigBase) {
        EventLogger.getTracker().track(oOoOoO0O.decode(byteArrayOf(), 171))

        // 在主线程执行
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // Because this runs in the fragment's lifecycleScope, the block is cancelled if the
            // fragment is destroyed before it runs.
            fragment.binding.progressBar.visibility = View.INVISIBLE

            // With zero items, no delayed start is scheduled and job is set to null.
            fragment.job = if (fragment.viewModel.config().itemCount > 0) {
                fragment.lifecycleScope.launch {
                    DelayedStartCoroutine(fragment)
                }
            } else null

            val lottieView = fragment.binding.lottieView
            // The animator needs measured views, so it is built only when layout is complete and
            // no new pass is pending; otherwise LayoutChangeListener takes over.
            if (lottieView.isLaidOut && !lottieView.isLayoutRequested) {
                if (fragment.isVisible) {
                    fragment.animatedView = fragment.fingerHelper.value.createAnimator(
                        fragment.binding.constraintLayout,
                        fragment.binding.lottieView,
                        AndroidUtils.dp(fragment.requireActivity(), -10),
                        AndroidUtils.dp(fragment.requireActivity(), 150),
                        130.0f,
                    )
                }
            } else {
                lottieView.addOnLayoutChangeListener(LayoutChangeListener(fragment))
            }

            val closeButton = fragment.binding.closeButton
            // INVISIBLE keeps the button's layout space when it is hidden.
            closeButton.visibility = if (fragment.viewModel.config().showCloseButton) View.VISIBLE else View.INVISIBLE
            closeButton.setOnClickListener(ActionClickListener(fragment))

            val titleView = fragment.binding.titleView
            val context: Context = fragment.requireActivity()
            val packageName = context.packageName
            // A NameNotFoundException falls back to an empty title instead of failing setup.
            val appName = try {
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                try {
                    packageInfo.applicationInfo!!.loadLabel(context.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            titleView.text = appName

            fragment.binding.lottieView.setOnClickListener(ToggleClickListener(fragment))
        }
    }
}
