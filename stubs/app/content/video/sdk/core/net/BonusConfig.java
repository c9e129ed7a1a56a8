// Part of the ByteDance content SDK stand-in (see com.bytedance.sdk.dp.DPSdk): the callback of one of
// its feed requests (the answer, or the error code, message and the answer if one came).
package app.content.video.sdk.core.net;

public interface BonusConfig {
    void onResponse(Object response);

    void onError(int code, String msg, Object response);
}
