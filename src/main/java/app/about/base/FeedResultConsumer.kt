package app.about.base

import android.view.View
import androidx.fragment.app.Fragment
import app.data.function.Slot
import app.databinding.Vv3Binding
import com.kits.core.base.util.log.EventBuilder
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shows a content-feed page's result on [fragment]: the progress goes, and a loaded page is put
 * below the header; a failed load is logged with its label.
 */
class FeedResultConsumer(private val fragment: AboutBaseFragment) : Consumer<Slot<Fragment>> {
    override fun accept(result: Slot<Fragment>) {
        if (!fragment.isAdded || fragment.view == null) {
            return
        }
        val binding = fragment.getBinding() as Vv3Binding
        binding.progressView.visibility = View.GONE
        val page = result.payload
        if (result.isOk && page != null) {
            fragment.childFragmentManager.beginTransaction()
                .replace(binding.root.id, page)
                .commitAllowingStateLoss()
        } else {
            EventBuilder.i(result.label)
        }
    }
}
