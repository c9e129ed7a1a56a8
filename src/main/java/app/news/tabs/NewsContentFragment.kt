/*
 * Shows an article layout and starts SolveVikInitializer when it has not yet reported success. A
 * block launched through the fragment-scoped NewsParamsProvider looks up the config for the
 * Registry's appId and stores it on the view model. With no appId, the initializer still runs,
 * with a null config. loadData observes initResult for the view's lifecycle.
 */
package app.news.tabs

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.log.LogHelper
import app.fragment2.FragmentTags
import app.fragment2.Registry
import app.base.binding.BaseBindingFragment
import app.device.util.AppContextHolder
import app.main.feature.news.databinding.ArticleBinding
import app.solvevik.init.SolveVikInitializer
import news.data.impl.getTTConfig
import app.strings.StringDecoder as ObfuscatedStringDecoder
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O

class NewsContentFragment : BaseBindingFragment<ArticleBinding, NewsParamsProvider>() {

    /**
     * Starts at DEFAULT_INDEX and keeps its current value when there are no arguments or the key
     * is missing.
     */
    var index = DEFAULT_INDEX

    override val layoutId: Int = R.layout.qip

    override fun createViewModel(): NewsParamsProvider {
        return ViewModelProvider(this).get(NewsParamsProvider::class.java)
    }

    override fun initView() {
        index = arguments?.getInt(oOoOoO0O.decode(byteArrayOf(), 120), index) ?: index
        arguments?.getString(ObfuscatedStringDecoder.decode(byteArrayOf(), 205), "")

        binding.container.visibility = View.VISIBLE
        // Set up the SDK only while it has not reported a successful start yet.
        val paramsProvider = viewModel
        // A null result counts as not started: null or false launches the setup, and only true
        // skips it.
        if (!(SolveVikInitializer.initResult.value ?: false)) {
            paramsProvider.launch {
                val appId = Registry.instance.getConfig()?.appId
                var sdkConfig: String? = null
                // Covers both a missing config and an empty appId; in either case sdkConfig stays
                // null and only a log line is written.
                if (appId.isNullOrEmpty()) {
                    LogHelper.logInfo(FragmentTags.TAG, oOoOoO0O.decode(byteArrayOf(), 49), ObfuscatedStringDecoder.decode(byteArrayOf(), 204))
                } else {
                    sdkConfig = getTTConfig(paramsProvider.repository, appId)
                    // Kept on the view model, which outlives this fragment's view.
                    paramsProvider.sdkConfig = sdkConfig
                }
                // Runs on both branches, so initialisation is attempted even without an app id.
                SolveVikInitializer.init(AppContextHolder.context, sdkConfig)
            }
        }
    }

    override fun loadData() {
        // Observes only while the view exists; the observer is dropped when the view is destroyed.
        SolveVikInitializer.initResult.observe(viewLifecycleOwner, Observer {
        })
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        // Runs the string decoders once when the class loads; the results are not kept.
        init {
            oOoOoO0O.decode(byteArrayOf(), 190)
            oOoOoO0O.decode(byteArrayOf(), 189)
            ObfuscatedStringDecoder.decode(byteArrayOf(), 233)
        }
    }

    override fun initData() {}
}
