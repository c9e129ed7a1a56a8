/*
 * Shows a routed screen with a vertical list of card buttons, a highlighted title, a loaded
 * content container and title-bar actions. createBinding supplies a FragmentMovementBinding, and
 * initView reaches it through requireBinding, which is why each access casts to that type. Data
 * flows one way: the view model's selection LiveData pushes a group into the adapter, and item
 * clicks go to a MovementItemClickListener that holds this fragment.
 */
package com.mc.cpyr.amazing.module_movement.view

import app.strings.StringDecoder
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.NavigationHelper
import ad.status.callback.AdLoader
import app.ui.holder2.ItemViewHolder as LoadOptions
import app.animation.highlightAll
import app.viewmodel.flow.BaseFragment
import app.viewmodel.flow.ViewModelBase as BaseViewModel
import app.amazing.module.movement.databinding.FragmentMovementBinding
import app.model.rank.RankList as MovementRecord
import app.movement.ui2.MovementItemClickListener
import app.movement.ui2.AdStatusLogger as MovementLoadCallback
import app.ui.card.CardButtonAdapter
import app.history.viewmodel.HistoryViewModel as MovementViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import app.strings.StringDecoder as oOoOoO0O

@Route(path = "/movement/page/home")
class MovementFragment : BaseFragment() {

    /**
     * Built lazily on first access with the no-argument factory and scoped to this fragment, so
     * later calls get the same instance.
     */
    val viewModel: MovementViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            MovementViewModel::class.java
        )
    }

    /**
     * Created with the fragment and handed to the RecyclerView in initView.
     */
    private val adapter = CardButtonAdapter()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return FragmentMovementBinding.inflate(inflater, container, false)
    }


    /**
     * The adapter and layout manager are attached before the observer is registered, so the first
     * emitted group lands in a list that can already show it.
     */
    override fun initView() {
        (requireBinding() as FragmentMovementBinding).recyclerView.adapter = adapter
        (requireBinding() as FragmentMovementBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        adapter.itemClickListener = MovementItemClickListener(this)


        (requireBinding() as FragmentMovementBinding).titleText.text = highlightAll(
            (StringDecoder.decode(byteArrayOf(), 170)),
            arrayOf(), Color.parseColor(StringDecoder.decode(byteArrayOf(), 25)), false)

        // Fills the frame container for the given key, bound to this fragment's lifecycle
        AdLoader.loadAd(oOoOoO0O.decode(byteArrayOf(), 75),  (requireBinding() as FragmentMovementBinding).contentContainer,this, LoadOptions(), MovementLoadCallback)

        (requireBinding() as FragmentMovementBinding).titleBar.setBackClickListener {
            // Back closes the whole host activity rather than only leaving this fragment.
            requireActivity().finish()
        }

        (requireBinding() as FragmentMovementBinding).titleBar.setMenuClickListener {
            // The target route string comes from StringDecoder at click time.
            NavigationHelper.navigateToPage(requireContext(), oOoOoO0O.decode(byteArrayOf(), 4))
        }

        // Tied to this fragment's lifecycle, so updates arrive only while it is active; a null
        // group passes null members on through the safe call.
        viewModel.selection.observe(this, object : Observer<MovementRecord.RankGroup> {
            override fun onChanged(t: MovementRecord.RankGroup?) {
                adapter.updateData(t?.members)
            }

        })
    }

    /**
     * Gives the base class the same lazily created view model the observer uses.
     */
    override fun provideViewModel(): BaseViewModel = viewModel

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
