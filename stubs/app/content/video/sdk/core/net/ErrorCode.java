// Part of the ByteDance content SDK stand-in (see com.bytedance.sdk.dp.DPSdk): the messages of its
// request error codes.
package app.content.video.sdk.core.net;

public final class ErrorCode {

    private ErrorCode() {
    }

    /** The message of {@code code}; -3 is an answer without content. */
    public static String getMessage(int code) {
        if (code == -3) return "no content";
        return "error " + code;
    }
}
