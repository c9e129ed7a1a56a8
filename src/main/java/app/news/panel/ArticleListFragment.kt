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
import app.core.module.feature.databinding.CommonWithdrawBinding
import app.strings.StringDecoder as ObfuscatedStringDecoder
import net.qgandroidvmk.dchctsapple.R
import androidx.recyclerview.widget.DividerItemDecoration as o0O00o_2
import com.drakeet.multitype.MultiTypeAdapter as Oooo0OO
import o0OOOO0O.o00oOO.o000O0oO
import app.strings.StringDecoder as oOoOoO0O

/**
 * News list fragment
 * 新闻列表页
 */
class ArticleListFragment : BaseBindingFragment() {
    companion object {
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 241)
            oOoOoO0O.decode(byteArrayOf(), 236)
        }
    }

    val listAdapter by lazy {
        Oooo0OO().apply {
            AdapterSetup.bindTypesByName(requireActivity(), this, (viewModel as HotNewsViewModel).articleId)
            AdapterSetup.bindTypesByConfig(requireActivity(), this, (viewModel as HotNewsViewModel).config)
        }
    }

    override fun getLayoutId(): Int = R.layout.rcn

    override fun createViewModel(): BaseViewModel {
        val factory = HotNewsViewModelFactory()
        val store = viewModelStore
        val canonicalName = HotNewsViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // 与 ViewModelProvider.get 相同：按默认 key 复用或创建 ViewModel
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model = store.oO0oo0OO[key]
        val anyFactory: Any = factory
        if (HotNewsViewModel::class.java.isInstance(model)) {
            if (anyFactory is o000O0oO.o0OO000o_2) {
                anyFactory.Oooo0OO(model)
            }
        } else {
            model = if (anyFactory is o000O0oO.oOOoooOo) {
                anyFactory.oOOoooOo(key, HotNewsViewModel::class.java)
            } else {
                factory.oO0oo0OO(HotNewsViewModel::class.java)
            }
            store.oO0oo0OO.put(key, model)?.o0OO000o()
        }
        return model as HotNewsViewModel
    }

    override fun initView() {
        val articleId = arguments?.getString(ObfuscatedStringDecoder.decode(byteArrayOf(), 101), "") ?: ""
        val title = arguments?.getString(oOoOoO0O.decode(byteArrayOf(), 231), "") ?: ""
        
        (binding as CommonWithdrawBinding).titleText.text = title
        (binding as CommonWithdrawBinding).refreshLayout.isRefreshing = true // 默认显示刷新动画
        
        val newsViewModel = viewModel as HotNewsViewModel
        // 设置核心参数
        newsViewModel.articleId = articleId
        newsViewModel.title = title
        
        // 按 articleId 获取配置并注入 ViewModel
        newsViewModel.config = Registry.getInstance().getConfig(articleId)
        
        newsViewModel.apply {
            // --- 预加载相关逻辑 ---
            // 如果没有预加载数据，立即发起请求
            if (!AdLoader.instance.hasAds(oOoOoO0O.decode(byteArrayOf(), 57))) {
                AdLoader.instance.loadAds(ObfuscatedStringDecoder.decode(byteArrayOf(), 164))
            }
            loadNews(true)
        }
    }

    override fun initData() {
        // 1. 状态栏满屏适配 (Edge-to-Edge)
        activity?.window?.let { window ->
            window.statusBarColor = android.graphics.Color.TRANSPARENT
            window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
            
            // 2. 异形屏（刘海屏）适配 (Cutout)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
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

        (binding as CommonWithdrawBinding).recyclerView.addItemDecoration(o0O00o_2(requireContext(), 1))
        
        // --- 设置下拉刷新 ---
        (binding as CommonWithdrawBinding).refreshLayout.setOnRefreshListener(RefreshListener(this))

        // --- 设置加载更多 ---
        (binding as CommonWithdrawBinding).refreshLayout.setOnLoadListener(DialogDismissListener(this))
        
        // --- 设置失败重试 ---
        (binding as CommonWithdrawBinding).errorLayout.errorView.setOnClickListener(RetryClickListener(this))
    }

    fun retry() {
        (viewModel as HotNewsViewModel).config?.reset()
        (binding as CommonWithdrawBinding).errorLayout.errorView.setVisibility(View.GONE)
        if (!(binding as CommonWithdrawBinding).refreshLayout.o0O0Oo0) {
            (binding as CommonWithdrawBinding).refreshLayout.isRefreshing = true
        }
        (viewModel as HotNewsViewModel).loadNews(true)
    }

    override fun loadData() {
        // 监听 LiveData
        (viewModel as HotNewsViewModel).newsList.o0oo0OoO(viewLifecycleOwner, NewsListObserver(this))
        (viewModel as HotNewsViewModel).loadMoreEnabled.o0oo0OoO(viewLifecycleOwner, LoadMoreObserver(this))
    }
}
