/*
 * Shows a refreshable, pageable news list for one source whose id and title come from the fragment
 * arguments. initView stores the id, the title and the listener found in Registry for that id on
 * HotNewsViewModel, then starts the first load. initData sets up the window, the swipe layout and
 * the RecyclerView, and attaches the back, refresh, load-more and retry listeners. Results come
 * back through refreshResult and loadMoreResult, which loadData observes. listAdapter reads
 * sourceId and listener when it is first accessed, so it must not be touched before initView has
 * set them.
 */
package app.news.panel

import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.device.util.ThemeColorUtils
import app.fragment2.Registry
import app.ad.listener.AdLoader
import app.base.fragment.BaseViewModel
import app.base.binding.BaseBindingFragment
import app.solvevik.init.AdapterSetup
import app.news.databinding.CommonWithdrawBinding
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.strings.StringDecoder as ObfuscatedStringDecoder
import net.qgandroidvmk.dchctsapple.R
import androidx.recyclerview.widget.DividerItemDecoration
import com.drakeet.multitype.MultiTypeAdapter
import app.strings.StringDecoder as oOoOoO0O

/**
 * News list fragment
 * 新闻列表页
 */
class ArticleListFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    companion object {
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 241)
            oOoOoO0O.decode(byteArrayOf(), 236)
        }
    }

    /**
     * Built once, on first access. Both AdapterSetup calls register item types using the view
     * model's current sourceId and listener, and later changes to those fields do not rebuild the
     * adapter.
     */
    val listAdapter by lazy {
        MultiTypeAdapter().apply {
            AdapterSetup.bindTypesByName(requireActivity(), this, (viewModel as HotNewsViewModel).sourceId)
            AdapterSetup.bindTypesByConfig(requireActivity(), this, (viewModel as HotNewsViewModel).listener)
        }
    }

    override val layoutId: Int = R.layout.rcn

    /**
     * Every member casts viewModel to HotNewsViewModel, so this must keep returning that type or
     * those casts throw ClassCastException.
     */
    override fun createViewModel(): BaseViewModel {
        val factory = HotNewsViewModelFactory()
        // 与 ViewModelProvider.get 相同：按默认 key 复用或创建 ViewModel
        return ViewModelProvider(this, factory).get(HotNewsViewModel::class.java)
    }

    override fun initView() {
        // A missing arguments bundle and a missing key both give an empty string, so the id and
        // title are never null. An empty id is still stored and looked up in Registry.
        val articleId = arguments?.getString(ObfuscatedStringDecoder.decode(byteArrayOf(), 204), "") ?: ""
        val title = arguments?.getString(oOoOoO0O.decode(byteArrayOf(), 235), "") ?: ""
        
        (binding as CommonWithdrawBinding).titleText.text = title
        (binding as CommonWithdrawBinding).refreshLayout.isRefreshing = true // 默认显示刷新动画
        
        val newsViewModel = viewModel as HotNewsViewModel
        // 设置核心参数
        newsViewModel.sourceId = articleId
        newsViewModel.title = title
        
        // 按 articleId 获取配置并注入 ViewModel
        newsViewModel.listener = Registry.getInstance().get(articleId)
        
        newsViewModel.apply {
            // --- 预加载相关逻辑 ---
            // 如果没有预加载数据，立即发起请求
            if (!AdLoader.getInstance().hasAds(oOoOoO0O.decode(byteArrayOf(), 57))) {
                // Reached only when hasAds returns false. The list load below runs either way.
                AdLoader.getInstance().isAdAvailable(ObfuscatedStringDecoder.decode(byteArrayOf(), 164))
            }
            // Uses the same loadHotNews(true) call that refresh() makes.
            loadHotNews(true)
        }
    }

    override fun initData() {
        // 1. 状态栏满屏适配 (Edge-to-Edge)
        activity?.window?.let { window ->
            window.statusBarColor = android.graphics.Color.TRANSPARENT
            // LAYOUT_FULLSCREEN lets content draw under the transparent status bar, and
            // LAYOUT_STABLE keeps the insets fixed as the system bars show or hide.
            window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
            
            // 2. 异形屏（刘海屏）适配 (Cutout)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The attributes are copied, edited and assigned back, because changes to the copy
                // take effect only once it is set on the window again. SHORT_EDGES lets content
                // extend into the cutout on API 28 and above.
                val layoutParams = window.attributes
                layoutParams.layoutInDisplayCutoutMode = 
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = layoutParams
            }
        }

        (binding as CommonWithdrawBinding).errorLayout.errorView.setVisibility(View.GONE)

        (binding as CommonWithdrawBinding).backButton.setOnClickListener(BackClickListener(this))

        // 配置下拉刷新样式
        (binding as CommonWithdrawBinding).refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), ThemeColorUtils.resolveThemeColor(requireContext()))
        )
        
        // 配置列表
        (binding as CommonWithdrawBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())

        (binding as CommonWithdrawBinding).recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), 1))
        
        // --- 设置下拉刷新 ---
        (binding as CommonWithdrawBinding).refreshLayout.setOnRefreshListener(RefreshListener(this))

        // --- 设置加载更多 ---
        (binding as CommonWithdrawBinding).refreshLayout.setOnLoadListener(DialogDismissListener(this))
        
        // --- 设置失败重试 ---
        (binding as CommonWithdrawBinding).errorLayout.errorView.setOnClickListener(RetryClickListener(this))
    }

    /**
     * Order matters here. The listener gets onClose, the error view is hidden, the spinner is
     * shown, and then the data is reloaded.
     */
    fun refresh() {
        (viewModel as HotNewsViewModel).listener?.onClose()
        (binding as CommonWithdrawBinding).errorLayout.errorView.setVisibility(View.GONE)
        // Skipped when a swipe gesture has already started the refresh animation.
        if (!(binding as CommonWithdrawBinding).refreshLayout.isRefreshing) {
            (binding as CommonWithdrawBinding).refreshLayout.isRefreshing = true
        }
        (viewModel as HotNewsViewModel).loadHotNews(true)
    }

    /**
     * Binding to viewLifecycleOwner removes these observers when the view is destroyed, so a
     * recreated view does not stack duplicate observers.
     */
    override fun loadData() {
        // 监听 LiveData
        (viewModel as HotNewsViewModel).refreshResult.observe(viewLifecycleOwner, NewsListObserver(this))
        (viewModel as HotNewsViewModel).loadMoreResult.observe(viewLifecycleOwner, LoadMoreObserver(this))
    }
}
