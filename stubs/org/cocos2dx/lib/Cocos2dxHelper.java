/*
 * Stand-in for the Cocos2d-x engine's helper: the device details the game reads, taken from
 * the running activity.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

public class Cocos2dxHelper {
    public static class SystemInfoHelper {
        public static String getApplicationName() {
            Context context = Cocos2dxActivity.getContext();
            return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }

        public static String getDisplayMetrics() {
            DisplayMetrics metrics = Cocos2dxActivity.getContext().getResources().getDisplayMetrics();
            return metrics.widthPixels + "x" + metrics.heightPixels;
        }

        /** Apps cannot read an IMEI on current Android: the device id stands for it. */
        public static String getIMEI() {
            return Settings.Secure.getString(Cocos2dxActivity.getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }

        public static String[] getVersion() {
            Context context = Cocos2dxActivity.getContext();
            String versionName;
            try {
                versionName = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                versionName = "";
            }
            return new String[] {versionName, Build.MODEL, Build.VERSION.RELEASE};
        }
    }
}
