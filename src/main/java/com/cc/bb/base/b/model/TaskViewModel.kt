package com.cc.bb.base.b.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The vest home's treasure box: whether it can be opened now ([isOpen]) and the hint shown when not ([hint]). */
class TaskViewModel : ViewModel() {
    val isOpen = MutableLiveData<Boolean>()
    val hint = MutableLiveData<String>()
}
