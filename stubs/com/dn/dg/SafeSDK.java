// Stand-in for the safety (anti-fraud) SDK's entry com.dn.dg.SafeSDK, a device/remote SDK that can't
// be had here. Only the members the app calls. It runs no remote risk check: doCheck() reports the
// check as passed with default control parameters to the app's callback, logging through the app's
// log delegate.
package com.dn.dg;

import android.app.Application;
import android.content.Context;

import com.dn.dg.data.SafeCtrParams;
import com.dn.dg.delegate.SafeDelegate;

public final class SafeSDK {

    private static Application application;
    private static SafeDelegate delegate;
    private static SafeCallback callback;

    private SafeSDK() {}

    public static void init(Application app, SafeDelegate safeDelegate, SafeCallback safeCallback) {
        application = app;
        delegate = safeDelegate;
        callback = safeCallback;
    }

    public static Context getContext() {
        return application;
    }

    public static void doCheck() {
        if (callback == null) {
            return;
        }
        if (delegate != null && delegate.getLogDelegate() != null) {
            delegate.getLogDelegate().log("SafeSDK", "check (stand-in): no remote check", 4);
        }
        callback.result(true, new SafeCtrParams());
    }
}
