/*
 * Creates the FingerAdapter for the award detail list and registers HomeViewHolderFactory with the
 * czv layout for ChatMessageItem rows; RedPackDetailFragment builds it once through lazy.
 */
package com.mc.cpyr.chat.ui

import app.chat.home.HomeViewHolderFactory
import app.wallet.state.ChatMessageItem
import app.list.adapter.FingerAdapter

internal object ItemBinderFactory : Function0<FingerAdapter> {
    override fun invoke(): FingerAdapter {
        return FingerAdapter().apply {
            register(ChatMessageItem::class.java,
                HomeViewHolderFactory(net.qgandroidvmk.dchctsapple.R.layout.czv)
            )
        }
    }
}
