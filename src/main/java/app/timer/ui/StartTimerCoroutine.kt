package app.timer.ui

import kotlinx.coroutines.delay

// Updates the view model, then relaunches itself one minute later
suspend fun startTimerCoroutine(viewModel: StopwatchViewModel) {
    viewModel.updateDisplay()
    delay(60_000)
    viewModel.launch { startTimerCoroutine(viewModel) }
}
