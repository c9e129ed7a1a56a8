package app.tabs.ui

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.config.bean.ConfigStore
import ad.settings.TabConfig
import com.kits.core.base.util.log.EventBuilder as Logger
import app.tabs.ui.style.TabItem
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as TextDecoder
import com.google.android.material.tabs.TabLayout
import app.strings.StringDecoder as oOoOoO0O

/**
 * 标签页操作工具类
 * 
 * 这个工具类提供了标签页查找和广播通知的方法
 * 用于：
 * 1. selectTab()：根据标签类型查找对应的标签项
 * 2. findTabByType()：根据类型查找标签配置
 * 3. broadcastTabChange()：发送标签变化广播
 */
internal object TabUtils {

    init {
        TextDecoder.decode(byteArrayOf(), 90)
    }
    
    /**
     * 根据标签类型选择对应的Tab
     * 在标签项列表中查找指定类型的标签
     * 
     * 功能说明：
     * 1. 遍历标签项列表
     * 2. 找到类型匹配的标签
     * 3. 返回对应的TabLayout.Tab对象
     * 
     * @param tabLayout 标签布局
     * @param tabItems 标签项列表
     * @param tabType 标签类型
     * @return TabLayout.Tab对象，未找到返回null
     */
    fun selectTab(tabLayout: TabLayout, tabItems: List<TabItem>, tabType: Int): TabLayout.Tab? {
        // 遍历标签项列表
        tabItems.forEachIndexed { index, tabItem ->
            // 检查标签类型是否匹配
            if (tabItem.getType() == tabType) {
                // 找到匹配的标签，返回对应的Tab对象
                return tabLayout.getTabAt(index)
            }
        }
        
        // 未找到匹配的标签类型
        Logger.i(oOoOoO0O.decode(byteArrayOf(), 191), TextDecoder.decode(byteArrayOf(), 161) + tabType)
        return null
    }

    /**
     * 根据标签类型查找标签配置
     * 从配置对象中查找对应类型的标签
     * 
     * @param tabType 标签类型字符串
     * @return 标签配置对象，未找到返回null
     */
    fun findTabByType(tabType: String): TabConfig.TabEntry? {
        // 收集所有标签配置到列表中
        arrayListOf(
            ConfigStore.config?.tabConfig?.firstTab,   // 第一个标签
            ConfigStore.config?.tabConfig?.secondTab,  // 第二个标签
            ConfigStore.config?.tabConfig?.thirdTab,   // 第三个标签
            ConfigStore.config?.tabConfig?.fourthTab   // 第四个标签
        ).forEach { t ->
            if (t == null) return@forEach
            // 检查标签类型是否匹配
            if (t.type == tabType) {
                return t               // 返回匹配的标签
            }
        }
        return null
    }

    /**
     * 广播标签变化消息
     * 发送包含标签位置和类型的广播
     * 
     * 功能说明：
     * 1. 记录日志
     * 2. 创建带标签位置和类型的Intent
     * 3. 发送本地广播
     * 
     * @param context 上下文对象
     * @param position 标签位置
     * @param type 标签类型
     */
    fun broadcastTabChange(context: Context, position: Int, type: Int) {
        // 记录日志
        val tag = oOoOoO0O.decode(byteArrayOf(), 173)
        val builder = StringBuilder()
        BuilderDecoder.decode(byteArrayOf(), 213, builder, position)
        Logger.i(tag, builder.append(TextDecoder.decode(byteArrayOf(), 142)).append(type).toString())
        
        // 创建Intent，携带标签位置和类型
        val intent = Intent(TextDecoder.decode(byteArrayOf(), 244))
            .putExtra(TextDecoder.decode(byteArrayOf(), 230), position) // 标签位置
            .putExtra(oOoOoO0O.decode(byteArrayOf(), 190), type)        // 标签类型
        
        // 使用本地广播器发送广播
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
