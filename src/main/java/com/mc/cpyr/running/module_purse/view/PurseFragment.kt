/*
 * Builds the wallet page. initData loads two ads, wires logout and observes the shared account
 * event, then fills the record grid and the wallet grid and starts a token request with WXManager.
 * Both the token callback and the account observer end in bindUserInfo. That method switches the
 * header between a logged-in look (round avatar, nickname, account line) and a logged-out look. In
 * the logged-out look, tapping the avatar, nickname or login area starts the token request again
 * with the flag set to true.
 */
package com.mc.cpyr.running.module_purse.view

import app.strings.StringDecoder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.mc.cpyr.wxsdk.WXManager
import core.framework.base.android.fragment.vm.BaseVmFragment
import com.kits.core.base.util.log.EventBuilder as Logger
import app.ads.AdManager as LogSwitch
import core.main.home.viewmodel.MainViewModel
import app.oauth.user.OAuthUser as WXUserInfo
import core.module.running.purse.ui.databinding.FragmentPurseBinding
import core.module.running.purse.ui.fragment.adapter.PurseRecordAdapter
import core.module.running.purse.ui.fragment.adapter.PurseWalletAdapter
import core.module.running.purse.ui.model.entity.PurseAccountEntity
import core.module.running.purse.ui.viewmodel.PurseViewModel
import core.module.running.purse.user.state.UserViewModel
import ad.status.callback.AdLoader as AdLoadManager
import lib.template.factory.BannerViewFactory as BannerAdStyle
import app.ui.decor.GridDividerDecoration as PurseSpaceItemDecoration
import common.nativead.template.DefaultNativeAdViewFactory as PageAdStyle
import app.ad.listener.QueryBuilder as AdProviderManager
import app.bootstrap.EventBroadcaster as BuryingPointManager
import app.config.bean.ConfigStore as ConfigManager
import core.sdk.base.service.vip.VipProviderManager
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O
import common.android.util.helper.AndroidUtils.dp2px

/**
 * Registers this fragment under the given path so ARouter can build it by path instead of by
 * class.
 */
@Route(path = "/wallet/fm/home")
class PurseFragment : BaseVmFragment<FragmentPurseBinding>() {

    /**
     * Both view models are fetched from the host activity's ViewModelProvider, so this fragment
     * gets the same instances as other fragments of that activity.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    private val secondaryViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PurseViewModel::class.java)
    }

    private val recordAdapter by lazy {
        PurseRecordAdapter()
    }

    private val walletAdapter by lazy {
        PurseWalletAdapter()
    }

    /**
     * Lazy because requireActivity() throws before the fragment is attached; the first access
     * happens in initData, when an activity is present.
     */
    val wxManager by lazy {
        WXManager(requireActivity(), this)
    }


    /**
     * Status 200 with a user reports an event and shows the logged-in header. Status 200 with a
     * null user does nothing, so the header keeps whatever state it had. Any other status reports
     * a different event and forces the logged-out header.
     */
    val wxListener = object : WXManager.ResultCallback {
        override fun onResult(status: Int, user: WXUserInfo?) {
            if (status == 200) {
                if (user != null) {
                    //汇报事件
                    BuryingPointManager.dispatch(
                        oOoOoO0O.decode(byteArrayOf(), 130), mapOf(
                            oOoOoO0O.decode(byteArrayOf(), 237) to oOoOoO0O.decode(byteArrayOf(), 140),
                        )
                    )

                    bindUserInfo(this@PurseFragment, user)
                }
            } else {
                //汇报事件
                BuryingPointManager.dispatch(
                    oOoOoO0O.decode(byteArrayOf(), 80), mapOf(
                        oOoOoO0O.decode(byteArrayOf(), 199) to StringDecoder.decode(byteArrayOf(), 40),
                    )
                )
                bindUserInfo(this@PurseFragment, null)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPurseBinding {
        return FragmentPurseBinding.inflate(inflater, container, false)
    }

    override fun onLazyLoad() {

    }

    override fun initData() {
        //汇报事件
        BuryingPointManager.send(
            oOoOoO0O.decode(byteArrayOf(), 239)
        )

        AdLoadManager.loadAd(
            StringDecoder.decode(byteArrayOf(), 125),
            binding.adContainer, this, PageAdStyle()
        ) { }
        AdLoadManager.loadAd(
            StringDecoder.decode(byteArrayOf(), 137),
            binding.content.bannerAdContainer, this, BannerAdStyle()
        ) { }

        // The header is not reset here; it changes only if weChatAccountEntityEvent later emits.
        binding.content.btnLogout.setOnClickListener {
            UserViewModel.logout()
        }

        // Bound to viewLifecycleOwner so updates stop when the view is destroyed. Both branches
        // pass the value straight through, so a null emission shows the logged-out header.
        UserViewModel.weChatAccountEntityEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                bindUserInfo(this, it)
            } else {
                bindUserInfo(this, null)
            }
        }

        binding.content.btnBind.setOnClickListener {
        }

        binding.content.btnSetting.setOnClickListener {
        }


        // True only when lookupEntry finds an entry for the key and the user is not VIP; a VIP
        // user therefore never sees the record grid.
        val isHas48 =
            AdProviderManager.instance.lookupEntry(
                StringDecoder.decode(byteArrayOf(), 71)
            ) != null && !VipProviderManager.isVip()
        // The record grid is shown only while both switches allow it (or no config is present)
        if (ConfigManager.getConfig()?.getSwitchConfig()?.isRecordPanelEnabled() != false &&
            ConfigManager.getConfig()?.getSwitchConfig()?.isRecordListEnabled() != false &&
            isHas48
        ) {
            // Three columns; the item decoration adds 10 dp of spacing, converted to pixels for
            // the current screen density.
            binding.content.rvRecord.layoutManager = GridLayoutManager(context, 3)
            binding.content.rvRecord.adapter = recordAdapter
            binding.content.rvRecord.addItemDecoration(
                PurseSpaceItemDecoration(dp2px(requireContext(), 10))
            )
            // The three entries differ only in their strings and icon; the adapter receives them
            // in the order added.
            recordAdapter.setList(ArrayList<PurseAccountEntity>().apply {
                if (!VipProviderManager.isVip()) {
                    add(
                        PurseAccountEntity(
                            accountName = StringDecoder.decode(byteArrayOf(), 86),
                            accountPlaced = oOoOoO0O.decode(byteArrayOf(), 193),
                            accountIcon = R.drawable.wny
                        )
                    )
                    add(
                        PurseAccountEntity(
                            accountName = oOoOoO0O.decode(byteArrayOf(), 78),
                            accountPlaced = StringDecoder.decode(byteArrayOf(), 88),
                            accountIcon = R.drawable.nki
                        )
                    )
                    add(
                        PurseAccountEntity(
                            accountName = StringDecoder.decode(byteArrayOf(), 225),
                            accountPlaced = oOoOoO0O.decode(byteArrayOf(), 159),
                            accountIcon = R.drawable.kd4
                        )
                    )
                }
            })
        } else {
            // Hides the whole record section, including its heading, not just the list.
            binding.content.layoutRecord.visibility = View.GONE
        }

        // Unlike the record grid, the wallet grid is always set up, with two columns; for VIP
        // users its list is empty, so the grid shows no items.
        binding.content.rvWallet.layoutManager = GridLayoutManager(context, 2)
        binding.content.rvWallet.adapter = walletAdapter
        binding.content.rvWallet.addItemDecoration(
            PurseSpaceItemDecoration(dp2px(requireContext(), 10))
        )
        walletAdapter.setList(ArrayList<PurseAccountEntity>().apply {
            if (!VipProviderManager.isVip()) {
                add(
                    PurseAccountEntity(
                        accountName = StringDecoder.decode(byteArrayOf(), 164),
                        accountPlaced = StringDecoder.decode(byteArrayOf(), 146),
                        accountIcon = R.drawable.r4s
                    )
                )
                add(
                    PurseAccountEntity(
                        accountName = StringDecoder.decode(byteArrayOf(), 35),
                        accountPlaced = StringDecoder.decode(byteArrayOf(), 173),
                        accountIcon = R.drawable.bk8
                    )
                )
            }
        })

        // First token attempt with false. The logged-out header taps repeat the call with true,
        // and every outcome comes back through wxListener.
        wxManager.loadToken(wxListener, false)


    }

    override fun onResume() {
        super.onResume()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Kept in the companion so the callback and the observer share one code path. It reads
         * fragment.binding, so it must run only while the fragment's view exists.
         */
        fun bindUserInfo(fragment: PurseFragment, info: WXUserInfo?) {
            // Logs the received user only when LogSwitch.isLoggable(1) returns true.
            if (LogSwitch.isLoggable(1)) Logger.log(oOoOoO0O.decode(byteArrayOf(), 145) + info)
            //登陆信息存在
            if (info != null) {
                // Glide.with(fragment) ties the image load to the fragment's lifecycle; CircleCrop
                // crops the downloaded head image to a circle.
                Glide.with(fragment)
                    .load(info.headImgUrl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(fragment.binding.content.ivAvatar)

                fragment.binding.content.tvAccountInfo.visibility = View.VISIBLE
                // The account line is a decoded prefix followed by the app's display name from
                // resources.
                fragment.binding.content.tvAccountInfo.text =
                    StringDecoder.decode(byteArrayOf(), 92) +
                            fragment.getString(net.qgandroidvmk.dchctsapple.R.string.app_name)
                fragment.binding.content.layoutLogin.visibility = View.GONE
                fragment.binding.content.tvNickname.text = info.nickname

                // Clears the login listeners set in the logged-out branch, so tapping these views
                // no longer starts a token request once a user is shown.
                fragment.binding.content.layoutLogin
                    .setOnClickListener {
                    }
                fragment.binding.content.tvNickname
                    .setOnClickListener {
                    }
                fragment.binding.content.ivAvatar
                    .setOnClickListener {
                    }


            } else {
                if (LogSwitch.isLoggable(1)) Logger.log(oOoOoO0O.decode(byteArrayOf(), 99))
                // Loads a local drawable instead of a URL, so the logged-out avatar needs no
                // network.
                Glide.with(fragment)
                    .load(R.drawable.fec)
                    .into(fragment.binding.content.ivAvatar)

                fragment.binding.content.tvNickname.text = oOoOoO0O.decode(byteArrayOf(), 17)
                fragment.binding.content.tvAccountInfo.visibility = View.GONE
                fragment.binding.content.layoutLogin.visibility = View.VISIBLE
                // All three views start the same interactive token request; its result goes back
                // through wxListener into this method.
                fragment.binding.content.layoutLogin.setOnClickListener {
                    fragment.wxManager.loadToken(fragment.wxListener, true)
                }
                fragment.binding.content.tvNickname.setOnClickListener {
                    fragment.wxManager.loadToken(fragment.wxListener, true)
                }
                fragment.binding.content.ivAvatar.setOnClickListener {
                    fragment.wxManager.loadToken(fragment.wxListener, true)
                }
            }
        }
    }
}
