/*
 * Runs a search-input screen. On setup it finishes every other tracked activity, schedules a
 * delayed task, hides the action bars, draws under a transparent status bar and pre-fills the edit
 * field from a string extra. initListener hands this activity to three listener objects for the
 * search button, the keyboard action and the close icon. submitInput builds a link from the typed
 * keyword and either shows a toast or opens WebActivity.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import app.data.core.ActivityLifecycleTracker
import app.log.LogHelper
import app.base.fragment.ApiViewModel
import app.base.fragment.BaseViewModel
import app.base.binding.BaseBindingActivity
import app.main.feature.news.databinding.ActivityHotInputBinding
import app.solvevik.init.SolveVikInitializer
import app.news.panel.CloseClickListener
import app.news.panel.HotInputConfirmListener
import app.news.panel.ImeActionListener
import app.news.panel.ShowKeyboardTask
import app.strings.StringDecoder
import com.qq.e.base.IBase
import net.qgandroidvmk.dchctsapple.R
import androidx.lifecycle.ViewModelProvider
import app.fragment2.FragmentTags
import app.strings.StringDecoder as ByteStrings
import app.webpage.WebActivity

class HotInputActivity : BaseBindingActivity<ActivityHotInputBinding, BaseViewModel>(), IBase {
    companion object {
        const val DEFAULT_MODE = 0

        init {
            ByteStrings.decode(byteArrayOf(), 91)
        }
    }

    /**
     * Built during construction, so it is bound to the main looper and posted tasks run on the UI
     * thread.
     */
    val handler = Handler()

    override fun initData(data: Bundle?) {
        //只保留当前activity
        for (activity in ActivityLifecycleTracker.trackerLazy.value.createdActivities.toList()) {
            if (this != activity) {
                activity.finish()
            }
        }

        //延迟500毫秒开弹出键盘
        handler.postDelayed(ShowKeyboardTask(this), 500)

        //隐藏标题
        actionBar?.hide()
        // Both the framework and AppCompat bars are hidden, and a null bar is skipped.
        supportActionBar?.hide()

        //状态栏
        with(window) {
            statusBarColor = Color.TRANSPARENT
            // These flags let content extend under the transparent status bar while keeping insets
            // stable.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // The cutout mode field only exists from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Assigning attributes back makes the window apply the changed params.
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        // A null intent or a missing extra gives an empty string, so the field starts empty.
        val string = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 140)) ?: ""
        LogHelper.log(FragmentTags.DEFAULT,
            StringDecoder.decode(byteArrayOf(), 212),
            ByteStrings.decode(byteArrayOf(), 2) + string
        )

        // 填入传入的搜索词并把光标移到末尾
        (binding as ActivityHotInputBinding).etSearch.setText(string)
        // The cursor goes to the end of the text, for example index 3 for "abc", or 0 when the
        // text is null.
        val text = (binding as ActivityHotInputBinding).etSearch.text
        (binding as ActivityHotInputBinding).etSearch.setSelection(text?.length ?: 0)
    }

    override fun initListener() {
        (binding as ActivityHotInputBinding).tvSearch.setOnClickListener(
            HotInputConfirmListener(this)
        )
        (binding as ActivityHotInputBinding).etSearch.setOnEditorActionListener(
            ImeActionListener(this)
        )
        (binding as ActivityHotInputBinding).ivClose.setOnClickListener(
            CloseClickListener(this)
        )
    }

    /**
     * Returns true only when navigation to WebActivity was started.
     */
    fun submitInput(): Boolean {
        val keyword = (binding as ActivityHotInputBinding).etSearch.text.toString()
        val link = SolveVikInitializer.appendSuffix(keyword)
        // A null or empty link stops navigation with a short toast.
        if (link.isNullOrEmpty()) {
            Toast.makeText(this, ByteStrings.decode(byteArrayOf(), 184), Toast.LENGTH_SHORT).show()
            return false
        }
        WebActivity.startActivity(this, keyword, link, 2, null)
        return true
    }

    override fun createViewModel(): BaseViewModel {
        // The declared type is BaseViewModel, but an ApiViewModel scoped to this activity is
        // fetched.
        return ViewModelProvider(this).get(ApiViewModel::class.java)
    }

    override val layoutId = R.layout.wba

    override fun initObserver() {}
}
