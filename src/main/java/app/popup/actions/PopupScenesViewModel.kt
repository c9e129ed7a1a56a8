package app.popup.actions

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.data.function.Slot
import common.state.BindingState
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * State of one popup scene ("phone tool" popup shown outside the app), shared by its host
 * (PopupScenesFragment) and its pages through the activity: the scene ([popupState]), what it
 * shows ([popupInfo]), which page is up ([stage]: prompt, task list, result), the task list and
 * the task being run ([messageQueue], [resultCode]) and whether the scene's ad has loaded
 * ([adLoadState]).
 */
class PopupScenesViewModel : ViewModel() {

    companion object {
        @JvmField
        val TAG = "PopupScenes"

        @JvmField
        val logTag = TAG

        /** No page: the scene was reset or not started. */
        const val STAGE_NONE = -1

        /** The prompt page (title, description, action button). */
        const val STAGE_PROMPT = 0

        /** The task list page, running the scene's actions one by one. */
        const val STAGE_TASKS = 1

        /** The result page (summary and footer). */
        const val STAGE_RESULT = 2

        /** All pages shown: the popup closes. */
        const val STAGE_DONE = 3
    }

    @get:JvmName("popupStateValue")
    var popupState: PopupState = PopupState("", "")
        private set

    @get:JvmName("popupInfoValue")
    var popupInfo: PopupInfo = PopupInfo.EMPTY
        private set

    /** The page being shown, one of the STAGE_ values. */
    val stage = BindingState(STAGE_NONE)

    /** The actions the task page lists; set when the tasks start. */
    val messageQueue = TaskQueue()

    /** Index of the action whose status last changed. */
    val resultCode = BindingState<Int>()

    val uploadResultCode: BindingState<Int>
        get() = resultCode

    /** The scene ad's load result; its payload is true once the ad is there. */
    val adLoadState = BindingState<Slot<Boolean>>()

    /** The extra parameters the scene's pages send with their events (the scene's own, empty unless set). */
    val popupExtras: MutableMap<String, String> = mutableMapOf()

    fun eventParams(): Map<String, String> = popupExtras

    fun getPopupState(): PopupState = popupState

    fun popupState(): PopupState = popupState

    fun currentScene(): PopupState = popupState

    fun getPopupInfo(): PopupInfo = popupInfo

    /** Sets the scene to show; the pages read it once [start] shows the first of them. */
    fun setup(state: PopupState, info: PopupInfo) {
        popupState = state
        popupInfo = info
    }

    /** Shows the first page, unless the activity is already closing. */
    fun start(activity: Activity) {
        if (activity.isFinishing) return
        stage.update(STAGE_PROMPT)
    }

    /** Moves to the next page; after the result page the stage is [STAGE_DONE]. */
    fun nextStage() {
        val current = stage.value ?: STAGE_NONE
        stage.update(if (current >= STAGE_DONE) STAGE_DONE else current + 1)
    }

    /** Forgets the page, the task progress and the ad state, as before [start]. */
    fun resetStage() {
        stage.update(STAGE_NONE)
        popupInfo.group?.cacheActions?.forEach { it.status = 1 }
        resultCode.update(-1)
    }

    /** Closes the popup: the scene's activity ends. */
    fun dismissPopup(activity: Activity) {
        if (stage.value != STAGE_DONE) stage.update(STAGE_DONE)
        if (!activity.isFinishing) activity.finish()
    }

    /** Waits until the scene ad has loaded, at most [timeoutMillis]; true when it loaded. */
    suspend fun waitAdLoadEnd(timeoutMillis: Long): Boolean {
        if (timeoutMillis <= 0L) return adLoaded()
        return withTimeoutOrNull(timeoutMillis) {
            while (!adLoaded()) delay(100L)
            true
        } ?: false
    }

    private fun adLoaded(): Boolean = adLoadState.value?.payload == true

    /** The action list shown by the task page. */
    class TaskQueue : BindingState<List<Any>>() {
        fun enqueue(actions: List<Any>) = update(actions)
    }
}
