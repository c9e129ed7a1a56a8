package app.game.phrase.common.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs one of the idiom page's tasks ([block]) in the view model's scope. */
fun ViewModel.launchTask(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(block = block)
