/*
 * Before each AutoSize adaptation, records the activity's current screen size and picks the design
 * size by orientation. The layout then scales against 640x360 dp in landscape and 360x640 dp in
 * any other orientation.
 */
package app.data.core

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

/**
 * 屏幕适配：按横竖屏切换设计尺寸
 */
class AutoSizeAdapter : onAdaptListener {
    override fun onAdaptBefore(target: Any?, activity: Activity) {
        // Index 0 of the size array is the width and index 1 is the height.
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0])
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1])
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360)
        } else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640)
        }
    }

    override fun onAdaptAfter(target: Any?, activity: Activity) {}
}
