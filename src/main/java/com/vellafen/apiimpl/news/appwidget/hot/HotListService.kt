/*
 * Supplies the rows of a hot-list home-screen widget. The service hands the widget host a factory.
 * The factory reads a status value and a list of ShareParams from HotWidgetProvider.getConfig on
 * creation and on every data change. getViewAt then turns each slot into either a numbered,
 * clickable title row or a status text row.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.log.LogHelper
import app.fragment2.FragmentTags
import app.share.model.ShareParams
import app.widget.views.CompactWidgetViews
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import net.qgandroidvmk.dchctsapple.R

/**
 * desc : 热点 列表 服务
 *
 */
class HotListService : RemoteViewsService() {

    /// 远程视图 工厂
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        // A new factory is created for each request, and the intent is not read.
        return HotListRemoteViewsFactory(this)
    }

    /**
     * 热点-列表-远程视图 工厂
     */
    class HotListRemoteViewsFactory(context: Context) : RemoteViewsFactory {

        // 状态
        @JvmField
        var status = 0

        // 列表
        @JvmField
        var items: List<ShareParams>? = null

        // 创建
        override fun onCreate() {
            // 日志
            LogHelper.logInfo(
                FragmentTags.instance,
                ObfuscatedStringDecoder.decode(byteArrayOf(), 230),
                ObfuscatedStringDecoder.decode(byteArrayOf(), 201)
            )

            // 数据
            val config = HotWidgetProvider.getConfig()
            // onCreate and onDataSetChanged both reload these two fields, so each refresh from the
            // host replaces the earlier list and status.
            status = config.count
            items = config.items
        }


        // 数据变更
        override fun onDataSetChanged() {
            // 日志
            LogHelper.logInfo(
                FragmentTags.instance,
                ObfuscatedStringDecoder.decode(byteArrayOf(), 226),
                StringDecoder.decode(byteArrayOf(), 126)
            )

            // 数据
            val config = HotWidgetProvider.getConfig()
            status = config.count
            items = config.items
        }

        // 销毁
        override fun onDestroy() {
            // 日志
            LogHelper.logInfo(
                FragmentTags.instance,
                ObfuscatedStringDecoder.decode(byteArrayOf(), 68),
                StringDecoder.decode(byteArrayOf(), 128)
            )
        }

        // 数量
        override fun getCount(): Int {
            // The host is always told there are eight rows, whatever the list size. Positions past
            // the end of items get a null entity from getOrNull and show the status row; with
            // three items, positions 3 to 7 show status text.
            return 8
        }

        // 获取指定位置 远程视图
        override fun getViewAt(position: Int): RemoteViews {
            // 实体
            val entity = items?.getOrNull(position)

            // 日志
            LogHelper.logInfo(
                FragmentTags.instance,
                StringDecoder.decode(byteArrayOf(), 149),
                StringDecoder.decode(byteArrayOf(), 56) + entity
            )

            // 远程 视图
            val remoteViews = CompactWidgetViews()

            // 有数据
            if (null != entity?.subject && entity.subject!!.isNotEmpty()) {
                // 列表
                remoteViews.setViewVisibility(R.id.yu5, View.VISIBLE)
                // The title view and the status view share one layout, and only one is visible at
                // a time. The title number is position plus one, so position 0 shows as 1, then
                // the separator and the subject. d4m is visible only on that first row.
                remoteViews.setViewVisibility(R.id.o39, View.GONE)

                // 标题
                remoteViews.setTextViewText(
                    R.id.xhj,
                    "${position + 1}${ObfuscatedStringDecoder.decode(byteArrayOf(), 22)}${entity.subject}"
                )

                // 仅首项显示
                remoteViews.setViewVisibility(R.id.d4m, if (position == 0 ) View.VISIBLE else View.GONE)

                // 切换意图
                val fillIntent = Intent().apply {
                    // 参数
                    val bundle = Bundle().apply {
                        // 标题
                        putString(StringDecoder.decode(byteArrayOf(), 241), entity.subject)
                    }

                    // 参数
                    putExtras(bundle)
                }
                // The fill-in intent carries the subject under one bundle key. When yu5 is tapped,
                // the host merges it into the collection's pending-intent template.
                remoteViews.setOnClickFillInIntent(R.id.yu5, fillIntent)
            }
            // 状态
            else {
                // Reached when entity is null or its subject is null or empty.
                remoteViews.setViewVisibility(R.id.yu5, View.GONE)
                remoteViews.setViewVisibility(R.id.o39, View.VISIBLE)
                // 文字
                remoteViews.setTextViewText(
                    R.id.o39, when (status) {
                        // Status 1 and 2 each select their own message. Any other value, including
                        // the initial 0, leaves the text empty.
                        1 -> {
                            ObfuscatedStringDecoder.decode(
                                byteArrayOf(), 106
                            )
                        }
                        2 -> {
                            StringDecoder.decode(
                                byteArrayOf(), 144
                            )
                        }
                        else -> {
                            ""
                        }
                    }
                )
            }

            // 视图
            return remoteViews
        }

        // 加载中
        override fun getLoadingView(): RemoteViews? {
            // Returning null lets the host show its default loading view.
            return null
        }

        // 总类型
        override fun getViewTypeCount(): Int {
            // Every row comes from CompactWidgetViews, so one view type is enough.
            return 1
        }

        // 项
        override fun getItemId(position: Int): Long {
            // Ids are just positions and hasStableIds is false, so the host does not tie an id to
            // a particular item.
            return position.toLong()
        }

        // 具有稳定ID
        override fun hasStableIds(): Boolean {
            return false
        }

        companion object {
            /**
             * Runs once, when the factory class is first initialized.
             */
            init {
                StringDecoder.decode(byteArrayOf(), 220)
            }
        }
    }
}
