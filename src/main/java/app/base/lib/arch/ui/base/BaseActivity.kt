package app.base.lib.arch.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the app's pages: builds the page in [initViews] once the activity is created. */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }
}
