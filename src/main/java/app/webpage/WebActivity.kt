/*
 * Shows a web page in a full-screen WebView, with an optional ad below it. startActivity puts a
 * title, a URL and a source type into the Intent and stores one static callback. initData reads
 * those extras back using the same key expressions. onDestroy calls that callback with true and
 * then clears it. BrowserViewModel receives page events from the WebView clients and exposes
 * title, loading, progress and error state, which the observers registered in initObserver
 * consume. The casts in initObserver and initData only work while createViewModel returns a
 * BrowserViewModel.
 */
package app.webpage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import app.strings.StringDecoder
import androidx.lifecycle.ViewModelProvider
import net.qgandroidvmk.dchctsapple.R
import app.base.fragment.BaseViewModel
import app.base.binding.BaseBindingActivity
import app.data.function.Action
import ad.display.model.AdResult
import ad.state.AdRequest
import ui.nativead.host.ViewGroupHolders
import app.ad.listener.AdLoader
import app.fragment2.FragmentTags as AppLogger
import app.fragment2.Registry
import app.log.logError
import app.log.logInfo
import platform.news.feature.hot.databinding.ActivityWebBinding
import app.ui.fragment2.BackClickListener
import app.ui.fragment2.BrowserViewModel
import app.ui.fragment2.BrowserWebViewClient
import app.ui.fragment2.FileDownloadListener
import app.ui.fragment2.FinishClickListener
import app.ui.fragment2.LoadingVisibilityObserver
import app.ui.fragment2.NoOpConsumer
import app.ui.fragment2.ProgressChromeClient
import app.ui.fragment2.ProgressObserver
import app.ui.fragment2.ReloadClickListener
import app.ui.fragment2.TextZoomObserver
import app.ui.fragment2.TitleObserver
import app.ui.fragment2.VisibilityObserver
import app.ui.item.CardItemView
import app.widget.updater.WidgetUpdater
import app.strings.StringDecoder as ObfuscatedStringDecoder

class WebActivity : BaseBindingActivity<ActivityWebBinding, BaseViewModel>() {

    private var title: String = ""
    /**
     * Public field for Java callers; it stays empty when the launching Intent carried no URL,
     * which makes initData finish the activity.
     */
    @JvmField var url: String = ""
    /**
     * Defaults to 0 when the extra is absent; only the value 2 changes behaviour in initData.
     */
    private var sourceType: Int = 0

    override val layoutId: Int = R.layout.activity_web

    override fun initObserver() {
        Registry.getInstance().listeners.observe(this, TextZoomObserver(this))
        val browserViewModel = viewModel as BrowserViewModel
        browserViewModel.pageTitle.observe(this, TitleObserver(this))
        browserViewModel.loadingState.observe(this, VisibilityObserver(this))
        browserViewModel.progressState.observe(this, ProgressObserver(this))
        browserViewModel.errorState.observe(this, LoadingVisibilityObserver(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Missing extras or a null Intent become an empty string or 0 rather than null.
        title = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 209)) ?: ""
        url = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 179)) ?: ""
        sourceType = intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), 55), 0) ?: 0
        AppLogger.logInfo(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 231),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 74) + title + StringDecoder.decode(byteArrayOf(), 177) + url + ObfuscatedStringDecoder.decode(byteArrayOf(), 150) + sourceType)
        // With no URL the activity logs an error and closes before the title, WebView or ad are
        // set up.
        if (url.isEmpty()) {
            AppLogger.logError(
                ObfuscatedStringDecoder.decode(byteArrayOf(), 101),
                ObfuscatedStringDecoder.decode(byteArrayOf(), 170))
            finish()
            return
        }

        binding.titleView.text = title

        // Only source type 2 refreshes the widgets, and it does so before the page starts loading.
        if (sourceType == 2) {
            HotWidgetProvider.refresh("")
            WidgetUpdater.update()
        }

        val viewModel = viewModel as BrowserViewModel
        val webView: WebView = binding.webView
        val settings: WebSettings = webView.getSettings()
        // JavaScript and DOM storage are on and file access is off. Wide viewport plus overview
        // mode shrinks a wide page to fit the screen width.
        settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            allowFileAccess = false
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), 202)
            domStorageEnabled = true
        }
        webView.getSettings().blockNetworkImage = false
        // Compatibility mode lets a secure page load some insecure subresources instead of
        // blocking them all.
        webView.getSettings().mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Both clients get the view model, so page callbacks update the LiveData watched by the
        // observers from initObserver.
        webView.setWebViewClient(BrowserWebViewClient(viewModel))
        webView.setWebChromeClient(ProgressChromeClient(viewModel))
        webView.setDownloadListener(FileDownloadListener.INSTANCE)
        // Loading starts only after the clients and download listener are attached, so callbacks
        // from the first load are not missed.
        viewModel.loadUrl(webView, url)
        val adContainer: FrameLayout = binding.contentContainer
        // The ad is placed in the content container, and its result is discarded through the no-op
        // consumer.
        AdLoader.getInstance().loadAdInternal(ObfuscatedStringDecoder.decode(byteArrayOf(), 193), ViewGroupHolders.wrap(adContainer), this, CardItemView(), 360, 0, @Suppress("UNCHECKED_CAST") (NoOpConsumer.INSTANCE as Action<AdResult<AdRequest>?>))
    }

    override fun initListener() {
        val window: Window = window
        window.statusBarColor = Color.TRANSPARENT
        // Lets content draw behind the now transparent status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // On API 28 and above, content may also extend into a display cutout along the short
        // edges.
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android M and later this assignment replaces the earlier flags, dropping
            // LAYOUT_STABLE; the light status bar flag gives dark status icons.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        // The error view starts hidden; the error-state observer controls it later.
        binding.errorLayout.errorView.visibility = View.GONE
        binding.backView.setOnClickListener(BackClickListener(this))
        binding.reloadView.setOnClickListener(FinishClickListener(this))
        binding.errorLayout.errorView.setOnClickListener(ReloadClickListener(this))
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BrowserViewModel::class.java) as BaseViewModel
    }

    /**
     * Back first steps through the WebView history and only closes the activity when there is none
     * left.
     */
    fun goBackOrFinish() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
    }

    override fun onBackPressed() { goBackOrFinish() }

    /**
     * The WebView is detached from its parent before destroy() is called on it.
     */
    override fun onDestroy() {
        val parent = binding.webView.parent
        if (parent is ViewGroup) parent.removeView(binding.webView)
        binding.webView.destroy()
        super.onDestroy()
        // The callback always receives true, even when the activity ended early because the URL
        // was empty. Clearing it stops a later destroy from firing it again.
        resultCallback?.accept(true)
        resultCallback = null
    }

    /**
     * Forwarding lifecycle calls pauses and resumes the WebView together with the activity.
     */
    override fun onPause() { super.onPause(); binding.webView.onPause() }
    override fun onResume() { super.onResume(); binding.webView.onResume() }

    companion object {
        /**
         * A single static slot: a second launch before the first activity is destroyed overwrites
         * it, so the first destroy fires the newer callback.
         */
        private var resultCallback: Action<Boolean>? = null

        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 61)
            StringDecoder.decode(byteArrayOf(), 12)
            ObfuscatedStringDecoder.decode(byteArrayOf(), 73)
            ObfuscatedStringDecoder.decode(byteArrayOf(), 45)
        }

        fun startActivity(context: Context, title: String, url: String, sourceType: Int, callback: Action<Boolean>?) {
            val intent = Intent(context, WebActivity::class.java)
            // A non-Activity context has no task to start in, so NEW_TASK is added.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 209), title)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 179), url)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 55), sourceType)
            // Stored before the launch, so it is already set when the new activity is destroyed.
            resultCallback = callback
            context.startActivity(intent)
        }
    }
}
