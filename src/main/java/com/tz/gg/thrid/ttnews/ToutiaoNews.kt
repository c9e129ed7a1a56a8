/*
 * ARouter provider contract for a news module: it builds a NewsPage from six strings, opens news
 * from a nullable context, and wraps a fragment, possibly returning null.
 */
package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import base.core.common.content.news.NewsPage
import com.alibaba.android.arouter.facade.template.IProvider

interface ToutiaoNews : IProvider {

    fun getNewsPage(str: String, str2: String, ss: String, str3: String, str4: String, str5: String): NewsPage
    fun openNews(act: Context?, str
        : String?, appKey: String?, onClickEvent: String?, showIcon: Boolean)

    fun wrapFragment(oldFragment: Fragment?): Fragment?
}
