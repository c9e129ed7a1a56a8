/*
 * Supplies news fragments for the FragmentProvider contract: load hands its callback to the shared
 * NewsCacheManager instance, and createFragment builds a NewsFragment whose arguments carry the
 * channel and title.
 */
package app.widget

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.ad.fragment.NewsFragment
import app.news.cache2.NewsCacheManager
import app.data.function.Action
import app.fragment2.FragmentProvider

internal class HotFragmentFactory : FragmentProvider {
    override fun load(
        callback: Action<Boolean>
    ) {
        NewsCacheManager.instance().load(callback)
    }

    override fun createFragment(
        channel: Int,
        title: String
    ): Fragment {
        val bundle = Bundle()
        bundle.putInt(ObfuscatedStringDecoder.decode(byteArrayOf(), 201), channel)
        bundle.putString(ObfuscatedStringDecoder.decode(byteArrayOf(), 140), title)
        // Each call builds a new fragment, and putting the values in its arguments lets the
        // framework restore them when it recreates the fragment.
        val fragment: Fragment = NewsFragment()
        fragment.arguments = bundle
        return fragment
    }

}
