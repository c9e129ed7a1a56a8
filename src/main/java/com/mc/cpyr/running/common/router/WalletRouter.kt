package com.mc.cpyr.running.common.router

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Opens the user's wallet: asks the main screen (app/main/MainActivity) for its mine tab. */
object WalletRouter {
    fun open(context: Context) {
        LocalBroadcastManager.getInstance(context.applicationContext).sendBroadcast(Intent("m_action_mine"))
    }
}
