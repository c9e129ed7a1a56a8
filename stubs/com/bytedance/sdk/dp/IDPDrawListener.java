// Stand-in for the ByteDance content SDK's IDPDrawListener (video feed request results; optional).
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPRequestSuccess(List<Map<String, Object>> items) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> data) {
    }
}
