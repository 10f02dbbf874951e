/*
 * Stand-in for the CaldaZa SDK (sign-in and billing service): a local guest signs in, and no
 * payment is ever made. Answers come later on the main thread, as the SDK's screens return, and
 * each call is logged under the tag CaldaZaSDK.
 */
package com.caldaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.caldaza.listeners.OnLoginListener;
import com.caldaza.listeners.OnPayListener;

import java.util.UUID;

public class CaldaZaSDK {
    private static final String TAG = "CaldaZaSDK";
    private static CaldaZaSDK instance;
    private OnLoginListener loginListener;
    private OnPayListener payListener;
    private String accountID;

    public static synchronized CaldaZaSDK getInstance() {
        if (instance == null) {
            instance = new CaldaZaSDK();
        }
        return instance;
    }

    public void init(Activity activity, String appKey) {
        Log.i(TAG, "init " + appKey);
    }

    public void setOnLoginListener(OnLoginListener listener) {
        loginListener = listener;
    }

    public void setOnPayListener(OnPayListener listener) {
        payListener = listener;
    }

    public void login() {
        Log.i(TAG, "login");
        if (accountID == null) {
            accountID = "guest-" + UUID.randomUUID();
        }
        final String id = accountID;
        final OnLoginListener listener = loginListener;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onLoginSuccessful(id, UUID.randomUUID().toString());
            }
        });
    }

    public void logout() {
        Log.i(TAG, "logout " + accountID);
        accountID = null;
    }

    public void payment() {
        Log.i(TAG, "payment");
        answerUnpaid();
    }

    public void payment(String type) {
        Log.i(TAG, "payment " + type);
        answerUnpaid();
    }

    private void answerUnpaid() {
        final OnPayListener listener = payListener;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPayFailed(new Exception("not paid"));
            }
        });
    }

    public void setUserConfig(String areaId, String areaName, String roleId, String roleName) {
        Log.i(TAG, "setUserConfig " + areaId + " " + areaName + " " + roleId + " " + roleName);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
