// Stand-in for the number-auth (one-key login) SDK (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper).
// There is no carrier gateway here: every token request fails with code 600008 (no usable SIM/network).
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    /** The gateway cannot be reached. */
    public static final String CODE_UNAVAILABLE = "600008";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(listener);
        } else {
            instance.listener = listener;
        }
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String secret) {
    }

    /** Always refuses through the listener. */
    public void getLoginToken(Context context, int timeout) {
        final TokenResultListener l = listener;
        if (l == null) {
            return;
        }
        final String json = new TokenRet(CODE_UNAVAILABLE, "one-key login unavailable", null).toJsonString();
        mainHandler.post(() -> l.onTokenFailed(json));
    }

    /** Preloading the login page always fails here: there is no carrier gateway. */
    public void accelerateLoginPage(int timeout, final PreLoginResultListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> listener.onTokenFailed("", "one-key login unavailable"));
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
