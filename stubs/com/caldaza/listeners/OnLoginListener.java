/*
 * Stand-in for the CaldaZa SDK's sign-in listener.
 */
package com.caldaza.listeners;

public interface OnLoginListener {
    void onLoginSuccessful(String accountID, String token);

    void onLoginFailed(Exception e);
}
