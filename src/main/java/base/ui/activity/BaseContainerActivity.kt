package base.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.crash.FragmentSwitcher
import app.strings.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter

/**
 * A page host: [initContentView] sets the content, then [initView] adds the routed page the
 * intent names into the view [getContentId]. The page's path is read from the extras under the
 * key the app's own container (`ui.container2.ContainerActivity`) reads it; the other extras go
 * to the page. Without a page the host closes.
 */
abstract class BaseContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView(savedInstanceState)
        initView()
    }

    open fun initContentView(savedInstanceState: Bundle?) {
    }

    open fun getContentId(): Int = android.R.id.content

    open fun initView() {
        val extras = intent.extras
        val path = extras?.getString(StringDecoder.decode(byteArrayOf(), 128))
        val fragment = if (path == null) null else ARouter.getInstance().build(path).with(extras).navigation() as? Fragment
        if (fragment != null) {
            FragmentSwitcher.showFragment(supportFragmentManager, fragment, getContentId(), "")
        } else {
            finish()
        }
    }
}
