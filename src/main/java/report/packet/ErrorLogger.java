package report.packet;

import android.util.Log;

/** The report packet's protocol version and its error log. */
public final class ErrorLogger {
    /** The version of the packet layout written (the newest the packet knows; the code doesn't show which is sent). */
    public static final String PROTOCOL_VERSION = "5.3";

    private ErrorLogger() {
    }

    /** Logs [error] under [tag], saying [where] it happened. */
    public static void log(Throwable error, String tag, String where) {
        Log.w(tag, where, error);
    }
}
