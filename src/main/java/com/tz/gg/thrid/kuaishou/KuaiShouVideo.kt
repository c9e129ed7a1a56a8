/*
 * ARouter provider contract that builds a VideoContent from a nullable Context and AppInfo.
 */
package com.tz.gg.thrid.kuaishou

import android.content.Context
import app.fragment3.AppInfo
import base.core.common.content.video.VideoContent
import com.alibaba.android.arouter.facade.template.IProvider

interface KuaiShouVideo : IProvider {
    fun getVideoView(activity: Context?, item: AppInfo?): VideoContent
}
