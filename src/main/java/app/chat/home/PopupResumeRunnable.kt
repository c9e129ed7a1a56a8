/*
 * A deferred check that does work only while isFirstLoad is still false and the fragment is
 * RESUMED. It then opens the first message and resumes the popup in popupRef, if one has been set.
 */
package app.chat.home

import androidx.lifecycle.Lifecycle
import app.chat.main.popup.ChartPopup
import com.mc.cpyr.chat.ui.HomeFragment
import kotlin.jvm.internal.Ref

/**
 * 尚未点击引导时，若 [HomeFragment] 处于 RESUMED 状态，则打开首条消息并处理图表浮层。
 */
class PopupResumeRunnable(
    val fragment: HomeFragment,
    val popupRef: Ref.ObjectRef<ChartPopup?>,
) : Runnable {

    override fun run() {
        if (!fragment.isFirstLoad) {
            if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                HomeFragment.openFirstMessage(fragment)
                popupRef.element?.resume()
            }
        }
    }
}
