// Stand-in for the GDT ad SDK's com.qq.e.base.IOutApp (the SDK can't be had here).
// Marks activities shown outside the app; the SDK tells such an activity when its ad page closed.
package com.qq.e.base;

public interface IOutApp {

    void onClosed();
}
