// Stand-in for the ByteDance content SDK's IDPWidgetFactory (the news widgets the app asks for).
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);
}
