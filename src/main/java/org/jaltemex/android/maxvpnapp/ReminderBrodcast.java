/*
 * Posts a reminder notification, titled with the app's label, whose tap starts the splash screen.
 * It always uses one channel and one notification id, so a new reminder replaces the previous one
 * instead of adding another.
 */
package org.jaltemex.android.maxvpnapp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Fired by the splash's reminder alarm: posts a notification whose tap opens the app.
 */
public class ReminderBrodcast extends BroadcastReceiver {
    public static final String CHANNEL_ID = "reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);
        // Channels exist only from Android 8.0 on; creating a channel whose id already exists adds
        // no second channel, so this can run on every reminder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminder", NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(CHANNEL_ID);
        }
        // A receiver has no activity task of its own, so starting an activity from here needs
        // FLAG_ACTIVITY_NEW_TASK.
        Intent open = new Intent(context, Activity_Splash.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.setSmallIcon(R.drawable.main_icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText("Tap to connect to a secure server.")
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        manager.notify(1, builder.build());
    }
}
