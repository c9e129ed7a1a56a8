package com.mc.cpyr.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.home.HomeAdRunnable
import app.chat.home.HomeAdState
import app.chat.home.HomeCardAdapter
import app.chat.home.HomeScrollListener
import app.chat.home.HomeStateCollector
import app.chat.home.ValueAnimManager
import app.chat.main.home.databinding.CardBinding
import app.rpg.main.ui.page.viewmodel.ViewModelFactory
import app.wallet.state.ChatMessageItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.chat.vm.ConversationViewModel
import com.mc.cpyr.chat.work.IMWork
import kotlinx.coroutines.launch

/**
 * The chat tab: signs in (guest), loads the conversation, lists its messages and adds the
 * messages the message pump ([IMWork]) delivers while the page lives.
 */
@Route(path = "/chat/fragment/conversationList")
class HomeFragment : Fragment() {

    companion object {
        @JvmStatic
        fun bindingOf(fragment: HomeFragment): CardBinding = fragment.binding

        @JvmStatic
        fun requireBinding(fragment: HomeFragment): CardBinding = fragment.requireBinding()

        /** Opens the first red-packet message not opened yet. */
        @JvmStatic
        fun openFirstMessage(fragment: HomeFragment) {
            val adapter = fragment.messageAdapter
            val index = adapter.items.indexOfFirst { it is ChatMessageItem && !it.selected.get() }
            if (index < 0) return
            fragment.openMessage(index)
        }
    }

    lateinit var binding: CardBinding

    val viewModel: ConversationViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(ConversationViewModel::class.java)
    }

    val messageAdapter = HomeCardAdapter()

    /** The session whose messages are shown. */
    var conversationId: String? = null

    val imWork: Lazy<IMWork> = lazy { IMWork() }


    /** True while the guide bubble over a new red packet shows. */
    var redPacketPending = false

    /** True once the user answered the guide bubble. */
    var isFirstLoad = false

    /** Speed of the scroll to the latest message, in pixels per millisecond. */
    val ratio = 0.5f

    fun requireBinding(): CardBinding = binding

    /**
     * Opens the red-packet message of row [index]: the ad that goes first shows ([HomeAdRunnable]);
     * its end opens the red packet ([MessageEventConsumer]).
     */
    fun openMessage(index: Int) {
        val item = messageAdapter.items[index] as? ChatMessageItem ?: return
        binding.recyclerView.post(HomeAdRunnable(HomeAdState(this, item, index, false)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = messageAdapter
        messageAdapter.setOnItemClickListener { _, _, position -> openMessage(position) }
        binding.recyclerView.addOnScrollListener(HomeScrollListener(this))
        binding.stateLayout.showLoading()
        viewLifecycleOwner.lifecycleScope.launch {
            HomeStateCollector(this@HomeFragment).collectState()
        }
    }

    /** Waits until the page is in front, then shows its latest message. */
    suspend fun ensureGuideAdDisplayed() {
        whenResumed {
            binding.recyclerView.scrollToPosition(messageAdapter.items.size - 1)
        }
    }

    /** The red-ticket count's animator ([app.chat.home.HomeAnimationLambda]). */
    val valueAnimManager: Lazy<ValueAnimManager> = lazy { ValueAnimManager() }
}
