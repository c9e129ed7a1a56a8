/*
 * Hosts the phrase game screen. loadData sets up two four-column grids, the toolbar and the submit
 * button, binds observers to the gold balance and to the activity-scoped PhraseViewModel's live
 * data, then loads a feed ad into the ad container. Picking a phrase goes through
 * PhraseItemClickListener, which writes the chosen label into one cell of the current group and
 * launches SubmitAnswerTask on the view model. The submit button instead resets the level and
 * plays a gold award once remainingCount has dropped to zero or below. An overlay view is shared
 * between these paths and is removed before a pick is processed and when the view is destroyed.
 */
package com.mc.cpyr.module_phrase.ui

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.running.common.bank.GoldType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Job
import net.qgandroidvmk.dchctsapple.R
import app.account.viewmodel.UserRepository
import app.message.model.UserInfo
import com.mc.cpyr.lib_common.state.AppStatus as Account
import ad.status.callback.AdLoader as FeedAdLoader
import app.game.phrase.common.coroutine.launchTask
import app.animation.LoginDailyConfig as ModelTracker
import app.animation.BagConfigBase as OverlayHelper
import app.game.phrase.feature.base.BaseBindingFragment
import app.game.phrase.feature.databinding.PhraseFragmentBinding
import app.game.phrase.feature.main.BoardObserver
import app.game.phrase.feature.main.CellObserver
import app.game.phrase.feature.main.EventObserver
import app.game.phrase.feature.main.GoldObserver
import app.game.phrase.feature.main.LevelObserver
import app.phrase.ui.PhraseViewModel
import app.phrase.ui.PhraseViewModelFactory
import app.game.phrase.feature.main.ResetLevelTask
import app.game.phrase.feature.main.ResultObserver
import app.game.phrase.feature.main.SubmitAnswerTask
import app.game.phrase.feature.main.ToolbarClickListener
import app.ui.list.adapter.TextIconAdapter as ItemClickListener
import app.ui.list.adapter.ImageTextAdapter as PhraseAdapter
import app.gold.model.Tag as PhraseItem
import app.config.loader.AnswerConfig as GoldCenter
import app.bootstrap.EventBroadcaster as Report
import app.strings.StringDecoder
import app.strings.StringDecoder as oOoOoO0O

/**
 * Registers the fragment with ARouter under this path so it can be opened by route.
 */
@Route(path = "/phrase/new")
class PhraseFragment : BaseBindingFragment<PhraseFragmentBinding>(),
    View.OnClickListener {
    /**
     * Scoped to the activity rather than the fragment, so the same PhraseViewModel is shared with
     * anything else using that activity and survives this fragment's view being recreated.
     */
    val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }

    val stateLazy = lazy {
        OverlayHelper()
    }

    override fun getLayoutId(): Int {
        return R.layout.avs
    }

    override fun lazyLoad() {

    }

    /**
     * The observers are tied to viewLifecycleOwner, so they stop receiving updates once
     * onDestroyView runs.
     */
    override fun loadData() {
        ModelTracker.setModel(Model.PHRASE)
        Report.onEvent(StringDecoder.decode(byteArrayOf(), 76))
        // 初始化类别窗口
        viewHolder().categoryList.layoutManager = GridLayoutManager(
            requireContext(),
            4,
            GridLayoutManager.VERTICAL,
            false
        )

        // 初始化短语窗口
        viewHolder().phraseList.layoutManager = GridLayoutManager(
            requireContext(),
            4,
            GridLayoutManager.VERTICAL,
            false
        )

        // 读取当前用户信息
        UserRepository().getUser().let {
            it.userInfo as UserInfo?
        }

        viewHolder().toolbar.setToolbarListener(
            ToolbarClickListener(this)
        )
        viewHolder().submitButton.setOnClickListener(this)
        GoldCenter.balanceLiveData.observe(viewLifecycleOwner, GoldObserver(this))
        viewModel().phraseGroupLiveData.observe(viewLifecycleOwner, BoardObserver(this))
        viewModel().phraseItemLiveData.observe(viewLifecycleOwner, LevelObserver(this))
        viewModel().itemChangeLiveData.observe(viewLifecycleOwner, CellObserver(this))
        viewModel().countLiveData.observe(viewLifecycleOwner, EventObserver(this))
        viewModel().clickCountLiveData.observe(viewLifecycleOwner, ResultObserver(this))
        val adId = StringDecoder.decode(byteArrayOf(), 80)
        val adContainer = viewHolder().adContainer
        // The callback reports an extra event only when the returned AdStatus is the constant at
        // ordinal 3, and ignores every other status.
        FeedAdLoader.loadAd(
            adId, adContainer, this
        ) { status: AdStatus ->
            if (status.ordinal == 3) {
                Report.onEvent(oOoOoO0O.decode(byteArrayOf(), 7))
            }
        }


    }

    /**
     * 当前选中短语的图标视图，不可见时返回 null
     */
    fun findSelectedItemView(): View? {
        // The phrase's priority is used as its layout position in phraseList. The result is null
        // when no phrase is found, pageAdapter is unset, no holder is laid out at that position,
        // or the holder is of another type.
        viewModel().findPhrase()?.let { item ->
            if (pageAdapter != null) {
                val holder = viewHolder().phraseList
                    .findViewHolderForLayoutPosition(item.priority)
                if (holder is PhraseAdapter.ItemViewHolder) {
                    return holder.icon
                }
            }
        }

        return null
    }

    /**
     * Only the submit button is handled, and only once remainingCount is zero or less. With its
     * initial Int.MAX_VALUE, a click does nothing until something lowers it.
     */
    override fun onClick(v: View) {
        if (v == viewHolder().submitButton) {
            if (remainingCount!! <= 0) {
                val model = viewModel()
                val context = requireActivity()
                // With no current item, the click is dropped before any state changes.
                val category = model.phraseItemLiveData.value ?: return
                category.bubble.extra = 0
                model.launchTask(
                    block = ResetLevelTask(model, category)
                )
                // isSuccess is set to false on this reset path, the opposite of what a phrase pick
                // sets.
                model.isSuccess = false

                model.phraseHolderLazy.apply {
                    // The award amount is the ANSWER gold config's limit, or 0 when that config or
                    // limit is missing, so the award still plays with zero.
                    val amount = GoldCenter.findGoldConfig(GoldType.ANSWER)?.limit?.toFloat() ?: 0.0f
                    awardType = GameAwardType.GOLD
                    play(
                        amount,
                        context
                    )
                }
            }
        }
    }

    /**
     * Cancelling job and removing the overlay here keeps neither running nor attached after the
     * fragment's view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        job?.cancel()
        removeOverlayView()
    }

    override fun onResume() {
        super.onResume()
    }

    // 移除遮罩
    fun removeOverlayView() {
        // Detaches the overlay from its parent when it has one, then drops the reference, so a
        // repeat call has nothing left to remove.
        stateLazy.value.run {
            overlayView?.let { view ->
                (view.parent as? ViewGroup)?.removeView(view)
            }
        }
        overlayView = null
    }

    var job: Job? = null

    fun viewModel(): PhraseViewModel = viewModelLazy.value

    var pageAdapter: PhraseAdapter? = null
    var overlayView: View? = null
    var clickListener: ItemClickListener? = null
    var remainingCount: Int? = Int.MAX_VALUE

    inner class PhraseItemClickListener : PhraseAdapter.OnItemClickListener {
        override fun onItemClick(v: View?, adapterPosition: Int, item: PhraseItem?) {
            // Without an available account, the pick is refused with a toast before the overlay is
            // touched.
            if (!Account.isAvailable) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.uu6),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            removeOverlayView()

            item ?: return
            val model = viewModel()
            val ctx = requireActivity()
            // finishing blocks a second pick while one is in progress. It stays set past this
            // point and is cleared here only when no group is loaded.
            if (model.finishing) {
                return
            }
            model.finishing = true
            model.isSuccess = true
            val category = model.phraseGroupLiveData.value ?: kotlin.run {
                model.showToast(
                    oOoOoO0O.decode(byteArrayOf(), 78)
                )
                model.finishing = false
                return
            }
            // This is a row-major index with four cells per row, the same width as the four-column
            // grids. For example, count 2 and id 1 select prizes[9].
            val currentCategory = category.prizes[
                category.count * 4 + category.id
            ]
            currentCategory.note = item.label

            // Setting the value notifies CellObserver with the edited cell before the submit task
            // is launched.
            model.itemChangeLiveData.value = currentCategory

            model.launchTask(
                block = SubmitAnswerTask(
                    model,
                    currentCategory,
                    item,
                    ctx
                )
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        init {
            oOoOoO0O.decode(byteArrayOf(), 106)
        }
    }
}
