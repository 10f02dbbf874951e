/*
 * Stand-in for the CaldaZa SDK's push service: a pushed message is shown as a notification.
 */
package com.caldaza;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;

public class CaldaZaGCMIntentService extends IntentService {
    private static final String CHANNEL = "push";

    public CaldaZaGCMIntentService() {
        super("CaldaZaGCMIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String message = intent == null ? null : intent.getStringExtra("message");
        if (message == null) {
            return;
        }
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(
                new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText(message)
                .setAutoCancel(true)
                .build();
        manager.notify(message.hashCode(), notification);
    }
}
