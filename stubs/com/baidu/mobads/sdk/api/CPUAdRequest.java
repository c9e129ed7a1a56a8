// Stand-in for the Baidu mobads SDK's CPUAdRequest (content-unit request parameters); it only
// keeps what the app sets, as the SDK (not rebuilt here) would read it.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder setters only store values in a map and build() copies it, but NativeCPUManager's
 * setRequestParameter ignores the request, so none of them affect a load.
 */
public class CPUAdRequest {

    private final Map<String, Object> parameters;

    private CPUAdRequest(Map<String, Object> parameters) {
        this.parameters = parameters;
    }

    public Map<String, Object> getExtras() {
        return parameters;
    }

    public static class Builder {
        private final Map<String, Object> parameters = new HashMap<>();

        public Builder setDownloadAppConfirmPolicy(int policy) {
            parameters.put("downloadAppConfirmPolicy", policy);
            return this;
        }

        public Builder setCustomUserId(String userId) {
            parameters.put("customUserId", userId);
            return this;
        }

        public Builder setListScene(int scene) {
            parameters.put("listScene", scene);
            return this;
        }

        public Builder setKeyWords(String keyWords) {
            parameters.put("keyWords", keyWords);
            return this;
        }

        public Builder addExtra(String key, String value) {
            parameters.put(key, value);
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            parameters.put("lpFontSize", size);
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(new HashMap<>(parameters));
        }
    }
}
