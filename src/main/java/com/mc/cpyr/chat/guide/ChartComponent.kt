package com.mc.cpyr.chat.guide

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import app.ui.layout.ViewLayout
import net.qgandroidvmk.dchctsapple.R
import androidx.lifecycle.LifecycleOwner as AdRequestParams
import support.lifecycle.WelfareConfig

class ChartComponent(var host: AdRequestParams) :
    ViewLayout, WelfareConfig{

    init {
        host.lifecycle.addObserver(this)
    }


    @SuppressLint("InflateParams")
    override fun inflate(inflater: LayoutInflater): View {

        return inflater.inflate(R.layout.bpd, null, false)
    }

    override fun getHeight(): Int {
        return -80
    }


    override fun getWidth(): Int {
        return 4
    }

    override fun getMaxWidth(): Int {
        return 48
    }

    override fun getMaxHeight(): Int {
        return 0
    }


}
