/*
 * Shows the wallet's withdrawal records as a vertical list, with an empty view when there are
 * none. The fragment gets a WalletViewModel scoped to its host activity. In initData it sets up
 * the toolbar and the list, then hands viewModel.read(0) to TaskRunner. The walletItems observer
 * then switches between the list and the empty view and feeds the records to the MultiTypeAdapter.
 */
package com.mc.cpyr.rpg.main.ui.wallet

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.core.di.TaskRunner
import app.core.ui.base.common.fragment.BaseFragment
import app.message.model.BillEntry as WithdrawRecord
import app.core.ui.wallet.withdraw.databinding.FragmentWithdrawHisBinding
import app.core.ui.wallet.withdraw.list.item.binder.FingerAdapter
import app.account.viewmodel.WalletViewModel
import app.rpg.main.ui.page.viewmodel.ViewModelFactory as WalletViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder

@Route(path = "/rpg/fragment/withdraw")
class WithdrawHisFragment:BaseFragment<FragmentWithdrawHisBinding,WalletViewModel>() {

    companion object{
        const val DEFAULT_POSITION:Int = 0
    }

    /**
     * Only BillEntry items (imported as WithdrawRecord) are registered, each bound through
     * FingerAdapter; created on first access, inside initData.
     */
    private val adapter:MultiTypeAdapter by lazy{
        MultiTypeAdapter().apply {
            register(WithdrawRecord::class, FingerAdapter())
        }
    }

    override fun createViewModel(): WalletViewModel {
        // Using requireActivity() as owner shares one WalletViewModel across the activity, so
        // walletItems may already hold data and be replayed when the observer attaches.
        return ViewModelProvider(requireActivity(), WalletViewModelFactory()).get(WalletViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_withdraw_his
    }

    override fun initViews() {

    }

    override fun initData() {
        binding.toolbar.setTitle(StringDecoder.decode(ByteArray(0), 158))
        // Back finishes the whole activity rather than popping only this fragment.
        binding.toolbar.setBackButton(true){
            requireActivity().finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(WithdrawHisSpacingDecoration())
        binding.recyclerView.adapter = adapter

        TaskRunner.with(this).post {
            viewModel.read(DEFAULT_POSITION)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.walletItems.observe(this, Observer {
            itemList: List<WithdrawRecord>? ->
            if(itemList == null || itemList.isEmpty()){
                binding.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }else{
                adapter.items = itemList
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
                // The whole list is rebound on every update, since no diffing is used.
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /***
     * 分割线
     */
    class WithdrawHisSpacingDecoration():RecyclerView.ItemDecoration(){
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the top offset is set, so every row, the first included, gets a 30-pixel gap
            // above it and none below.
            outRect.top = 30
        }
    }
}
