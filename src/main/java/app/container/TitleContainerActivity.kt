/*
 * Hosts container content under a toolbar, drawing the layout behind a transparent status bar and
 * into short-edge display cutouts. The parent ContainerActivity calls onContainerCreate, which
 * inflates binding; contentId and both setTitle overloads read binding, so they work only after
 * that call. Each setTitle passes the title to the activity and also sets it on the toolbar.
 */
package app.container

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import net.qgandroidvmk.dchctsapple.R
import sdk.core.TitleContainerBinding
import androidx.databinding.DataBindingUtil
import ui.container2.ContainerActivity

@Route(path = "/open/activity/container_title")
class TitleContainerActivity : ContainerActivity() {
    /**
     * The id comes from the inflated layout's content frame, so it is valid only once binding is
     * set.
     */
    override val contentId: Int
        get() = binding.contentFrame.id
    lateinit var binding: TitleContainerBinding

    override fun onContainerCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_title_container)
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Let the content extend into the display cutout area
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            // Short-edges mode lets the window extend into a cutout on the short screen edges; the
            // attributes are assigned back so the window applies the change.
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // The toolbar's navigation icon behaves as the back button.
        binding.titleContainer.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.titleContainer.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.titleContainer.toolbar.setTitle(titleId)
    }
}
