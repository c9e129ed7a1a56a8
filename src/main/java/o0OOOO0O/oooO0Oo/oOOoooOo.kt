package o0OOOO0O.oooO0Oo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope

/** Lifecycle helper (shrunk name): runs [block] once [lifecycle] is resumed, as the chat page's own wait does. */
object oOOoooOo {
    suspend fun <T> O000(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> T): T = lifecycle.whenResumed(block)
}
