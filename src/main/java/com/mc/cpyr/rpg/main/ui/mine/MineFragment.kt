/*
 * Drives the profile page: a menu list, the user's avatar and name, an earnable-gold label and a
 * daily sign-in grid whose progress is cached in preferences. The view model is shared at activity
 * scope and holds the live data. observeViewModel binds each stream to views. initData wires
 * adapters and click handlers, seeds the menu, and restores or rebuilds sign-in state from a JSON
 * cache that is valid for one day. Both the sign-in button and a tap on a sign cell go through
 * randomAdVideo, which shows an ad dialog and asks the view model for an award only when the ad
 * result reaches one particular status.
 */
package com.mc.cpyr.rpg.main.ui.mine

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.report.event.EventReporter as ReportUtils
import app.base.lib.core.task.ActivityTask
import app.base.lib.core.util.AppUtils
import app.strings.StringDecoder as ByteStringDecoder
import app.common.ui.ext.AdManager as UiUtils
import app.ad.launch.AdDialog
import app.ad.launch.AdDialog.Args as AdDialogConfig
import app.data.function.Action as AdConsumer
import ad.display.model.AdResult
import ad.state.AdRequest
import app.framework.mvvm.list.binder.base.BaseBindingBinder
import app.framework.widget.guide.AwardGoldConfig
import app.ui.events.EventConsumer as AdCallback
import app.rpg.main.base.common.event.GlobalLiveData
import app.files.apps.EventTracker as BranchTracker
import app.rpg.main.base.common.ui.BaseFragment
import app.rpg.main.mine.module.databinding.FragmentMineBinding
import app.menu.state.adapter.MenuAdapter as MineMenuItemAdapter
import app.menu.state.item.MenuItem
import app.rpg.main.mine.module.ui.list.sign.SignItem
import app.menu.prefs.PrefsStore as MinePrefs
import app.rpg.main.mine.module.viewmodel.CachedSignData
import app.account.viewmodel.MineViewModel
import app.rpg.main.ui.page.viewmodel.ViewModelFactory as MineViewModelFactory
import app.rpg.main.widget.dialog.SignInDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rgp.model.utils.AwardAdType
import java.util.TimeZone
import net.qgandroidvmk.dchctsapple.R
import app.rpg.main.mine.module.BR
import app.strings.StringDecoder
import unnamed.MenuItemActions
import common.android.util.helper.AndroidUtils as DensityUtils

@Route(path = "/rpg/fragment/mine")
class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {
    override fun getLayoutId() = R.layout.xce

    /**
     * Built lazily on the first award for a sign cell, from two decoded strings.
     */
    private val awardConfig by lazy {
        AwardGoldConfig(
            ByteStringDecoder.decode(byteArrayOf(), 25),
            StringDecoder.decode(byteArrayOf(), 130)
        )
    }
    /**
     * Backing list handed to the menu adapter. The click handler reads actions from this list by
     * position for every row except the first.
     */
    private var items: MutableList<MenuItem> = mutableListOf()
    private var adapter: MineMenuItemAdapter? = null
    private var contentView: View? = null

    /**
     * Created on first use by the signList observer or by initData. Each SignItem is bound through
     * the layout's item variable, and tapping a cell starts the ad flow with book set and that
     * cell's position.
     */
    private val listAdapter by lazy {
        MultiTypeAdapter().apply {
            val binder = object : BaseBindingBinder<SignItem>(R.layout.aj2, BR.item) {}
            binder.onItemClick = { position: Int -> randomAdVideo(true, position) }
            register(SignItem::class.java, binder)
        }
    }

    private val activityTask by lazy {
        ActivityTask(requireActivity())
    }

    /**
     * The view model is scoped to the host activity, so other fragments in that activity that
     * request MineViewModel with this factory share the same instance and its live data.
     */
    override fun createViewModel(): MineViewModel =
        ViewModelProvider(requireActivity(), MineViewModelFactory()).get(MineViewModel::class.java)

    override fun initViews() {

    }

    override fun initListener() {

    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The safe call skips the update while the adapter has not yet been built in initData.
        viewModel.menuItems.observe(this, Observer {
            adapter?.setList(it)
        });

        viewModel.userInfo.observe(this, Observer {
            val resp = it;
            {
                // The Glide request sits in a lambda that is invoked at once. It loads the avatar
                // with a placeholder and no fade transition, and rounds the corners by 3 dp
                // converted to pixels.
                UiUtils.glideWith(binding.ivAvatar).load(resp.avatar)
                    .placeholder(R.drawable.wqe)
                    .transition(DrawableTransitionOptions().dontTransition())
                    .apply(RequestOptions().transform(RoundedCorners(DensityUtils.dp2px(requireContext(), 3))))
                    .dontAnimate()
                    .into(binding.ivAvatar)
            }()

            // An empty nickname falls back to a decoded prefix plus the last four characters of
            // the user id. For example, the id "10023456" gives the suffix "3456".
            binding.tvNickname.text =
                if (resp.nickname.isEmpty())
                    StringDecoder.decode(byteArrayOf(), 143) + resp.userId.substring((resp.userId.length - 4)) else
                    resp.nickname;

            binding.tvUserId.text = StringDecoder.decode(byteArrayOf(), 210) + resp.userId
        });


        GlobalLiveData.canEarnGold.observe(this, Observer {
            // The count is formatted into a string resource, and the last two characters are drawn
            // at an absolute size of 40 px. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing
            // when text is inserted at either end.
            SpannableString(getString(R.string.ynp, it)).let { spannableString ->
                spannableString.setSpan(
                    AbsoluteSizeSpan(40),
                    spannableString.length - 2, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                binding.tvGold.text = spannableString
            }
        })

        viewModel.signList.observe(this, Observer {
            // Replaces the whole item list and rebinds every cell, because no diff is computed.
            listAdapter.items = it;
            listAdapter.notifyDataSetChanged();
        })


        viewModel.signInDialogData.observe(this, Observer {
            // Each emission shows a new SignInDialog in the child fragment manager, carrying the
            // emitted reward. Its listener ignores all three callback values.
            SignInDialog().apply {
                flag = true
                reward = it;
                listener = { _: Boolean, _: Int, _: Int -> }
            }.show(childFragmentManager, StringDecoder.decode(byteArrayOf(), 44))

        })

        viewModel.signCount.observe(this, Observer {
            // At a count of 6 the sign-in button is disabled and recoloured. Other counts leave
            // the button's state untouched, so nothing here re-enables it.
            if (it == 6) {
                binding.btnSignIn.isEnabled = false;
                binding.btnSignIn.isClickable = false;
                binding.btnSignIn.setTextColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 95)))
            }
            binding.tvSignCount.text = getString(R.string.jy3, it)
        })
    }

    override fun initData() {
        ReportUtils.report(ByteStringDecoder.decode(byteArrayOf(), 169));

        // The menu adapter wraps `items`. Rows also arrive by setting viewModel.menuItems, which
        // the observer forwards to setList.
        adapter = MineMenuItemAdapter(items);
        binding.rvMenu.layoutManager = LinearLayoutManager(requireContext());
        binding.rvMenu.adapter = adapter;

        // Row 0 runs activityTask instead of its own action. Every other row runs the action
        // stored at that index of `items`.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val action = if (position == 0) activityTask else items[position].action;
            action.run()
        }

        // Reports the click, then navigates through ARouter to a decoded path with one decoded
        // string extra.
        binding.layoutEntrance.setOnClickListener {
            ReportUtils.report(StringDecoder.decode(byteArrayOf(), 185))
            val value = ByteStringDecoder.decode(byteArrayOf(), 106)

            ARouter.getInstance()
                .build(ByteStringDecoder.decode(byteArrayOf(), 219))
                .withString(ByteStringDecoder.decode(byteArrayOf(), 31), value)
                .navigation(this.requireContext());
        }

        // Three rows are added. The first shows "v" plus the app version name as its trailing
        // text, and the other two have none.
        viewModel.menuItems.value = mutableListOf<MenuItem>().apply {
            add(
                MenuItem(
                    R.drawable.grf,
                    ByteStringDecoder.decode(byteArrayOf(), 195),
                    "v${AppUtils.getVersionName()}",
                    MenuItemActions.VERSION_ITEM_ACTION))
            add(
                MenuItem(
                    R.drawable.jyy,
                    ByteStringDecoder.decode(byteArrayOf(), 204),
                    null,
                    MenuItemActions.SECOND_ITEM_ACTION))
            add(
                MenuItem(
                    R.drawable.xlg,
                    ByteStringDecoder.decode(byteArrayOf(), 105),
                    null,
                    MenuItemActions.THIRD_ITEM_ACTION))
        }

        Log.e(StringDecoder.decode(byteArrayOf(), 104), StringDecoder.decode(byteArrayOf(), 196) + viewModel.getSignCache());
        // With no cache, a fresh list is built and saved at once with the current time, the view
        // model's items and its count. signCount must already hold a value, because it is read
        // with !!.
        if (viewModel.getSignCache().isNullOrEmpty()) {
            viewModel.initSignList();
            MinePrefs.saveValue(
                viewModel.signCacheKey,
                Gson().toJson(CachedSignData(System.currentTimeMillis(), viewModel.signItems, viewModel.signCount.value!!))
            );
        } else {
            val savedObject =
                Gson().fromJson(viewModel.getSignCache(), CachedSignData::class.java) as CachedSignData
            // Worked example with a rawOffset of 28,800,000 ms. Saving at local 22:00 makes
            // (savedTime + offset) mod 86,400,000 equal 79,200,000, so target is savedTime +
            // 7,200,000, two hours later.
            val currentTimeMillis = System.currentTimeMillis()
            // The cached data expires at the first local midnight after it was saved
            val target = (savedObject.savedTime) +
                    1000 * 60 * 60 * 24 - (savedObject.savedTime + TimeZone.getDefault().rawOffset) % (1000 * 60 * 60 * 24).toLong()
            Log.e(StringDecoder.decode(byteArrayOf(), 61), ByteStringDecoder.decode(byteArrayOf(), 188) + target)
            // Once that moment has passed, the list is rebuilt and updated. Otherwise the cached
            // count and items are restored. The count goes through postValue, so its observer runs
            // later, while signList is set synchronously.
            if (currentTimeMillis >= target) {
                viewModel.initSignList();
                viewModel.updateSignList();
            } else {
                viewModel.signCount.postValue(savedObject.signCount);
                viewModel.signItems = savedObject.signItems
                viewModel.signList.value = viewModel.signItems;
            }

        }

        // Each tap adds one to the count, refreshes the list and then shows the ad with book set
        // to false. The award is requested only if the ad result passes the status check in
        // randomAdVideo.
        binding.btnSignIn.setOnClickListener {
            viewModel.apply {
                signCount.value = signCount.value!! + 1;
                updateSignList();
                randomAdVideo(false, 0);
            }
        }

        // The sign grid has four columns per row.
        binding.rvSign.layoutManager = GridLayoutManager(context, 4);
        binding.rvSign.adapter = listAdapter;
    }

    /**
     * Shows an ad dialog and requests an award when it finishes. book is true for a tap on a sign
     * cell, with bookPos as that cell's position, and false for the sign-in button.
     */
    fun randomAdVideo(book: Boolean, bookPos: Int) {
        if (book) {
            ReportUtils.report(ByteStringDecoder.decode(byteArrayOf(), 108))
        } else {
            ReportUtils.report(StringDecoder.decode(byteArrayOf(), 12))
        }
        val fragmentManager = childFragmentManager
        val consumer = object : AdConsumer<AdResult<AdRequest>> {
            override fun accept(result: AdResult<AdRequest>) {
                // Only status ordinal 6 leads to an award, and ordinal 7 to a toast. Any other
                // status is ignored.
                val ordinal = result.status.ordinal
                if (ordinal != 6) {
                    if (ordinal == 7) {
                        UiUtils.showToast(this@MineFragment, ByteStringDecoder.decode(byteArrayOf(), 155))
                    }
                } else if (book) {
                    BranchTracker.track(ByteStringDecoder.decode(byteArrayOf(), 63))
                    // Sign-cell awards use the newredpack scene and pass the cell position. The
                    // gold overlay is attached only when the grid still holds a cell at that
                    // position.
                    viewModel.receiveAward(ByteStringDecoder.decode(byteArrayOf(), 71), AwardScene.newredpack.name, book, bookPos)
                    if (binding.rvSign.adapter?.itemCount!! >= bookPos + 1)
                        awardConfig.attach(contentView);
                } else {
                    BranchTracker.track(StringDecoder.decode(byteArrayOf(), 59))
                    // Button awards use the videowelfare scene with position 0.
                    viewModel.receiveAward(ByteStringDecoder.decode(byteArrayOf(), 38), AwardScene.videowelfare.name, book, 0)
                }
            }
        }
        val type = AwardAdType.VIDEO
        val tag = StringDecoder.decode(byteArrayOf(), 2)
        // The same decoded string serves as both the dialog's config tag and its fragment tag.
        AdDialog.newInstance(AdDialogConfig(tag, true, false, true), AdCallback(consumer))
            .show(fragmentManager, tag)
    }

    override fun onResume() {
        super.onResume()
        ReportUtils.report(ByteStringDecoder.decode(byteArrayOf(), 34))
        // Reloading on every resume refreshes the avatar, nickname and id through the userInfo
        // observer.
        viewModel.loadUserInfo()
    }
}
