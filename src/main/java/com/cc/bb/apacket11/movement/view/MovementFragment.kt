/*
 * Shows today's exercises as a vertical list. The view model loads them, its todayItems LiveData
 * feeds the adapter, and a tap goes to a MovementItemClickListener that is given this fragment.
 * onCreateView builds the binding over the inflated layout, and onViewCreated then wires the list
 * to it, so the binding has to exist before onViewCreated runs. getBagConfig hands the lazily
 * created view model to any code that holds the fragment.
 */
package com.cc.bb.apacket11.movement.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.layout.NewMovementFragmentHomeBinding
import app.movement.ui.MovementItemAdapter
import app.movement.ui.MovementItemClickListener
import app.movement.viewmodel.MovementViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import net.qgandroidvmk.dchctsapple.R

/**
 * The walk home's exercise page (flagged skin): today's exercises from the store "movement:db"
 * ([MovementViewModel]); a tap marks one done and stores it ([MovementItemClickListener]).
 */
@Route(path = "/new/movement/page/new/home")
class MovementFragment : Fragment() {

    lateinit var binding: NewMovementFragmentHomeBinding

    /**
     * The adapter lives as long as the fragment, not its view, so a recreated view reattaches this
     * same adapter and the list it holds.
     */
    val adapter = MovementItemAdapter()

    private val viewModel: MovementViewModel by lazy {
        // Lazy, so the provider is first asked after the fragment exists. NewInstanceFactory calls
        // the model's no-argument constructor, and the same instance comes back for this fragment
        // until the fragment is destroyed.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MovementViewModel::class.java)
    }

    fun getBagConfig(): MovementViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NewMovementFragmentHomeBinding(null, inflater.inflate(R.layout.asn, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(MovementItemClickListener(this))
        // Observing with viewLifecycleOwner stops the updates when the view goes away, so a
        // recreated view does not add a second live observer.
        viewModel.todayItems.observe(viewLifecycleOwner) { adapter.setList(it) }
    }
}
