/*
 * Supplies a view inflated from a layout resource, with fixed size values, through ViewLayout, and
 * registers itself as an observer of the host's lifecycle as soon as it is constructed.
 */
package com.mc.cpyr.chat.guide

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import app.ui.layout.ViewLayout
import net.qgandroidvmk.dchctsapple.R
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver

class ChartComponent(var host: LifecycleOwner) :
    ViewLayout, LifecycleObserver{

    init {
        host.lifecycle.addObserver(this)
    }


    @SuppressLint("InflateParams")
    override fun inflate(inflater: LayoutInflater): View {

        // Inflated with no parent, so the root's layout params from the XML are not applied here.
        return inflater.inflate(R.layout.bpd, null, false)
    }

    override val height: Int
        get() = -80


    override val width: Int
        get() = 4

    override val maxWidth: Int
        get() = 48

    override val maxHeight: Int
        get() = 0


}
