/*
 * Starts two loading coroutines on creation and holds binding states for the phrase group, item,
 * prize changes, result code and click count. As a GameAwardListener it logs awards. On finish it
 * posts a result code and, on success, reloads data and increments the click count.
 */
package app.phrase.ui

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.di.baseAppComponent
import app.phrase.data.repo.GameAwardListener
import app.phrase.data.repo.PhraseHolder
import app.phrase.data.repo.PhraseRepository
import app.gold.model.Bundle2
import app.gold.model.Prize
import app.gold.model.Tag
import app.gold.model.Trade
import app.strings.StringDecoder as BuilderAppender
import app.strings.StringDecoder as TextDecoder
import app.viewmodel.flow.ViewModelBase
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.delay
import common.state.BindingState
import app.strings.StringDecoder

class PhraseViewModel : ViewModelBase(), GameAwardListener {

    val phraseComponent by lazy { PhraseRepository() }
    /**
     * The lazily created PhraseHolder gets a back-reference to this view model.
     */
    val phraseHolderLazy by lazy {
        PhraseHolder().apply { viewModel = this@PhraseViewModel }
    }
    val phraseGroupLiveData = BindingState<Bundle2>()
    val phraseItemLiveData = BindingState<Trade>()
    val itemChangeLiveData = BindingState<Prize>()
    val countLiveData = BindingState<Int>()
    /**
     * Starts at INITIAL_INDEX (0), and finish adds one after each success.
     */
    val clickCountLiveData = BindingState(INITIAL_INDEX)
    var finishing = false

    @Volatile
    var isSuccess = false

    companion object {
        const val INITIAL_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 83)
        }
    }

    init {
        // Both loaders start in init, so loading begins as soon as the view model is constructed.
        launch {
            LoadPhrasesCoroutine(this@PhraseViewModel).invokeSuspend()
        }
        launch {
            LoadDataCoroutine(this@PhraseViewModel)(viewModelScope)
        }
    }

    /**
     * Returns the tag whose label matches the current group's own label. Returns null if no group
     * is set or no tag matches.
     */
    fun findPhrase(): Tag? {
        val item = phraseGroupLiveData.value
        if (item == null) {
            Log.i(StringDecoder.decode(byteArrayOf(), 234), StringDecoder.decode(byteArrayOf(), 140))
            return null
        }
        return item.tags.find { it.label == item.label }
    }

    override fun onGameAward(coins: Float, currentLevel: Int, type: GameAwardType) {
        val tag = TextDecoder.decode(byteArrayOf(), 144)
        val builder = StringBuilder()
        builder.append(TextDecoder.decode(byteArrayOf(), 247))
        builder.append(coins)
        BuilderAppender.decode(byteArrayOf(), 59, builder, currentLevel)
        Log.i(tag, builder.append(TextDecoder.decode(byteArrayOf(), 131)).append(type).toString())
    }

    override fun finish(price: Float) {
        Log.i(StringDecoder.decode(byteArrayOf(), 30), StringDecoder.decode(byteArrayOf(), 245) + isSuccess + StringDecoder.decode(byteArrayOf(), 11) + price)
        launch {
            // Posts 1 when isSuccess is set and 2 otherwise, but only for a positive price, then
            // pauses 300 ms. With a price of 0 and a success, it goes straight to the reload.
            if (price > 0) {
                countLiveData.value = if (isSuccess) 1 else 2
                delay(300)
            }
            // The reload runs in its own coroutine, so the increment does not wait for it. A null
            // count counts as 0.
            if (isSuccess) {
                this@PhraseViewModel.launch {
                    LoadDataCoroutine(this@PhraseViewModel)(viewModelScope)
                }
                clickCountLiveData.value = (clickCountLiveData.value ?: 0) + 1
            }
        }

    }

    fun showToast(s: String) {
        Toast.makeText(baseAppComponent.context(), s, Toast.LENGTH_SHORT).show()
    }

}
