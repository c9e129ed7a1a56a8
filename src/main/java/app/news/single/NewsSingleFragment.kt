/*
 * Shows one news page as a swipe-refresh list backed by a PagedPlaceholderLoader from
 * ViewModelFactory. newInstance packs the news id and optional item into the arguments. initView
 * reads them back and calls loadData2, which closes any page already held and asks the view model
 * to load. initData wires the refresh, load and error-click listeners, and loadData observes
 * pageResults and pageUpdates for the view's lifetime.
 */
package app.news.single

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.binding.BaseBindingFragment
import app.device.util.ThemeColorUtils
import app.solvevik.init.AdapterSetup
import app.news.databinding.WallpaperConfig
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.share.model.NameValuePair
import net.qgandroidvmk.dchctsapple.R
import androidx.recyclerview.widget.DividerItemDecoration
import app.strings.StringDecoder as oOoOoO0O

class NewsSingleFragment : BaseBindingFragment<WallpaperConfig, PagedPlaceholderLoader>() {

    /**
     * Empty until initView reads it from the arguments; the adapter and loadData2 both look up
     * pages by it.
     */
    var newsId = ""
    var newsItem: NameValuePair? = null

    /**
     * Built on first use, so newsId must already be set; both steps register item types on the
     * same adapter, the second from the page found for newsId, which may be null.
     */
    val adapter by lazy {
        com.drakeet.multitype.MultiTypeAdapter().apply {
            AdapterSetup.bindTypesByName(requireActivity(), this, newsId)
            AdapterSetup.bindTypesByConfig(
                requireActivity(),
                this,
                viewModel.lookupPage(newsId)
            )
        }
    }

    override val layoutId: Int = R.layout.in0

    override fun createViewModel() =
        ViewModelProvider(viewModelStore, ViewModelFactory()).get(PagedPlaceholderLoader::class.java)

    override fun initData() {
        binding.errorView.errorView.visibility = View.GONE
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), ThemeColorUtils.resolveThemeColor(requireContext()))
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), 1))

        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        binding.swipeRefresh.setOnLoadListener(InitialLoadTask(this))
        binding.errorView.errorView.setOnClickListener(ReloadClickListener(this))
    }

    override fun loadData() {
        viewModel.pageResults.o0oo0OoO(viewLifecycleOwner, RefreshResultObserver(this))
        viewModel.pageUpdates.o0oo0OoO(viewLifecycleOwner, LoadStateObserver(this))
    }

    override fun initView() {
        // A missing key gives the empty default, and missing arguments give null, which also
        // becomes an empty id.
        arguments?.getString(ObfuscatedStringDecoder.decode(byteArrayOf(), 183), "").also { newsId = it ?: "" }
        arguments?.getParcelable<NameValuePair>(ObfuscatedStringDecoder.decode(byteArrayOf(), 115)).also { newsItem = it }
        loadData2()
    }

    fun loadData2() {
        viewModel.lookupPage(newsId)?.onClose()
        binding.errorView.errorView.visibility = View.GONE
        // Only switches the spinner on when it is not already showing.
        if (!binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = true
        }
        viewModel.load(true, newsItem)
    }

    companion object {
        init {
            // Decoded once when the class loads; the results are not kept.
            oOoOoO0O.decode(byteArrayOf(), 54)
            oOoOoO0O.decode(byteArrayOf(), 105)
        }

        fun newInstance(newsId: String, newsItem: NameValuePair?): NewsSingleFragment {
            val args = Bundle()
            // These keys must match the ones initView reads; the item is stored only when
            // non-null, so initView then gets null for it.
            args.putString(ObfuscatedStringDecoder.decode(byteArrayOf(), 183), newsId)
            if (newsItem != null) {
                args.putParcelable(ObfuscatedStringDecoder.decode(byteArrayOf(), 115), newsItem)
            }
            return NewsSingleFragment().apply { arguments = args }
        }
    }
}
