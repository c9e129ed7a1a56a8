/*
 * Shows the activity_closeable layout and finishes the activity when its close button is clicked,
 * with clicks routed through ViewClicks.debouncedClicks once setupViews finds the button.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import app.navigation.ViewClicks
import app.ui.base.BaseActivity
import net.qgandroidvmk.dchctsapple.R

class CloseableActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_closeable

    lateinit var closeButton: View
    override fun onInit(savedInstanceState: Bundle?) {}
    override fun setupViews() {
        closeButton = findViewById<View>(R.id.close_button)!!
        ViewClicks.debouncedClicks(closeButton) { unused -> finish() }
    }
}
