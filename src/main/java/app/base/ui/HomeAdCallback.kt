package app.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base activity whose pages set themselves up in [onCreate] (no arguments), after the framework's onCreate. */
abstract class HomeAdCallback : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate()
    }

    protected abstract fun onCreate()
}
