/*
 * Lists Action items in a recycler view that is driven by an activity-scoped PopupScenesViewModel.
 * initView logs a tracking event and sets the title. It then starts PopupShowTaskCoroutine with a
 * ResultConsumer, which passes its Boolean to pendingAction. Last, it subscribes three observers:
 * the load flag rewrites the title, the message queue replaces the list, and the result code
 * refreshes one row. Callers set pendingAction before the result arrives if they want it.
 */
package app.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.fragment.binding.core.EmptyViewBinding
import app.data.function.TwoArgAction
import app.strings.StringDecoder as StringCipher
import app.files.apps.EventTracker
import app.ui.main.databinding.GunBinding
import app.popup.actions.PopupScenesViewModel
import app.popup.actions.PopupShowTaskCoroutine
import app.popup.actions.adapter.StatusAdapter
import app.cache.dao.Action
import app.list.adapter.FingerAdapter
import kotlinx.coroutines.launch
import app.strings.StringDecoder

class PageListFragment : EmptyViewBinding() {
    /**
     * ResultConsumer calls this once with the fragment and the Boolean result, then sets it back
     * to null.
     */
    var pendingAction: TwoArgAction<Fragment, Boolean>? = null

    /**
     * Scoped to the activity, so every fragment in that activity shares this instance and its
     * LiveData.
     */
    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    /**
     * Held by the fragment instance, so the same adapter outlives view recreation. StatusAdapter
     * binds the Action rows.
     */
    val adapter: FingerAdapter by lazy {
        FingerAdapter().apply {
            @Suppress("UNCHECKED_CAST")
            register(Action::class.java as Class<Any>, StatusAdapter())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        EventTracker.track(
            viewModel.popupState().eventName,
            mapOf(StringDecoder.decode(byteArrayOf(), 59) to StringCipher.decode(byteArrayOf(), 139))
        )

        (requireBinding() as GunBinding).titleText.apply {
            // Reverse the chained XOR, from the last byte back to the first
            val prefixBytes = byteArrayOf()
            for (index in 23 downTo 1) {
                prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
            }
            prefixBytes[0] = (prefixBytes[0].toInt() xor 152).toByte()
            text = StringBuilder().append(String(prefixBytes, Charsets.UTF_8))
                .append(StringDecoder.decode(byteArrayOf(), 73)).toString()
        }

        viewModel.apply {
            val consumer = ResultConsumer<Boolean>(this@PageListFragment)
            // Runs in the view model's scope, not the view's, so the task can finish after this
            // view is gone.
            viewModelScope.launch { PopupShowTaskCoroutine(this@apply, consumer).run() }
        }

        (requireBinding() as GunBinding).recyclerView.apply {
            // Without a layout manager the recycler view lays out no rows, even once ListObserver
            // attaches the adapter.
            layoutManager = LinearLayoutManager(requireContext())
        }

        viewModel.apply {
            // Observers tied to viewLifecycleOwner stop when the view is destroyed, so recreating
            // the view does not stack duplicates.
            adLoadState.observe(viewLifecycleOwner, LoadingStateObserver(this@PageListFragment))
            messageQueue.observe(viewLifecycleOwner, ListObserver(this@PageListFragment))
            resultCode.observe(viewLifecycleOwner, PositionObserver(this@PageListFragment))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): ViewDataBinding =
        GunBinding.inflate(inflater, container, false)

    override fun initData() {}

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 230)
        }
    }
}
