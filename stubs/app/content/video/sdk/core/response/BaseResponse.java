// Part of the ByteDance content SDK stand-in (see com.bytedance.sdk.dp.DPSdk): an answer of its
// server, with the request id.
package app.content.video.sdk.core.response;

public class BaseResponse {
    public String reqId;
}
