/*
 * Hosts an ArticleListFragment full-screen. It reads a string extra (empty when absent), logs it,
 * and puts it with a fixed strategy string into the fragment's arguments. FragmentHelper then
 * places the fragment in android.R.id.content. onNewIntent reruns the whole setup.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import app.helper.fragment.FragmentHelper
import app.log.LogHelper
import app.fragment2.FragmentTags
import app.base.fragment.BaseActivity
import app.news.panel.ArticleListFragment
import app.strings.StringDecoder
import app.strings.StringDecoder as ByteStrings

class HotNewsActivity : BaseActivity() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 169)
        }
    }

    override fun initData(data: Bundle?) {
        val url = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 241)) ?: ""
        LogHelper.log(FragmentTags.DEFAULT,
            ByteStrings.decode(byteArrayOf(), 18),
            ByteStrings.decode(byteArrayOf(), 108) + url
        )
        val fgmManager = supportFragmentManager
        // The fragment receives two string arguments, a fixed strategy value and the URL.
        val bundle = Bundle().apply {
            val strategy: String = ByteStrings.decode(byteArrayOf(), 245)
            putString(ByteStrings.decode(byteArrayOf(), 204), strategy)
            putString(StringDecoder.decode(byteArrayOf(), 235), url)
        }
        val fragment = ArticleListFragment().apply {
            arguments = bundle
        }
        // android.R.id.content is the activity's root container, so the list needs no layout of
        // its own.
        FragmentHelper.replaceAddFragment(fgmManager, fragment, android.R.id.content)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Passing null is fine here, because initData never reads its argument.
        initData(null)
    }

    override fun initObserver() {

    }

    override fun initListener() {

    }

    override fun initBinding() {

    }
}
