package com.advert.ui.model

import androidx.lifecycle.ViewModel

/**
 * What the ad-reward dialogs share in their activity: the reward [stage] reached, the [base] reward
 * and its [bonus], and the count of sign-ins shown ([getCount]).
 */
class AdViewModel : ViewModel() {
    var stage: Int? = 0
    var base: Int? = null
    var bonus: Int? = null
    private var count = 0

    fun getCount(): Int = count
}
