package app.base.core.common.dialog

import app.base.ui.core.dialog.BaseDialogFragment

/** The red-packet detail dialog as the chat page opens it: a result dialog giving (award, red tickets). */
typealias RedPackDetail = BaseDialogFragment<Pair<Int, Int>>
