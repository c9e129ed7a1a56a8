package app.phrase.ui

import app.gold.model.Prize
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import androidx.lifecycle.Observer as LiveDataObserver

class PhraseItemChangeObserver(val fragment: PhraseFragment) : LiveDataObserver<Prize> {

    override fun onChanged(t: Prize?) {
        val index = t!!.count?.toInt()
        if (index != null) {
            fragment.clickListener?.notifyItemChanged(index)
        }
    }
}
