package app.signin.getupearly

import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Shows the current date, then starts over a minute later.
@Suppress("ReplaceSingleLineLet")
internal suspend fun startTimerCoroutine(
    viewModel: GetUpEarlyViewModel
) {
    viewModel.dateText.value = viewModel.dateFormat.let {
        it?.format( Date( System.currentTimeMillis() ) )
    }
    delay( 60000 )
    viewModel.launch {
        startTimerCoroutine( viewModel )
    }
}
