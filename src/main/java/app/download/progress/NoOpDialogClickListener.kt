package app.download.progress

import android.content.DialogInterface

object NoOpDialogClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        /*Do nothing*/
    }
}
