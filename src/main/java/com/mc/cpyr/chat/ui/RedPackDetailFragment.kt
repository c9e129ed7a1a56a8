/*
 * Shows a red-packet award detail card as a full-screen dialog. createBinding inflates the card,
 * wires three click listeners and the list adapter, reads the award item and award info from the
 * ArgsHolder singleton, and observes the activity-scoped AwardViewModel. With award info present
 * it fills the list through loadRedPackDetails; otherwise a red-packet item starts loadAward and
 * AwardLoader, and with neither an error is shown. closeWithResult posts any pendingResult and
 * dismisses. Because the view model outlives this fragment, onDestroyView clears its error value.
 */
package com.mc.cpyr.chat.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.core.common.args.ArgsHolder
import app.common.ui.OptionFlags
import app.base.ui.core.dialog.BaseDialogFragment
import app.message.model.Message2 as Message
import app.net.api.SessionRepository
import app.chat.home.RedPackAnimObserver
import app.chat.home.RedPackBalanceObserver
import app.chat.home.RedPackDetailClickListener
import app.chat.home.RedPackDetailDataObserver
import app.chat.home.RedPackRuleClickListener
import app.chat.home.RedPackShareClickListener
import app.ui.databinding.card.CardContentBinding
import app.wallet.state.ChatMessageItem
import app.wallet.state.TaggedValue
import app.chat.main.ui.mapper.toDetailState
import app.chat.module.feature.viewmodel.AwardLoader
import app.home.ui.state.AwardViewModel
import app.chat.module.feature.viewmodel.AwardViewModelFactory
import app.anim.overlay.AnimationOverlay
import app.util.ScopeUtil
import app.crash.DateFormatter
import app.list.adapter.FingerAdapter
import app.bootstrap.EventBroadcaster
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.common.ui.ext.AdManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rgp.model.data.MsgType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.random.Random
import app.strings.StringDecoder as oOoOoO0O

/**
 * All constructor parameters have defaults, so Kotlin also generates a no-argument constructor,
 * which route-based creation can use; isPreview is then false.
 */
@Route(path = "/chat/fragment/chatAward")
class RedPackDetailFragment(var isPreview: Boolean = false) :
    BaseDialogFragment<Pair<Int, Int>>() {

    /**
     * Static entry points let the listener and observer classes reach the binding and close the
     * dialog.
     */
    companion object {
        /**
         * Page index passed to getNormalQuery, so only the first page is ever requested.
         */
        private const val DEFAULT_PAGE = 0

        @JvmStatic
        fun requireBinding(fragment: RedPackDetailFragment): CardContentBinding = fragment.requireBinding()

        @JvmStatic
        fun dismissWithResult(fragment: RedPackDetailFragment, action: String) = fragment.closeWithResult(action)

        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 93)
            oOoOoO0O.decode(byteArrayOf(), 187)
        }
    }

    /**
     * Assigned in createBinding; calling requireBinding before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CardContentBinding
    /**
     * When non-null, it takes precedence over awardItem in choosing how createBinding loads data.
     */
    var awardInfo: TaggedValue? = null
    var awardItem: ChatMessageItem? = null
    /**
     * closeWithResult posts this only when it is non-null; otherwise the dialog just dismisses.
     */
    var pendingResult: Pair<Int, Int>? = null
    var contentView: View? = null

    /** The award animation shown over the page, while it shows. */
    var rootView: View? = null

    fun requireBinding(): CardContentBinding = binding

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance; the
     * first read must happen after attach because requireActivity throws otherwise.
     */
    private val _pg: Lazy<AwardViewModel> = lazy {
        ViewModelProvider(
            requireActivity(),
            AwardViewModelFactory()
        ).get(AwardViewModel::class.java)
    }

    private val chatConfigLazy = lazy(AwardItemFactory)

    // Date pattern used for the time labels of the list items
    val timePattern: String = oOoOoO0O.decode(byteArrayOf(), 43)

    /**
     * One adapter per fragment instance, first created when createBinding assigns it to the list.
     */
    private val adapterLazy = lazy(ItemBinderFactory)

    /**
     * Stays 88.88 on the award-info path; only the award-item path replaces it with a random
     * value.
     */
    var progressPercent: Float = 88.88F

    override fun bindingBtnInterface(): ReactiveFragmentResultObserver<Pair<Int, Int>> {
        return object : ReactiveFragmentResultObserver<Pair<Int, Int>>() {
            /**
             * 0 to 0 is the observer's fallback result when no other result is supplied.
             */
            override fun defaultResult(): Pair<Int, Int> {
                return 0 to 0
            }
        }
    }

    override fun getLayoutId(): Int {
        return OptionFlags.dialogWidth()
    }

    override fun getDialogHeight(): Int {
        return OptionFlags.dialogHeight()
    }

    override fun onViewReady() {
    }

    /**
     * Fills the screen, makes the status bar transparent and lays content out behind it.
     */
    override fun setupWindow(window: Window) {
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // layoutInDisplayCutoutMode exists only from API 28, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.also { attr ->
                attr.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Reassigning the attributes makes the window apply the modified cutout mode.
                window.attributes = attr
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the full-screen style is in place before the dialog is created.
        setStyle(STYLE_NORMAL, net.qgandroidvmk.dchctsapple.R.style.DialogFullScreen)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new observer of the shared view model would otherwise receive the last error again.
        viewModel.errorData.value = null
    }

    // Reports the close action when enabled, then delivers any pending result and dismisses.
    fun closeWithResult(action: String) {
        // Only preview instances report the close action, with the action string as the single
        // parameter.
        if (isPreview) {
            val params = HashMap<String, String>()
            params[ObfuscatedStringDecoder.decode(byteArrayOf(), 217)] = action
            EventBroadcaster.onEvent(oOoOoO0O.decode(byteArrayOf(), 87), params)
        }
        // Copied to a local so the smart cast to non-null works on the mutable property.
        val result = pendingResult
        if (result != null) {
            postResult(result)
        }
        // Allowing state loss avoids an exception if the host state has already been saved.
        dismissAllowingStateLoss()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Inflated without attaching to the container; the root is returned to the caller.
        binding = DataBindingUtil.inflate<CardContentBinding>(
            inflater,
            net.qgandroidvmk.dchctsapple.R.layout.dfb,
            container,
            false
        )
        EventBroadcaster.onEvent(oOoOoO0O.decode(byteArrayOf(), 226))
        binding.title.setOnClickListener(
            RedPackDetailClickListener(
                this
            )
        )
        binding.label.setOnClickListener(
            RedPackShareClickListener(
                this
            )
        )
        binding.priceText.setOnClickListener(
            RedPackRuleClickListener(
                this
            )
        )
        // Reading adapter here creates the lazy FingerAdapter.
        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerList.adapter = adapter

        // Creates an empty holder when none exists, so the non-null assertion below cannot fail.
        if (ArgsHolder.instance == null) {
            ArgsHolder.instance = ArgsHolder(null)
        }
        val args = ArgsHolder.instance!!
        // as? yields null for a missing or differently typed argument instead of throwing.
        awardItem = args.get(ObfuscatedStringDecoder.decode(byteArrayOf(), 193)) as? ChatMessageItem

        awardInfo = args.get(ObfuscatedStringDecoder.decode(byteArrayOf(), 18)) as? TaggedValue

        viewModel.awardResult.observe(this, RedPackDetailDataObserver(this))
        viewModel.errorData.observe(this, RedPackBalanceObserver(this))
        viewModel.loadingData.observe(this, RedPackAnimObserver(this))
        awardItem?.let {
            AdManager.loadImage(
                binding.icon,
                it.title,
                true,
                0,
                0,
                0,
                0,
                0,
                it.backgroundRes
            )
            binding.countText.text = "${it.body}${ObfuscatedStringDecoder.decode(byteArrayOf(), 34)}"
        }

        awardInfo?.let {
            binding.caption.text = getString(
                net.qgandroidvmk.dchctsapple.R.string.tmw,
                it.count.toString(),
                it.label
            )
        }
        // Each let lambda ends in a call or assignment, so it returns Unit, never null; showError
        // runs only when both awardInfo and awardItem are null.
        awardInfo?.let {
            loadRedPackDetails(it.name)

        } ?: awardItem?.let {
            // A type that matches neither branch skips loadAward, but AwardLoader below is still
            // launched.
            when (it.type) {
                MsgType.NEW_PACKET.type -> {
                    //新人红包
                    viewModel.loadAward(oOoOoO0O.decode(byteArrayOf(), 253), AwardScene.new_.name)
                }
                MsgType.RED_PACKET.type -> {
                    //普通红包
                    viewModel.loadAward(oOoOoO0O.decode(byteArrayOf(), 81), AwardScene.common.name)
                }
            }
            ScopeUtil.launchScope(viewModel, AwardLoader(viewModel, null))
            // Upper bound is exclusive, so the value lies in [82.0, 96.99), for example 90.5.
            progressPercent = Random.nextDouble(82.0, 96.99).toFloat()
            binding.priceText.text = Html.fromHtml(
                getString(
                    net.qgandroidvmk.dchctsapple.R.string.vxy,
                    progressPercent,
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 236)
                )
            )
        } ?: AdManager.showError(this, ObfuscatedStringDecoder.decode(byteArrayOf(), 29))
        return binding
    }

    /**
     * Requests page 0 with a random size of 5 to 9 on the IO dispatcher, then builds rows in
     * lifecycleScope: the signed-in user's row first, carrying nickName as its hint and the
     * current time, then one row per message with earlier times.
     */
    fun loadRedPackDetails(nickName: String) {

        // The job is cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            (viewModel.repository.getNormalQuery(
                DEFAULT_PAGE,
                Random.nextInt(5, 10)
            ).flowOn(Dispatchers.IO)).collect { result ->
                if (result.isSuccess()) {
                    // A null or empty result leaves the adapter unchanged.
                    result.value?.let { items ->
                        if (items.isNotEmpty()) {
                            var currentTime = System.currentTimeMillis()
                            val chatItems = arrayListOf<ChatMessageItem>()
                            // Without a session the list has no user row and starts with the
                            // messages.
                            val user = SessionRepository.loadSession()
                            user?.let {
                                chatItems.add(
                                    ChatMessageItem(
                                        it.head,
                                        it.nickName.takeIf { name ->
                                            !name.isNullOrBlank()
                                        } ?: oOoOoO0O.decode(byteArrayOf(), 190),
                                        hint = ObservableField(nickName)
                                    ).apply {
                                        label.set(DateFormatter.formatMillis(currentTime, timePattern))
                                    })
                            }
                            items.forEach {
                                // Each row goes back 10 to 299 seconds; drawing 120 moves it
                                // 120000 ms earlier, so the times strictly decrease down the list.
                                currentTime -= 1000 * (Random.nextInt(10, 300))
                                // An element of any other type throws ClassCastException.
                                val item = (it as Message).toDetailState()
                                // Each message row's hint is a random whole number from 200 to
                                // 499.
                                item.hint.set("${Random.nextInt(200, 500)}")
                                item.label.set(DateFormatter.formatMillis(currentTime, timePattern))
                                chatItems.add(item)
                            }
                            adapter.submit(chatItems)
                            // The whole list is redrawn after the new rows are submitted.
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    // Failures are handed to the result itself; the list is not touched.
                    result.handleFailure()
                }
            }
        }

    }

    val chatViewModel: AnimationOverlay
        get() {
            return chatConfigLazy.value
        }


    val viewModel: AwardViewModel
        get() = _pg.value

    val adapter: FingerAdapter
        get() = adapterLazy.value


}
