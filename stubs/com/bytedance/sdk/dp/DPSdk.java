// Stand-in for the ByteDance content SDK's DPSdk (news / video widgets). The SDK is not rebuilt
// here: its start reports success to the config's listener (failure only when a test's own call set
// it), and its factory makes news widgets that list the items of the backend stand-in's news store.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DPSdk {

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return new DPNewsWidget(params);
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return new DPNewsWidget(params);
        }
    };

    private static volatile boolean startFails;
    private static volatile boolean started;
    private static volatile Context appContext;

    private DPSdk() {
    }

    /** For tests only: makes the SDK's start fail. */
    public static void setStartFails(boolean fails) {
        startFails = fails;
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        appContext = context.getApplicationContext();
        started = !startFails;
        final boolean success = started;
        final DPSdkConfig.InitListener listener = config == null ? null : config.getInitListener();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(success));
        }
    }

    public static boolean isInitSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    /** The application context the SDK was started with (null before {@link #init}). */
    public static Context getContext() {
        return appContext;
    }
}
