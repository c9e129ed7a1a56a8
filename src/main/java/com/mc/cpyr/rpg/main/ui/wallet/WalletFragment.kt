/*
 * Shows the wallet screen: a grid of withdrawal amounts, the current balance figures and a
 * withdraw button. Data arrives through walletState on a view model shared with the activity. Each
 * successful state refills the grid, preselects its first entry and stores the balance used to
 * check a withdrawal. initData shows the loading view first, and a retry relaunches LoadCoroutine.
 * The withdraw button checks the selection, then the balance, then the user's openid. Only then
 * does it start WithdrawCoroutine; with no openid it requests a WX token instead.
 */
package com.mc.cpyr.rpg.main.ui.wallet

import android.graphics.Rect
import android.view.View
import androidx.collection.ArrayMap
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.view.toast.showToast
import app.viewmodel.flow.ViewModelBase as BaseViewModel
import app.util.ScopeUtil
import app.rpg.main.common.core.base.BaseBindingFragment
import app.message.model.RedTicketInfo
import app.message.model.ReportItem
import app.rpg.main.common.core.route.navigation
import app.rpg.main.ui.page.databinding.WalletBinding
import app.rpg.main.ui.page.viewmodel.LoadCoroutine
import app.rpg.main.ui.page.viewmodel.ViewModelFactory
import app.account.viewmodel.WalletViewModel
import app.rpg.main.ui.page.viewmodel.WithdrawCoroutine
import app.wallet.pay.WalletBadgeCoroutine
import app.wallet.pay.WalletItem
import app.wallet.pay.WalletItemClickListener
import app.wallet.pay.WalletFragmentRef
import app.wallet.pay.WalletWxListener
import app.ui.info.adapter.WalletItemAdapter as StatusAdapter
import app.bootstrap.EventBroadcaster
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.mc.cpyr.wxsdk.WXManager
import com.vellafen.baselib.view.state.StateStatus
import kotlinx.coroutines.launch
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O

@Route(path = "/rpg/fragment/wallet")
class WalletFragment : BaseBindingFragment<WalletBinding, WalletViewModel>() {
    /**
     * Raw amount list from the last successful state, kept so the withdraw click can look up an
     * entry's type.
     */
    var items: List<ReportItem>? = null
    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(
                WalletItem::class,
                StatusAdapter().apply {
                    // The click listener holds a reference to this fragment, so item clicks can
                    // act on the fragment.
                    itemClickListener = WalletItemClickListener(WalletFragmentRef(this@WalletFragment))
                })
        }
    }
    /**
     * Set from info.exchange, not from the redTicket value shown in balanceText, and compared
     * against the selected amount before withdrawing.
     */
    var balance = 0.0
    var selectedItem: WalletItem? = null

    override fun observeViewModel() {
        super.observeViewModel()
        // Observed with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        viewModel.walletState.observe(this, Observer { state ->
            if (state.isError()) {
                mBinding.stateLayout.showError(state.message)
                showToast(state.message.toString())
            } else if (state.isSuccess()) {
                // 非默认状态时切换回内容视图
                val stateLayout = mBinding.stateLayout
                // Only switches the state layout when it is showing something other than its
                // default status.
                if (stateLayout.status != StateStatus.DEFAULT) {
                    stateLayout.showView(stateLayout.contentView, null)
                }
                val info = state.data as RedTicketInfo?
                if (info != null) {
                    items = info.amountList
                    // Every success rebuilds the list with only index 0 selected. For three
                    // amounts the grid gets selected, unselected, unselected, and selectedItem
                    // points at the first.
                    adapter.items = info.amountList!!.mapIndexed { index, reportItem ->
                        if (index == 0) {
                            WalletItem(reportItem, true).apply {
                                selectedItem = this
                            }
                        } else WalletItem(reportItem, false)
                    }
                    mBinding.balanceText.text = "${info.redTicket}"
                    mBinding.totalText.text = "${info.exchange}"
                    balance = info.exchange
                    adapter.notifyDataSetChanged()
                    // Launched after the list and balance are set, and passed this fragment.
                    scope.launch(block = WalletBadgeCoroutine(null, this))
                }
            }
        })
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so the same WalletViewModel instance is shared by everything
        // hosted in it.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(WalletViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet
    }

    override fun initData() {
        // Sends one event with a single-entry map when the page's data is initialised, then
        // empties the map.
        val pageParams = ArrayMap<String, String>()
        pageParams[oOoOoO0O.decode(byteArrayOf(), 223)] = ""
        EventBroadcaster.dispatch(ObfuscatedStringDecoder.decode(byteArrayOf(), 98), pageParams)
        pageParams.clear()
        mBinding.helpButton.setOnClickListener {
            requireContext().navigation(ObfuscatedStringDecoder.decode(byteArrayOf(), 64))
        }
        mBinding.titleBar.setTitle(ObfuscatedStringDecoder.decode(byteArrayOf(), 71))
        mBinding.titleBar.setBackButton(true) {
            // Sends an event before closing the whole activity, not just this fragment.
            EventBroadcaster.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 204))
            requireActivity().finish()
        }
        // Three columns; WalletItemDecoration relies on this same count of 3.
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(WalletItemDecoration())
        mBinding.withdrawButton.setOnClickListener {
            selectedItem?.let {
                val amount = it.info.amount
                val clickParams = ArrayMap<String, String>()
                clickParams[oOoOoO0O.decode(byteArrayOf(), 18)] = amount
                EventBroadcaster.dispatch(ObfuscatedStringDecoder.decode(byteArrayOf(), 191), clickParams)
                clickParams.clear()
                val needAmount = selectedItem!!.info.amount
                if (balance < needAmount.toDouble()) {
                    showToast(oOoOoO0O.decode(byteArrayOf(), 96))
                } else {
                    val openId = viewModel.userRepo.getUser().userInfo?.openid
                    if (!openId.isNullOrEmpty()) {
                        // 提现
                        val type = items?.firstOrNull { item ->
                            item.amount == needAmount && !item.isComplete
                        }?.type ?: -1
                        if (type == -1) {
                            showToast(oOoOoO0O.decode(byteArrayOf(), 139))
                        } else {
                            ScopeUtil.launchScope(viewModel, WithdrawCoroutine(viewModel, type, needAmount, null))
                        }
                    } else {
                        showToast(oOoOoO0O.decode(byteArrayOf(), 49))
                        // Without an openid, a WX token load is started with this fragment and a
                        // WalletWxListener.
                        WXManager(requireActivity(), this).loadToken(WalletWxListener(this), true)
                    }
                }
            } ?: showToast(oOoOoO0O.decode(byteArrayOf(), 111))
        }
        // Retry reloads through the view model; the result comes back through walletState.
        mBinding.stateLayout.setOnRetryListener { _, _ ->
            ScopeUtil.launchScope(viewModel, LoadCoroutine(viewModel, null))
        }
        // Stays on the loading view until the first walletState update switches it.
        mBinding.stateLayout.showLoading()
    }

    override fun initViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseResources() {
    }

    class WalletItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * With 3 columns, adapter positions 3 and up are in the second row or later and get a 30
         * px top gap. Position 4 gets the gap; positions 0 to 2 get none, and so does NO_POSITION
         * (-1).
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position >= 3) {
                outRect.top = 30
            }
        }
    }
}
