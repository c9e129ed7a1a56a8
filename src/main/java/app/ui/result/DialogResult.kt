package app.ui.result

/**
 * The result codes a dialog shown by [app.base.core.framework.dialog.BaseDialogFragment.createScope]
 * delivers: -1 (RESULT_OK) once it is up, so the work it stands for may start; 0 when it is
 * cancelled. A handler added after a code was delivered gets that code at once.
 */
class DialogResult {
    private val handlers = mutableListOf<(Int) -> Unit>()
    private var delivered: Int? = null

    fun launch(block: (Int) -> Unit) {
        handlers.add(block)
        delivered?.let { block(it) }
    }

    fun deliver(code: Int) {
        delivered = code
        handlers.toList().forEach { it(code) }
    }
}

/** Runs [handler] with the code the dialog delivers. */
fun DialogResult.awaitResult(handler: (Int) -> Unit) = launch(handler)
