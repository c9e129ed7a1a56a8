package com.mc.cpyr.lib_common.presenter

import androidx.fragment.app.Fragment

/** Holds the fragment a page presents in. */
class FragmentPresenter(val fragment: Fragment)
