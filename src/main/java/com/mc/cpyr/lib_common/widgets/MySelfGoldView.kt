package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import net.qgandroidvmk.dchctsapple.R

import base.app.shared.common.Styleables
import base.app.shared.common.anim.player.AnimPlayer
import base.app.shared.common.anim.player.ValueAnimPlayer
import base.app.shared.common.callbacks.GoldAnimCallback
import base.app.shared.common.router.config.CpRouterConfig
import com.kits.core.base.util.log.EventBuilder as Loggers

import support.lifecycle.LifecycleHost
import ext.ui.text.style.AndroidUtils

class MySelfGoldView(context: Context, set: AttributeSet?) : ConstraintLayout(context, set) {

    lateinit var myselfTitle: AppCompatTextView
    lateinit var myselfGold: AppCompatTextView

    var color = 0

    init {
        val view = View.inflate(context, R.layout.g4f, this)
        myselfTitle = view.findViewById(R.id.eb2)
        myselfGold = view.findViewById(R.id.nad)

        val ta = context.obtainStyledAttributes(set, Styleables.mySelfGoldView)
        color = ta.getColor(0, 0)
        ta.recycle()

        AndroidUtils.setGradient(myselfTitle, color)
        AndroidUtils.setGradient(myselfGold, color)
    }

    private fun getLog(): Loggers.Logger = Loggers.get(MySelfGoldView::class.java.simpleName)

    fun setGoldNum(goldNum: Float) {
        // 从自身开始沿父视图向上查找 R.id.dbs 标记的持有者
        var owner = getTag(R.id.dbs) as LifecycleHost?
        if (owner == null) {
            var viewParent: ViewParent? = parent
            while (owner == null && viewParent is View) {
                owner = viewParent.getTag(R.id.dbs) as LifecycleHost?
                viewParent = viewParent.parent
            }
        }
        if (owner != null) {
            val callback = GoldAnimCallback(owner, this, goldNum)
            val anim: AnimPlayer = ValueAnimPlayer(owner, callback)
            val curNum = CpRouterConfig.getCoreStub().getCurNum()
            anim.play(myselfGold, 1000L, curNum, curNum + goldNum)
        }
        CpRouterConfig.getCoreStub().setCurNum(goldNum)
    }
}
