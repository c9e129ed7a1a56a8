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
import app.core.nav.page.PageRouter
import app.main.module.common.loader.ContainerLoader
import app.main.module.common.option.LoadOptions
import app.main.module.common.text.SpanHelper
import app.viewmodel.flow.BaseFragment
import app.viewmodel.flow.ViewModelBase as BaseViewModel
import app.main.module.movement.page.databinding.FragmentMovementBinding
import app.main.module.movement.page.model.MovementRecord
import app.movement.ui2.MovementItemClickListener
import app.main.module.movement.page.view.MovementLoadCallback
import app.ui.card.CardButtonAdapter
import app.main.module.movement.page.viewmodel.MovementViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import app.strings.StringDecoder as oOoOoO0O

@Route(path = "/movement/page/home")
class MovementFragment : BaseFragment() {

    val viewModel: MovementViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            MovementViewModel::class.java
        )
    }

    private val adapter = CardButtonAdapter()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return FragmentMovementBinding.inflate(inflater, container, false)
    }


    override fun initView() {
        (requireBinding() as FragmentMovementBinding).recyclerView.adapter = adapter
        (requireBinding() as FragmentMovementBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        adapter.itemClickListener = MovementItemClickListener(this)


        (requireBinding() as FragmentMovementBinding).titleText.text = SpanHelper.highlight(
            (StringDecoder.decode(byteArrayOf(), 170)),
            arrayOf(), Color.parseColor(StringDecoder.decode(byteArrayOf(), 25)), false)

        // Fills the frame container for the given key, bound to this fragment's lifecycle
        ContainerLoader.load(oOoOoO0O.decode(byteArrayOf(), 75),  (requireBinding() as FragmentMovementBinding).contentContainer,this, LoadOptions(), MovementLoadCallback)

        (requireBinding() as FragmentMovementBinding).titleBar.setBackClickListener {
            requireActivity().finish()
        }

        (requireBinding() as FragmentMovementBinding).titleBar.setMenuClickListener {
            PageRouter.open(requireContext(), oOoOoO0O.decode(byteArrayOf(), 4))
        }

        viewModel.movementData.observe(this, object : Observer<MovementRecord.Summary> {
            override fun onChanged(t: MovementRecord.Summary?) {
                adapter.updateData(t?.records)
            }

        })
    }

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
