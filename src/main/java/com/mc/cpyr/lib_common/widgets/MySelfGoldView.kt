/*
 * A ConstraintLayout with a title and a gold amount, both given a gradient from the styleable
 * colour, defaulting to 0. setGoldNum looks for a LifecycleOwner stored under the R.id.dbs tag on
 * this view or its nearest tagged ancestor. It then animates the gold text for one second from the
 * core stub's current count to that count plus the gain, and adds the gain to the stored count.
 * With no owner found, the count still changes but nothing animates.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import net.qgandroidvmk.dchctsapple.R

import base.app.shared.common.Styleables
import app.animation.tween.LifecycleAnimation as AnimPlayer
import app.animation.tween.ValueAnimatorDriver as ValueAnimPlayer
import app.gold.ui.MyselfGoldBinder as GoldAnimCallback
import base.app.shared.common.router.config.CpRouterConfig
import com.kits.core.base.util.log.EventBuilder as Loggers

import androidx.lifecycle.LifecycleOwner
import ext.ui.text.style.AndroidUtils

class MySelfGoldView(context: Context, set: AttributeSet?) : ConstraintLayout(context, set) {

    lateinit var myselfTitle: AppCompatTextView
    lateinit var myselfGold: AppCompatTextView

    var color = 0

    init {
        val view = View.inflate(context, R.layout.g4f, this)
        myselfTitle = view.findViewById<AppCompatTextView>(R.id.eb2)!!
        myselfGold = view.findViewById<AppCompatTextView>(R.id.nad)!!

        val ta = context.obtainStyledAttributes(set, Styleables.mySelfGoldView)
        color = ta.getColor(0, 0)
        ta.recycle()

        AndroidUtils.setGradient(myselfTitle, color)
        AndroidUtils.setGradient(myselfGold, color)
    }

    private fun getLog(): Loggers.Logger = Loggers.get(MySelfGoldView::class.java.simpleName)

    fun setGoldNum(goldNum: Float) {
        // 从自身开始沿父视图向上查找 R.id.dbs 标记的持有者
        var owner = getTag(R.id.dbs) as LifecycleOwner?
        if (owner == null) {
            var viewParent: ViewParent? = parent
            // Stops at the first tagged ancestor, or when a parent is not a View, as at the top of
            // the hierarchy.
            while (owner == null && viewParent is View) {
                owner = viewParent.getTag(R.id.dbs) as LifecycleOwner?
                viewParent = viewParent.parent
            }
        }
        if (owner != null) {
            val callback = GoldAnimCallback(owner, this, goldNum)
            val anim: AnimPlayer = ValueAnimPlayer(owner, callback)
            // Read before the final update, so the animation starts from the old total; for
            // example, 120 plus 30 animates from 120 to 150.
            val curNum = CpRouterConfig.getCoreStub().getCurNum()
            anim.animate(myselfGold, 1000L, curNum, curNum + goldNum)
        }
        // Reads the count again, so it stores 150 in that example, whether or not an owner was
        // found.
        CpRouterConfig.getCoreStub().setCurNum(CpRouterConfig.getCoreStub().getCurNum() + goldNum)
    }
}
