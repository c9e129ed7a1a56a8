package app.feature.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.loader.AnswerConfig
import app.reward.config.RewardResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The Mine tab's view model, shared by its dialogs (the WeChat login dialog creates it). */
class MineViewModel : ViewModel() {

    /**
     * Records the withdraw step [step] (e.g. "step2") on the coins API as a claim of that kind
     * (no coins); answers the server's result, or null when the call failed.
     */
    fun stepLiveData(step: String): LiveData<RewardResult?> {
        val result = MutableLiveData<RewardResult?>()
        viewModelScope.launch(Dispatchers.IO) {
            val answer = try {
                AnswerConfig.lazyDispatcher.value.claimCoinTask(step, "0", "0", System.currentTimeMillis().toString())
            } catch (e: Exception) {
                null
            }
            result.postValue(answer)
        }
        return result
    }
}
