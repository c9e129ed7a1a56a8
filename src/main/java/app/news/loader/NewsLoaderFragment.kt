/*
 * Supplies a bare frame with a fixed id and, on a fresh start only, puts the page built by
 * FragmentLoader into it as a child fragment tagged news.
 */
package app.news.loader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.fragment2.FragmentLoader
import com.alibaba.android.arouter.facade.annotation.Route
import net.qgandroidvmk.dchctsapple.R

/** The news tab's page: holds the news page that FragmentLoader's provider creates. */
@Route(path = "/redpacket/news/loader")
class NewsLoaderFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This id must match the one the child transaction adds into.
        return FrameLayout(inflater.context).apply { id = R.id.container }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager restores the earlier page itself; adding again would
        // stack a second copy.
        if (savedInstanceState != null) {
            return
        }
        val fragment = FragmentLoader.getInstance().createFragment(0, "")
        // When no page is built the frame stays empty.
        if (fragment != null) {
            childFragmentManager.beginTransaction()
                .add(R.id.container, fragment, TAG)
                .commit()
        }
    }

    companion object {
        private const val TAG = "news"
    }
}
