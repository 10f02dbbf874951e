/*
 * Stand-in for the CaldaZa SDK's payment listener.
 */
package com.caldaza.listeners;

public interface OnPayListener {
    void onPaySuccessful(String arg0, String arg1, String arg2, String arg3, String arg4,
            String arg5, String arg6, String arg7, String arg8, String arg9, String arg10);

    void onPayFailed(Exception e);
}
