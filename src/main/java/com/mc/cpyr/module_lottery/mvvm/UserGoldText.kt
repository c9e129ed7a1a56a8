package com.mc.cpyr.module_lottery.mvvm

import android.widget.TextView

/**
 * The lottery page shows the user's gold in a plain text view (the app's UserWalletView is out of
 * the build: it needs the DrawableDsl shape builder and its layout).
 */
fun TextView.setUserGold(gold: Int) {
    text = gold.toString()
}
