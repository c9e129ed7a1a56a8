// Stand-in for the ByteDance content SDK's IDPWidgetFactory (the news widgets the app asks for).
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    /** Answers a widget request: the widget, or the error code and message. */
    interface Callback {
        void onSuccess(IDPWidget widget);

        void onError(int code, String msg);
    }
}
