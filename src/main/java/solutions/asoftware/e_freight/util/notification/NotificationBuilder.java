/*
 * Builds one high-priority, auto-cancelling notification whose tap fires the given PendingIntent.
 * On API 26 and later it first registers a high-importance channel for the channel string and
 * builds against that channel; earlier versions use the channel-less builder. An empty title is
 * replaced by the app name, and the message fills both the collapsed text and the expanded
 * big-text style.
 */
package solutions.asoftware.e_freight.util.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.util.string.StringUtil;

public class NotificationBuilder {

    public Notification buildNotification(Context context, String channel, String title, String message, PendingIntent pendingIntent){

        Notification.Builder builder;

        // Above N_MR1 means API 26 or later. createNotificationChannel is marked for API 26, so
        // the call must stay inside this branch.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.N_MR1){
            createNotificationChannel(context, channel);
            builder = new Notification.Builder(context, channel);
        }else{
            builder = new Notification.Builder(context);
        }

        return builder.setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(StringUtil.isEmpty(title) ? context.getString(R.string.app_name) : title)
                .setStyle(new Notification.BigTextStyle().bigText(message))
                .setContentText(message)
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
    }

    @RequiresApi(26)
    private void createNotificationChannel(Context context, String channel){

        // The same string serves as both the channel id and its visible name.
        NotificationChannel notificationChannel = new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_HIGH);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if(notificationManager!=null){
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
