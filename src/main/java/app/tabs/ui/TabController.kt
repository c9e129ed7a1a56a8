package app.tabs.ui

import androidx.viewpager.widget.ViewPager
import app.tabs.ui.style.TabItem
import com.google.android.material.tabs.TabLayout

/**
 * 标签控制接口
 * 定义标签页操作的标准接口，包括标签的获取、设置和刷新
 */
interface TabController {
    /**
     * 获取ViewPager视图
     * 
     * @return ViewPager实例对象
     */
    fun getViewPager(): ViewPager
    
    /**
     * 获取TabLayout视图
     * 
     * @return TabLayout实例对象
     */
    fun getTabLayout(): TabLayout

    /**
     * 刷新标签页
     */
    fun refresh()

    /**
     * 获取所有标签项
     * 
     * @return 标签项列表
     */
    fun getTabs(): List<TabItem>

    /**
     * 设置指定位置的标签页
     * 
     * @param position 标签位置
     * @param tabItem 标签项对象
     */
    fun setTab(position: Int, tabItem: TabItem)
}
