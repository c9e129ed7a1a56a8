// Stand-in for the ByteDance content SDK's DPSdkConfig (start settings and start listener).
package com.bytedance.sdk.dp;

/**
 * Keeps only the debug flag and start listener, and DPSdk.init here reads just the listener.
 */
public final class DPSdkConfig {

    private final boolean debug;
    private final InitListener initListener;

    private DPSdkConfig(Builder builder) {
        debug = builder.debug;
        initListener = builder.initListener;
    }

    public boolean isDebug() {
        return debug;
    }

    public InitListener getInitListener() {
        return initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static final class Builder {
        private boolean debug;
        private InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder initListener(InitListener listener) {
            this.initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
