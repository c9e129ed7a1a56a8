// Stand-in for the vimedia social SDK's com.vimedia.social.SocialManager (WeChat sign-in through
// the vendor SDK, which can't be had here). Only the members the app calls.
// login(1) signs in with WeChat. With the WeChat app on the phone (the open SDK finds its package),
// it sends the app a SendAuth request and waits for its answer, which WeChat delivers to the app's
// WXEntryActivity (EntryHelper hands it to EntryEventHandler, which hands it here); without it the
// stand-in answers in WeChat's place with the phone's own sign-in code ("device:" and its Android id).
// The code is exchanged for the account at WeChat's sign-in server, here the backend stand-in
// (sns/oauth2/access_token, on the app's base-URL setting, system property app.api.baseUrl), which
// knows the account or makes it at the first sign-in; updateUserInfo(1) answers that account's facts
// (sns/userinfo) under the keys the app's UserInfoCallback reads them with (the same hidden
// expressions). A test may make the sign-ins answer "not installed" or "cancelled" (setAnswer).
// Results come on the main thread.
package com.vimedia.social;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import app.base.core.common.di.holder.AppComponentHolder;
import app.social.auth.AuthCallback;
import app.social.auth.AuthResult;
import app.strings.StringDecoder;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class SocialManager {
    /** Result code of a request that succeeded. */
    public static final int CODE_SUCCESS = 1;
    /** Result code of a request that could not run because WeChat is not installed. */
    public static final int CODE_NOT_INSTALLED = -1;
    /** Result code of a sign-in the user cancelled in WeChat. */
    public static final int CODE_CANCELLED = -2;
    /** Result code of a request that failed (WeChat refused, or the sign-in server did). */
    public static final int CODE_FAILED = -3;

    private static final SocialManager INSTANCE = new SocialManager();

    public static SocialManager getInstance() { return INSTANCE; }

    private final Handler main = new Handler(Looper.getMainLooper());
    private int answer = CODE_SUCCESS;
    private AuthCallback pending;
    private String accessToken;
    private String openId;

    /**
     * For tests: makes the sign-ins that follow answer [code] ({@link #CODE_NOT_INSTALLED} or
     * {@link #CODE_CANCELLED}) at once; {@link #CODE_SUCCESS} signs in again.
     */
    public void setAnswer(int code) { answer = code; }

    /** Sign-in for a platform (1 = WeChat). */
    public void login(int platform, AuthCallback callback) {
        if (answer == CODE_NOT_INSTALLED) {
            complete(callback, new AuthResult(CODE_NOT_INSTALLED, "WeChat is not installed"));
            return;
        }
        if (answer == CODE_CANCELLED) {
            complete(callback, new AuthResult(CODE_CANCELLED, "WeChat sign-in cancelled"));
            return;
        }
        Context context = AppComponentHolder.getBaseAppComponent().application();
        IWXAPI api = WXAPIFactory.createWXAPI(context, null, false);
        if (api.isWXAppInstalled()) {
            pending = callback;
            SendAuth.Req request = new SendAuth.Req();
            request.scope = "snsapi_userinfo";
            request.state = String.valueOf(System.currentTimeMillis());
            api.sendReq(request);
        } else {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            signIn("device:" + (androidId == null ? "" : androidId), callback);
        }
    }

    /** WeChat's answer to the sign-in request (from EntryEventHandler): completes the waiting sign-in. */
    public void onResp(BaseResp resp) {
        AuthCallback callback = pending;
        if (!(resp instanceof SendAuth.Resp) || callback == null) {
            return;
        }
        pending = null;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            signIn(((SendAuth.Resp) resp).code, callback);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            complete(callback, new AuthResult(CODE_CANCELLED, "WeChat sign-in cancelled"));
        } else {
            complete(callback, new AuthResult(CODE_FAILED, "WeChat refused the sign-in: " + resp.errStr));
        }
    }

    /** User info for a platform (1 = WeChat): the signed-in account's facts. */
    public void updateUserInfo(int platform, AuthCallback callback) {
        if (answer == CODE_NOT_INSTALLED) {
            complete(callback, new AuthResult(CODE_NOT_INSTALLED, "WeChat is not installed"));
            return;
        }
        if (openId == null) {
            complete(callback, new AuthResult(CODE_FAILED, "not signed in"));
            return;
        }
        String query = "sns/userinfo?access_token=" + encode(accessToken) + "&openid=" + encode(openId);
        new Thread(() -> {
            AuthResult result;
            try {
                JsonObject account = get(query);
                if (account.has("errcode")) {
                    result = new AuthResult(CODE_FAILED, account.get("errmsg").getAsString());
                } else {
                    result = new AuthResult(CODE_SUCCESS, "ok");
                    // the app reads its access token and the avatar URL under one key: it holds the avatar
                    result.put(StringDecoder.decode(new byte[]{}, 185), text(account, "headimgurl"));
                    result.put(StringDecoder.decode(new byte[]{}, 49), text(account, "openid"));
                    result.put(StringDecoder.decode(new byte[]{}, 17), text(account, "unionid"));
                    result.put(StringDecoder.decode(new byte[]{}, 24), text(account, "nickname"));
                    result.put(StringDecoder.decode(new byte[]{}, 91), text(account, "sex"));
                    result.put(StringDecoder.decode(new byte[]{}, 134), text(account, "country"));
                    result.put(StringDecoder.decode(new byte[]{}, 164), text(account, "province"));
                    result.put(StringDecoder.decode(new byte[]{}, 32), text(account, "city"));
                }
            } catch (Exception e) {
                result = new AuthResult(CODE_FAILED, "sign-in server: " + e.getMessage());
            }
            complete(callback, result);
        }).start();
    }

    /** Exchanges sign-in [code] for the account's token and openid at the sign-in server. */
    private void signIn(String code, AuthCallback callback) {
        new Thread(() -> {
            AuthResult result;
            try {
                JsonObject token = get("sns/oauth2/access_token?grant_type=authorization_code&code=" + encode(code));
                if (token.has("errcode")) {
                    result = new AuthResult(CODE_FAILED, token.get("errmsg").getAsString());
                } else {
                    accessToken = text(token, "access_token");
                    openId = text(token, "openid");
                    result = new AuthResult(CODE_SUCCESS, "ok");
                }
            } catch (Exception e) {
                result = new AuthResult(CODE_FAILED, "sign-in server: " + e.getMessage());
            }
            complete(callback, result);
        }).start();
    }

    private void complete(AuthCallback callback, AuthResult result) {
        if (callback == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onComplete(result);
        } else {
            main.post(() -> callback.onComplete(result));
        }
    }

    private static JsonObject get(String path) throws Exception {
        String base = System.getProperty("app.api.baseUrl");
        if (base == null) {
            throw new IllegalStateException("no sign-in server set (app.api.baseUrl)");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            connection.disconnect();
        }
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
