// Stand-in for the number-auth SDK's token callback (com.mobile.auth.gatewayauth.TokenResultListener).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
