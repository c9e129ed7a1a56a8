// Stand-in for the ByteDance content SDK's DPSdk (news / video widgets). The SDK is not rebuilt
// here: its start reports failure to the config's listener and its factory makes no widget.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DPSdk {

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return null;
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return null;
        }
    };

    private DPSdk() {
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        final DPSdkConfig.InitListener listener = config == null ? null : config.getInitListener();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(false));
        }
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
