package app.console

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.bean.ConfigStore

/** The debug console's log switch ([flag]), loaded from the stored report setting. */
class ConsoleViewModel : ViewModel() {
    val flag = MutableLiveData<Boolean>()

    fun loadItems() {
        flag.value = ConfigStore.reportEnabled
    }
}
