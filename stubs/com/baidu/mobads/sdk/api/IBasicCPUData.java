// Stand-in for the Baidu mobads SDK's IBasicCPUData (one content-unit item); the NativeCPUManager
// stand-in's items are CpuNewsItem.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    boolean isNeedDownloadApp();

    String getBaiduLogoUrl();

    String getBrandName();

    String getHotId();

    String getHotWord();

    String getImage();

    double getScore();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();

        void onPermissionShow();

        void onPermissionClose();

        void onPrivacyClick();

        void onPrivacyLpClose();

        void onNotifyPerformance(String state);

        void onAdStatusChanged(String packageName, int status);
    }
}
