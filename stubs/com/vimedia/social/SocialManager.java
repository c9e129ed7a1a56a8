// Stand-in for the vimedia social SDK's com.vimedia.social.SocialManager (WeChat sign-in through
// the vendor SDK, which can't be had here). Only the members the app calls. WeChat is never
// installed here: login and user-info requests complete at once with a failed result.
package com.vimedia.social;

import app.social.auth.AuthCallback;
import app.social.auth.AuthResult;

public class SocialManager {
    /** Result code of a request that could not run because WeChat is not installed. */
    public static final int CODE_NOT_INSTALLED = -1;

    private static final SocialManager INSTANCE = new SocialManager();

    public static SocialManager getInstance() { return INSTANCE; }

    /** Sign-in for a platform (1 = WeChat); completes with "not installed". */
    public void login(int platform, AuthCallback callback) {
        if (callback != null) callback.onComplete(new AuthResult(CODE_NOT_INSTALLED, "WeChat is not installed"));
    }

    /** User info for a platform (1 = WeChat); completes with "not installed" (no one is signed in). */
    public void updateUserInfo(int platform, AuthCallback callback) {
        if (callback != null) callback.onComplete(new AuthResult(CODE_NOT_INSTALLED, "WeChat is not installed"));
    }
}
