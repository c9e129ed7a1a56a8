/*
 * Hosts a splash page that reports its outcome through a lazily created BtnInterfaceObserver and
 * removes itself from its parent FragmentManager. When the activity is created, it sends a
 * broadcast event. It also schedules a 5-second timeout that dispatches -3 through the observer
 * and keeps the handle in timeoutTask. It then observes the shared QueryBuilder stack with an
 * EventSender for the view lifecycle. The view is inflated from R.layout.xby as NewsMultiBinding,
 * which the binding getter casts back.
 */
package app.startup.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.bootstrap.EventBroadcaster
import app.ad.listener.QueryBuilder
import app.startup.splash.databinding.NewsMultiBinding
import app.ui.kit.base.core.fragment.EmptyViewBinding
import app.ui.kit.base.core.task.TimeoutScheduler
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder
import app.startup.flow.EventSender as StartupChangeObserver

class StartupFragment : EmptyViewBinding() {

    /**
     * The observer is created lazily on first use; the timeout goes through observerLazy.value, so
     * it gets the same instance as observer.
     */
    val observerLazy = lazy { BtnInterfaceObserver(this) }
    /**
     * Stays null until onActivityCreated schedules the timeout.
     */
    var timeoutTask: TimeoutScheduler.Handle? = null

    /** The page's result channel: the code handed back to whoever showed the splash. */
    val observer: BtnInterfaceObserver
        get() = observerLazy.value

    /**
     * The cast succeeds only because createBinding inflates a NewsMultiBinding.
     */
    val binding: NewsMultiBinding
        get() = requireBinding() as NewsMultiBinding

    /** The splash is done: it leaves its host. */
    fun showDialog() = showDialog(this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBroadcaster.send(StringDecoder.decode(byteArrayOf(), 3))

        // 超时保护：5 秒后执行
        timeoutTask = TimeoutScheduler(lifecycleScope).schedule(5000L, Runnable {
            if (AdManager.isEnabled(1)) {
                EventBuilder.report(ObfuscatedStringDecoder.decode(byteArrayOf(), 85).toString())
            }
            // Code -3 is the outcome reported when the timeout fires.
            observerLazy.value.dispatch(-3)
        })

        // The observer is bound to viewLifecycleOwner rather than the fragment, so the
        // subscription follows the view's lifetime.
        QueryBuilder.DEFAULT.get().stack.observe(
            viewLifecycleOwner, StartupChangeObserver(this)
        )
    }

    override fun onCleanup() {

    }

    /**
     * 绑定视图实体
     */
    override fun createBinding(
        inflater: LayoutInflater, group: ViewGroup?
    ): ViewDataBinding {
        val binding: NewsMultiBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.xby, group, false, null
        )
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * 在父 FragmentManager 上对本 Fragment 提交事务
         */
        @JvmStatic
        fun showDialog(fragment: StartupFragment) {
            val manager = try {
                // parentFragmentManager throws IllegalStateException when the fragment is not
                // attached; that becomes null and the removal is skipped.
                fragment.parentFragmentManager
            } catch (e: Exception) {
                null
            }
            manager?.let {
                val transaction = it.beginTransaction()
                transaction.remove(fragment)
                // The removal still commits after the host has saved its state, at the risk of it
                // being lost on restore.
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
