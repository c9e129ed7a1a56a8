package com.vellafen.openlib.ui.about

import androidx.fragment.app.Fragment

/**
 * The about page that [app.about.feed.ShowFeedRunnable] runs on (its scope and context). The tree
 * holds none of the page's own body.
 */
open class AboutFragment : Fragment()
