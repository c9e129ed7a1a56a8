/*
 * Screen for withdrawing coins, reached through the route path: it shows a three-column grid of
 * coin options and observes the wallet list and the coin balance. It wires the buttons and the
 * coin list to listener classes that receive this fragment, and loads an ad into a container. Once
 * WeChat login returns, wxListener does one of two things. If no withdrawal is in progress, it
 * requests an exchange for the checked option's coins. Otherwise it launches WithdrawTask under
 * the shared withdrawRunning flag and observes its result.
 */
package com.mc.cpyr.running.withdraw.view.fragment

import app.strings.StringDecoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.wxsdk.WXManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import app.strings.StringDecoder as oOoOoO0O
import o0OOOO0O.o00oOO.o0000oO as ResultLiveData
import app.ui.feedback.ToastUtils
import app.home.ui.StatusAdapter
import app.withdraw.coin.callback.AdClickListener
import app.withdraw.coin.callback.AdShowCallback
import app.withdraw.coin.callback.WithdrawClickHandler
import app.withdraw.coin.callback.CoinItemClickListener
import app.withdraw.coin.callback.CoinListObserver
import app.withdraw.coin.callback.ResponseHandler
import app.withdraw.coin.callback.FragmentClickListener
import app.withdraw.coin.callback.WithdrawCoinCallback
import app.withdraw.coin.callback.CoinAmountObserver
import app.running.core.withdraw.ui.coin.callback.WithdrawResultObserver
import app.home.model.ListItemData
import app.config.loader.AnswerConfig as BalanceManager
import app.running.core.withdraw.data.repository.WithdrawTask
import app.gold.popup.LoadingDialogFragment as CoroutineHelper
import app.oauth.user.OAuthUser
import ad.status.callback.AdLoader
import app.ui.decor.GridDividerDecoration
import app.ui.holder2.ItemViewHolder
import app.bootstrap.EventBroadcaster
import app.base.ui.page.fragment.binding.BaseFragment
import common.android.util.helper.AndroidUtils
import app.module.withdraw.databinding.WithdrawCoinBinding

@Route(path = "/withdraw/coin/main")
class WithDrawCoinFragment : BaseFragment<WithdrawCoinBinding>() {
    // 跟踪用户点击的提现选项
    var items: MutableList<ListItemData> = ArrayList()

    // 是否正在提现中
    var withdrawing = false


    // 初始化微信管理器
    val wxManager = lazy {
        WXManager(
            requireContext(),
            requireActivity()
        )
    }

    val wxListener = object : WXManager.ResultCallback {
        override fun onResult(errCode: Int, response: OAuthUser?) {
            // Only errCode 200 counts as success; a null response or null openId makes the
            // callback do nothing.
            if (errCode == 200) {
                response?.openId?.let { openId ->
                    if (!withdrawing) {

                        // find returns the first checked option; if none is checked, or its info
                        // or coins is null, no request is made.
                        items.find { it.checked }?.info?.coins?.let { coins ->
                            BalanceManager.instance.fetchExchangeRate(
                                requireContext(),
                                coins,
                                openId
                            )?.observe(viewLifecycleOwner, ResponseHandler<Any>(this@WithDrawCoinFragment))
                        }
                    } else {
                        // The flag is cleared before the request so the next successful callback
                        // takes the exchange branch again.
                        withdrawing = false

                        val balanceManager = BalanceManager.instance
                        val context = requireContext()
                        val running = BalanceManager.withdrawRunning
                        var result: ResultLiveData<Any>? = null
                        // withdrawRunning is a shared flag on BalanceManager; while it is set, a
                        // new withdrawal is refused with a toast and result stays null.
                        if (running.get()) {
                            // 已有提现请求正在处理
                            balanceManager.toaster()
                                .show(oOoOoO0O.decode(byteArrayOf(), 233))
                        } else {
                            // get() runs at once while context is still held locally, so
                            // weakContext is the same context.
                            val weakContext = WeakReference(context).get()
                            balanceManager.prepare(weakContext)
                            val owner = balanceManager.requestOwner(weakContext)
                            val api = balanceManager.withdrawApi(weakContext)
                            // Marks a withdrawal as running before the task is launched.
                            running.compareAndSet(false, true)
                            val helper = CoroutineHelper()
                            val withdrawResult = ResultLiveData<Any>()
                            helper.createScope(
                                owner,
                                oOoOoO0O.decode(byteArrayOf(), 29)
                            ).launch(block = WithdrawTask(api, openId, withdrawResult, helper))
                            result = withdrawResult
                        }
                        // result is non-null only when a task was launched, so the observer is
                        // attached just in that case.
                        result?.observe(this@WithDrawCoinFragment, WithdrawResultObserver(this@WithDrawCoinFragment))

                    }


                }
            } else {
                // Any non-200 code shows an error toast and clears withdrawing.
                ToastUtils.showErrorToast(oOoOoO0O.decode(byteArrayOf(), 45))
                withdrawing = false
            }
        }
    }


    /**
     * Intentionally empty: refreshing triggers no reload here.
     */
    override fun onRefresh() {

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WithdrawCoinBinding {
        return WithdrawCoinBinding.inflate(inflater, container, false)
    }

    /**
     * Created with the fragment and reused each time the grid is set up.
     */
    val adapter = StatusAdapter()

    // 为事件添加固定参数
    fun trackEvent(eventName: String, action: String) {
        // Pairs a fixed decoded key with action, so every event carries exactly one extra
        // parameter.
        val param = oOoOoO0O.decode(byteArrayOf(), 12) to action
        EventBroadcaster.dispatchEvent(
            eventName,
            mapOf(param) // 将 param 转换为 Map，并传递给 dispatchEvent 方法
        )
    }


    override fun onActivityCreated(activity: Bundle?) {
        super.onActivityCreated(activity)
        EventBroadcaster.DebugLogger.log(oOoOoO0O.decode(byteArrayOf(), 242))

        binding.welfareConfig.recyclerView.adapter = adapter
        // Three coin options per row, with a 13 dp gap converted to pixels for the divider.
        binding.welfareConfig.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.welfareConfig.recyclerView.addItemDecoration(
            GridDividerDecoration(AndroidUtils.dp2px(requireContext(), 13))
        )
        adapter.setOnItemClickListener(CoinItemClickListener(this))


        // The list observation follows the fragment's lifecycle, while the balance observation
        // below ends with the view.
        BalanceManager.instance.fetchWalletLiveData(requireContext())?.observe(this, CoinListObserver<Any>(this))

        BalanceManager.balanceLiveData.observe(
            viewLifecycleOwner,
            CoinAmountObserver(this)
        )

        // Each listener receives this fragment and does its work through it.
        binding.welfareConfig.withdrawButton.setOnClickListener(FragmentClickListener(this))
        binding.welfareConfig.adButton.setOnClickListener(AdClickListener(this))
        binding.welfareConfig.clickHandlerView.setOnClickListener(WithdrawClickHandler(this))
        binding.welfareConfig.coinListView.setListener(WithdrawCoinCallback(this))

      // let passes the ad container in as it.
      binding.welfareConfig.adContainer.let {
          AdLoader.loadAd(
              StringDecoder.decode(byteArrayOf(), 33),
              it,
              requireActivity(),
              ItemViewHolder(),
              AdShowCallback
          )
      }

    }

    /**
     * Only delegates to the base class; no extra teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
