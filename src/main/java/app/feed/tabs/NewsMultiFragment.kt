/*
 * Hosts a TabLayout linked to a ViewPager whose pages are built from the tab list the view model
 * posts to tabsData. initData reads the index and key from arguments, starts the keyed delegate
 * and requests tabs. loadTabs shows loading before each request, and the error view retries
 * through it. Resume and destroy are forwarded to the same delegate, and the index-0 instance
 * clears the shared newsCallback.
 */
package app.feed.tabs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.core.apiimpl.news.databinding.NewsMultiBinding
import app.news.cache2.NewsCacheManager
import app.base.binding.BaseBindingFragment
import app.base.fragment.BaseViewModel
import app.fragment2.FragmentTags as NewsLog
import app.log.logInfo
import app.news.single.NewsSingleFragment
import app.share.model.NameValuePair
import app.strings.StringDecoder
import com.google.android.material.tabs.TabLayout
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O

/**
 * 多页签主 Fragment
 */
class NewsMultiFragment : BaseBindingFragment<NewsMultiBinding, BaseViewModel>() {

    companion object {
        // 类加载时解码，结果未使用
        init {
            StringDecoder.decode(byteArrayOf(), 46)
            oOoOoO0O.decode(byteArrayOf(), 199)
            oOoOoO0O.decode(byteArrayOf(), 51)
        }
    }
    
    /**
     * 页签索引（由 Arguments 传入）
     */
    var tabIndex: Int = -1
    
    /**
     * 页签标识（由 Arguments 传入）
     */
    var tabKey: String = ""
    
    /**
     * 页签适配器（懒加载）
     */
    val adapter by lazy { TabsPagerAdapter(childFragmentManager) }

    override val layoutId: Int = R.layout.k60

    public override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment's own viewModelStore, so each instance gets its own
        // NewsMultiViewModel; every cast to that type below relies on this factory.
        return ViewModelProvider(viewModelStore, NewsMultiViewModelFactory()).get(NewsMultiViewModel::class.java)
    }

    override fun initData() {
        // 从 Arguments 获取参数
        tabIndex = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 96)) ?: 0
        // Missing arguments give index 0 and an empty key, and index 0 turns on the cached-tab
        // path in loadTab and the callback reset in onDestroyView.
        tabKey = arguments?.getString(StringDecoder.decode(byteArrayOf(), 25), "") ?: ""
        
        // 通知页签代理创建
        val delegate = (viewModel as NewsMultiViewModel).getDelegate(tabKey)
        // The safe call skips creation when no delegate exists for the key.
        delegate?.onCreate()
        
        loadTabs()
    }

    override fun initView() {
        val tabLayout = (binding as NewsMultiBinding).tabLayout
        val viewPager = (binding as NewsMultiBinding).viewPager
        // TabPageSync moves the pager when a tab is picked, and setupWithViewPager below also
        // links the two.
        val listener = TabPageSync(viewPager)
        tabLayout.addOnTabSelectedListener(listener)
        (binding as NewsMultiBinding).tabLayout.setupWithViewPager((binding as NewsMultiBinding).viewPager)
        (binding as NewsMultiBinding).errorLayout.errorView.setOnClickListener {
            loadTabs()
        }
    }

    /**
     * 绑定页签数据
     */
    override fun loadData() {
        (viewModel as NewsMultiViewModel).tabsData.observe(viewLifecycleOwner, TabListObserver(this@NewsMultiFragment))
    }
    
    /**
     * 加载页签数据
     */
    fun loadTabs() {
        NewsLog.logInfo(oOoOoO0O.decode(byteArrayOf(), 1), StringDecoder.decode(byteArrayOf(), 60) + this)
        
        (binding as NewsMultiBinding).loadingView.visibility = View.VISIBLE
        (binding as NewsMultiBinding).errorLayout.errorView.visibility = View.GONE
        (viewModel as NewsMultiViewModel).loadTab(tabIndex)
    }

    inner class TabsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        
        var items: List<NameValuePair>? = null
        
        /**
         * getItem and getPageTitle assume items is set; while it is null getCount returns 0, so
         * the pager asks for no positions.
         */
        override fun getItem(position: Int): Fragment {
            val item = items!![position]
            // Each page gets this fragment's tabKey together with its own tab entry.
            return NewsSingleFragment.newInstance(tabKey, item)
        }

        override fun getPageTitle(position: Int): CharSequence? = items!![position].value

        override fun getCount(): Int = items?.size ?: 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        
        // 销毁页签代理
        val delegate = (viewModel as NewsMultiViewModel).getDelegate(tabKey)
        delegate?.onDestroy()
        
        // 解除注册加载回调
        if (tabIndex == 0) {
            // Only the index-0 fragment clears the shared callback, so other tab fragments leave
            // it in place.
            NewsCacheManager.getInstance().newsCallback = null
        }
    }
    
    override fun onResume() {
        super.onResume()
        
        // 恢复页签代理
        val delegate = (viewModel as NewsMultiViewModel).getDelegate(tabKey)
        delegate?.onResume()
    }

    class TabPageSync(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is ignored; otherwise the pager jumps to the same position, so tab 2
            // selects page 2.
            val position = tab?.position ?: return
            viewPager.setCurrentItem(position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    }
}
