/*
 * Shows a news layout and hosts an optional child fragment for an ad channel. initView reads a
 * channel type and id from the arguments, initData shows the container, and loadData observes the
 * Registry listeners with an AdFragmentObserver. The view model comes from the hosting activity,
 * so fragments in one activity share a NewsTTViewModel. Any child held in pendingFragment is
 * removed when the view is destroyed.
 */
package app.ad.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.log.LogHelper
import app.fragment2.Registry
import app.base.binding.BaseBindingFragment
import app.fragment2.FragmentTags as LogTags
import app.main.feature.news.databinding.NewsBinding
import app.strings.StringDecoder as ObfuscatedStringDecoder
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O

class NewsFragment : BaseBindingFragment<NewsBinding, NewsTTViewModel>() {

    @JvmField var channelType = 0
    @JvmField var channelId = ""
    /**
     * Child fragment that removeFragment detaches from childFragmentManager; reset to null after
     * every call, whether or not it was still added.
     */
    @JvmField var pendingFragment: Fragment? = null

    override val layoutId: Int = R.layout.dvp

    override fun initView() {
        channelType = arguments?.getInt(ObfuscatedStringDecoder.decode(byteArrayOf(), 201), 0) ?: 0
        channelId = arguments?.getString(oOoOoO0O.decode(byteArrayOf(), 185), "") ?: ""
    }

    override fun initData() {
        binding.container.visibility = View.VISIBLE
    }

    override fun loadData() {
        // Tied to viewLifecycleOwner so the observer stops receiving updates once the view and its
        // binding are gone.
        Registry.instance.listeners.observe(viewLifecycleOwner, AdFragmentObserver(this))
    }

    fun removeFragment() {
        val lastFrag = pendingFragment
        if (lastFrag != null) {
            val fm = childFragmentManager
            LogHelper.logInfo(LogTags.TAG, ObfuscatedStringDecoder.decode(byteArrayOf(), 140), ObfuscatedStringDecoder.decode(byteArrayOf(), 62) + lastFrag)
            val ft = fm.beginTransaction()
            if (lastFrag.isAdded) {
                ft.remove(lastFrag)
                // Allows state loss because onDestroyView can run after the state is saved, where
                // a plain commit would throw IllegalStateException.
                ft.commitAllowingStateLoss()
            }
        }
        // Cleared in every case, so a second call does nothing.
        pendingFragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeFragment()
    }

    override fun createViewModel(): NewsTTViewModel {
        // Scoped to the activity, so recreating this fragment reuses the same view model.
        return ViewModelProvider(requireActivity()).get(NewsTTViewModel::class.java)
    }

    companion object {
        // Runs the string decoders once when the class loads; the results are not kept.
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 200)
            oOoOoO0O.decode(byteArrayOf(), 108)
            oOoOoO0O.decode(byteArrayOf(), 193)
        }
    }
}
