package com.advert.ui.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * What the ad-reward dialogs share in their activity: the reward [stage] reached, the [base] reward
 * and its [bonus], and the count of sign-ins shown ([getCount]); [fetchSignResult] signs in once more
 * and hands back the new count.
 */
class AdViewModel : ViewModel() {
    var stage: Int? = 0
    var base: Int? = null
    var bonus: Int? = null
    private var count = 0

    fun getCount(): Int = count

    fun fetchSignResult(context: Context, source: String, signKey: String): LiveData<Int>? {
        count += 1
        return MutableLiveData(count)
    }
}
