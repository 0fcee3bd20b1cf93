/*
 * Turns a PushNotification into a posted system notification. notify derives the channel, title,
 * text and tap intent from the message type and passes them to NotificationBuilder. It posts the
 * result under a fresh id from a counter, so new notifications sit beside earlier ones instead of
 * replacing them. Chat messages get a channel of their own and show the author and body; other
 * types use an app-name channel and a fixed string for each listed type. cancelChatChannel removes
 * the chat channel on API 26 and later.
 */
package solutions.asoftware.e_freight.util.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.concurrent.atomic.AtomicInteger;

import solutions.asoftware.domain.features.push_notifications.PushNotification;
import solutions.asoftware.domain.features.push_notifications.events.PushChatMessageNotification;
import solutions.asoftware.domain.features.push_notifications.events.PushEfreightNotification;
import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.activities.MasterActivity;
import solutions.asoftware.e_freight.fragments.navigation.NavigationUtil;

public class UINotifier {

    private final Context context;
    private final NotificationManager notificationManager;
    private final NotificationBuilder builder;

    /**
     * Incremented before use, so the first id is 1; a new UINotifier starts again at 1.
     */
    private final AtomicInteger notificationId = new AtomicInteger(0);

    /**
     * Used as both the id and the name of the chat channel, so cancelChatChannel can delete the
     * channel by this string.
     */
    private final static String CHAT_CHANNEL_NAME = "E-Freight Messenger";

    public UINotifier(Context context, NotificationBuilder builder){
        this.context = context;
        this.builder = builder;

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void notify(PushNotification notification){

        Notification builtNotification = builder.buildNotification(context, getChannel(notification), getTitle(notification), getMessage(notification), getPendingIntent(notification));

        // incrementAndGet keeps ids distinct even when notify is called from several threads.
        notificationManager.notify(notificationId.incrementAndGet(), builtNotification);
    }

    public void cancelChatChannel(){
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.N_MR1){
            notificationManager.deleteNotificationChannel(CHAT_CHANNEL_NAME);
        }
    }

    public String getChannel(PushNotification notification){

        switch (notification.messageType()){
            case CHAT_MESSAGE:
                return CHAT_CHANNEL_NAME;
        }

        return context.getString(R.string.app_name);
    }

    private String getTitle(PushNotification notification){
        switch (notification.messageType()){
            // The cast requires every CHAT_MESSAGE notification to be a
            // PushChatMessageNotification. A null title makes NotificationBuilder show the app
            // name instead.
            case CHAT_MESSAGE: return ((PushChatMessageNotification)notification).getAuthor();
            default: return null;
        }
    }

    private String getMessage(PushNotification notification){
        switch (notification.messageType()) {
            case ORDER_ASSIGNED:         return context.getString(R.string.fcm_order_assigned);
            case CHECKPOINT_ADDED:       return context.getString(R.string.fcm_checkpoint_added);
            case ORDER_UNASSIGNED:       return context.getString(R.string.fcm_order_unassigned);
            case CHECKPOINT_REMOVED:     return context.getString(R.string.fcm_checkpoint_removed);
            case CHECKPOINTS_REARRANGED: return context.getString(R.string.fcm_checkpoints_rearranged);
            case CHAT_MESSAGE:           return ((PushChatMessageNotification)notification).getBody();
            // A type with no case here posts an empty text under the app-name title.
            default:                     return "";
        }
    }

    private PendingIntent getPendingIntent(PushNotification notification){

        Intent intent = new Intent(context, MasterActivity.class);

        // Chat and e-freight notifications set different boolean extras; any other kind opens
        // MasterActivity with neither.
        if(notification instanceof PushChatMessageNotification){
            intent.putExtra(NavigationUtil.FROM_NOTIFICATION_CHAT, true);
        }else if(notification instanceof PushEfreightNotification){
            intent.putExtra(NavigationUtil.FROM_NOTIFICATION_AGENDA, true);
        }

        // The intents differ only in extras, so each kind gets its own request code. With one code
        // for all, FLAG_UPDATE_CURRENT would give every pending notification the latest extras.
        return PendingIntent.getActivity(context, notification.messageType().ordinal(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
