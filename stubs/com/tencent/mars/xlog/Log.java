// Stand-in for Tencent Mars xlog's com.tencent.mars.xlog.Log (its file appender needs native code
// that can't load here). The app's log lines go to android.util.Log, so there is no xlog file:
// flushing and closing the appender have nothing to do; the console switch is kept.
package com.tencent.mars.xlog;

public final class Log {

    private static volatile boolean consoleLogOpen = true;

    private Log() {
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    public static void appenderFlushSync(boolean isSync) {
    }

    public static void appenderClose() {
    }
}
