/*
 * A single button toggles a sleep record through SleepViewModel. While the model's running
 * LiveData is true, a click ends the sleep and then opens the result: FragmentHelper shows a
 * SleepResultRunnable wrapped around a SleepFragmentHolder of this fragment. Otherwise a click
 * starts a new sleep. The model is created in onCreate and the binding in onCreateView;
 * viewModel() exposes the model to outside code.
 */
package com.cc.bb.apacket11.sleep.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.layout.TitleTextBinding
import app.helper.fragment.FragmentHelper
import app.sleep.ui.SleepFragmentHolder
import app.sleep.ui.SleepResultRunnable
import com.alibaba.android.arouter.facade.annotation.Route
import com.cc.bb.apacket11.sleep.vm.SleepViewModel
import net.qgandroidvmk.dchctsapple.R

/**
 * The walk home's sleep page (flagged skin): its button starts a sleep ([SleepViewModel],
 * "sleep:sign:in:db") and, while one runs, ends it and then shows the result
 * ([SleepResultRunnable]).
 */
@Route(path = "/new/sleep/page/new_home")
class SleepFragment : Fragment() {

    lateinit var binding: TitleTextBinding
    private lateinit var sleepViewModel: SleepViewModel

    /**
     * Returns a lateinit field, so calling this before onCreate throws
     * UninitializedPropertyAccessException.
     */
    fun viewModel(): SleepViewModel = sleepViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sleepViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SleepViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TitleTextBinding(null, inflater.inflate(R.layout.xd4, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.sleepButton.setOnClickListener {
            // Read at click time. It starts as false and turns true only after start or after a
            // loaded history whose last sleep has no end, so both false and null take the start
            // branch.
            if (sleepViewModel.running.value == true) {
                // end runs first, so the last record already has its end time and running is false
                // by the time SleepResultRunnable gets the holder.
                sleepViewModel.end()
                FragmentHelper.with(this).show(SleepResultRunnable(SleepFragmentHolder(this)))
            } else {
                sleepViewModel.start()
            }
        }
    }

    companion object {
        const val requestCode = 0
    }
}
