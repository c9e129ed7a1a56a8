package app.sdk.ui.view

import android.view.View
import app.navigation.ViewClicks

/** Runs [onClick] on clicks of this view, ignoring the clicks that come too soon after one. */
fun View.debouncedClicks(onClick: (View) -> Unit): Unit = ViewClicks.debouncedClicks(this, onClick)
