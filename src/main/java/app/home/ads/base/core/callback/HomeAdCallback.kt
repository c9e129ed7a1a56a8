package app.home.ads.base.core.callback

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity whose page content is put up in onCreate; [onMainContentReady] runs once
 * creation has finished and the content is in place.
 */
abstract class HomeAdCallback : AppCompatActivity() {

    abstract fun onMainContentReady()

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        onMainContentReady()
    }
}
