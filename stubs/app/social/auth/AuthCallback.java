// Stand-in for the vimedia social SDK's request callback (the SDK can't be had here).
package app.social.auth;

public interface AuthCallback {
    void onComplete(AuthResult result);
}
