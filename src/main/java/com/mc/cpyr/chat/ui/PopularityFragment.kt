/*
 * Shows a withdrawal-style screen whose amounts come from a Snapshot cached as JSON in PrefsStore
 * under the view model's cacheKey. initData loads that Snapshot, or creates one, and puts it into
 * snapshotStore, with a reset once the local midnight after its timestamp has passed. An observer
 * redraws the button and texts when the flag is set. initViews separately binds ProgressStore
 * progress to the same progress text. Both withdraw controls open a video ad dialog.
 */
package com.mc.cpyr.chat.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.mc.cpyr.rgp.model.utils.AwardAdType
import app.bootstrap.EventBroadcaster
import app.shell.ShellCommands
import app.ui.events.EventConsumer
import app.ui.events.PrefsStore
import core.feature.main.common.base.ui.BaseBindingFragment
import app.chat.home.PopularityStateConsumer
import core.feature.main.popularity.databinding.CommonWithdrawBinding
import core.feature.main.popularity.model.PopularityViewModel
import app.home.ui.state.ProgressStore
import app.home.ui.state.Snapshot
import app.ad.launch.AdDialog
import app.ad.launch.AdDialog.Args
import app.strings.StringDecoder as ObfuscatedStringDecoder
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O
import kotlin.random.Random
import java.util.TimeZone

@Route(path = "/chat/fragment/popularity")
class PopularityFragment : BaseBindingFragment<PopularityViewModel, CommonWithdrawBinding>() {

    /**
     * ViewModelProvider(this) scopes the model to this fragment's own ViewModelStore, not the
     * activity's.
     */
    override fun createViewModel() =
        ViewModelProvider(this).get(PopularityViewModel::class.java)


    override fun initData() {
        EventBroadcaster.post(ObfuscatedStringDecoder.decode(byteArrayOf(), 82))

        val viewModel = this.viewModel


        val prefs = PrefsStore

        // The Android getString signature is nullable, so null and the empty default both lead
        // into the first-run branch below.
        val data = prefs.prefs.getString(viewModel.cacheKey, "")

        if (data.isNullOrEmpty()) {

            // The observer reads flag, count and ratio. The random int here lies in 700..899,
            // because nextInt(500, 700) gives 500..699 before the +200. The double lies in [82.0,
            // 96.99).
            val snapshot = Snapshot(
                false,
                Random.nextInt(500, 700) + 200,
                System.currentTimeMillis(),
                Random.nextDouble(82.0, 96.99)
            )
            viewModel.snapshotStore.value = snapshot
            // Persisting the snapshot makes the next call take the else branch and run the
            // midnight check against this timestamp.
            prefs.saveString(viewModel.cacheKey, Gson().toJson(snapshot))

        } else {
            val snapshot = Gson().fromJson(data, Snapshot::class.java)


            val fetchTime = snapshot.timestamp
            // 计算次日 0 点
            val currentTime = System.currentTimeMillis()
            val zoneOffset = TimeZone.getDefault().rawOffset
            // Rounds up to the next local day boundary. With an offset of 8 h and a fetch at 10:00
            // local, the remainder is 36,000,000 ms, so nextMidnight = fetchTime + 50,400,000 ms
            // (14 h later).
            val nextMidnight =
                fetchTime + 86400000L - (fetchTime + zoneOffset) % 86400000L

            Log.e(
                ObfuscatedStringDecoder.decode(byteArrayOf(), 19),
                oOoOoO0O.decode(byteArrayOf(), 145) + nextMidnight
            )




            // 已过次日 0 点则重置
            if (currentTime >= nextMidnight) {

                // This reset value goes only into LiveData. The stored JSON keeps its old
                // timestamp.
                viewModel.snapshotStore.value = Snapshot(
                    false,
                    0,
                    0,
                    0.1
                )
            } else {
                viewModel.snapshotStore.value = snapshot
            }

        }


        // The redraw runs only when flag is true. Both snapshots built in this method pass false,
        // so only a cached snapshot read from prefs can reach it from here.
        viewModel.snapshotStore.observe(this) {

            if (it.flag) {
                binding.apply {
                    btnWithdrawNow.text = oOoOoO0O.decode(byteArrayOf(), 251)
                    btnWithdrawNow.setTextColor(Color.parseColor(oOoOoO0O.decode(byteArrayOf(), 255)))
                    btnWithdrawNow.setBackgroundResource(R.drawable.bg_withdraw_disabled)
                    btnWithdrawNow.isEnabled = false
                    tvWithdraw.isEnabled = false
                    val text = getString(R.string.popularity_money, it.count)

                    // Enlarges only the final character of the formatted amount to 40 px.
                    val spannable = SpannableString(text)
                    spannable.setSpan(
                        AbsoluteSizeSpan(40), // 大字号
                        spannable.length - 1, // 倒数第一位
                        spannable.length, // 到末尾
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    tvMoney.text = spannable
                    tvProgress.text =
                        Html.fromHtml(
                            getString(
                                R.string.popularity_ratio,
                                it.ratio,
                                ObfuscatedStringDecoder.decode(byteArrayOf(), 233)
                            )
                        )
                }
            }

        }
        // Gives randomMoney a value of 220..239, since nextInt(20, 40) excludes 40.
        val randomDigits = Random.nextInt(20, 40)
        val randomMoney = 200 + randomDigits
        val randomStr = getString(R.string.popularity_money, randomMoney)

// 设置最后一位字体变大
        val spannable = SpannableString(randomStr)
        spannable.setSpan(
            AbsoluteSizeSpan(40),
            spannable.length - 1, // 倒数第一位
            spannable.length, // 到末尾
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

// 赋值给 tvMoney
        binding.tvMoney.text = spannable


        val progress = 0.0f
        Log.e(
            oOoOoO0O.decode(byteArrayOf(), 183),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 6) + progress
        )

        // Both controls behave identically. They send the resume command first and then open the
        // ad dialog.
        binding.tvWithdraw.setOnClickListener {
            ShellCommands.sendResume()
            showVideoAdDialog()
        }

        binding.btnWithdrawNow.setOnClickListener {
            ShellCommands.sendResume()
            showVideoAdDialog()

        }

        // Closes the whole host activity, not just this fragment.
        binding.btnClose.setOnClickListener { requireActivity().finish() }

    }

    override fun initViews() {
        val progressStore = ProgressStore
        // Writes tvProgress, as the snapshotStore observer also does, so the text shown is
        // whichever observer fires last.
        progressStore.progress.observe(this) { progress ->
            binding.tvProgress.text = Html.fromHtml(
                getString(R.string.popularity_progress, progress, oOoOoO0O.decode(byteArrayOf(), 253))
            )
        }

    }

    override fun getLayoutId(): Int = R.layout.common_withdraw


    override fun releaseResources() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun showVideoAdDialog() {
        val fragmentManager = childFragmentManager
        val consumer = PopularityStateConsumer(this)
        val type = AwardAdType.VIDEO
        val dialogTag = oOoOoO0O.decode(byteArrayOf(), 2)
        // Uses childFragmentManager, so the dialog is tied to this fragment's lifecycle. The same
        // decoded string serves as both the Args tag and the fragment tag.
        AdDialog.newInstance(Args(dialogTag, true, false, true), EventConsumer(consumer))
            .show(fragmentManager, dialogTag)
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }

}
