// Stand-in for the Baidu mobads SDK's CpuLpFontSize (landing-page font size of content units).
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE, XX_LARGE
}
