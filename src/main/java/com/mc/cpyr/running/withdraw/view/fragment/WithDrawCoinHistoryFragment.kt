/*
 * Builds the withdrawal coin history screen: a vertical RecyclerView with a TitleAdapter and a
 * footer row, plus a back button wired to FinishClickListener. Once the views are set up, it
 * starts a gold balance load through a shared loader guarded by a flag. Only a caller that finds
 * the flag unset launches the coroutine and observes its LiveData with CoinHistoryObserver. Any
 * later caller just records a tracking call. Last, the activity is bound through DataBindHost.
 */
package com.mc.cpyr.running.withdraw.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.base.util.ui.bar.DataBindHost
import app.config.loader.AnswerConfig as GoldBalanceLoader
import app.config.loader.GoldLoadLauncher
import app.gold.popup.LoadingDialogFragment as GoldRequester
import app.home.ui.SpacingDecoration
import app.home.ui.TitleAdapter
import app.withdraw.coin.callback.CoinHistoryObserver
import app.withdraw.coin.callback.FinishClickListener
import app.databinding.withdraw.history.RcwBinding
import app.framework.mvvm.base.ui.fragment.BaseFragment
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import net.qgandroidvmk.dchctsapple.R
import o0OOOO0O.o00oOO.o0000oO as BindingState
import java.lang.ref.WeakReference

@Route(path = "/withdraw/history/main")
class WithDrawCoinHistoryFragment : BaseFragment() {

    /**
     * Keeping the Lazy itself lets code check isInitialized without forcing the adapter to be
     * created; adapter delegates to it.
     */
    val adapterLazy = lazy { TitleAdapter() }
    val adapter by adapterLazy

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return RcwBinding.inflate(
            inflater,
            group,
            false
        )
    }

    /**
     * All view wiring happens here, so createBinding must already have produced binding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as RcwBinding).backButton.setOnClickListener(FinishClickListener(this))
        (binding as RcwBinding).recyclerView.addItemDecoration(SpacingDecoration())
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        (binding as RcwBinding).recyclerView.layoutManager = manager
        (binding as RcwBinding).recyclerView.adapter = adapter

        // Append the footer view to the adapter's footer container (the adapter library's addFooterView)
        val historyAdapter = adapter
        // Inflated with a null parent, so no parent layout params apply until the adapter attaches
        // the footer.
        val footerView = LayoutInflater.from(context)
            .inflate(R.layout.item_withdraw_history_footer, null, false)
        historyAdapter.addFooterView(footerView)

        // With no context nothing loads and nothing is observed, but DataBindHost.bind below still
        // runs.
        context?.let { ctx ->
            val loader = GoldBalanceLoader.instance
            val flag = GoldBalanceLoader.loading
            // Stays null in the tracking branch, so only the caller that starts the load observes
            // results.
            var handler: LiveData<Any?>? = null
            // Only the first caller starts the load; later callers are only tracked
            if (!flag.get()) {
                val weakContext = WeakReference(ctx).get()
                loader.init(weakContext)
                val host = loader.createHost(weakContext)
                val extraConfig = loader.createExtraConfig(weakContext)
                // Set before launching, so a later onActivityCreated on any instance takes the
                // tracking branch instead of loading again.
                flag.compareAndSet(false, true)
                val requester = GoldRequester()
                val result = BindingState<Any?>()
                // result goes to the launcher and is also kept as handler, which links the
                // launched work to the observer below.
                requester.scopeFor(host, ObfuscatedStringDecoder.decode(byteArrayOf(), 227))
                    .launch(block = GoldLoadLauncher(extraConfig, result, requester))
                handler = result
            } else {
                loader.createTracker()
                    .track(ObfuscatedStringDecoder.decode(byteArrayOf(), 0x16))
            }
            handler?.let {
                // viewLifecycleOwner stops delivery once the view is destroyed, so
                // CoinHistoryObserver gets no updates after onDestroyView.
                it.observe(viewLifecycleOwner, CoinHistoryObserver(this))
            }
        }
        DataBindHost.bind(requireActivity(), true)
    }

    /**
     * Empty override: the empty state triggers no extra work on this screen.
     */
    override fun onEmpty() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
