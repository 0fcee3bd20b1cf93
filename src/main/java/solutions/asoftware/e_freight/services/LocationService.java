/*
 * Runs a started Android service that cannot be bound, and an injected presenter drives what it
 * does. On creation the service injects its fields and then passes itself to the presenter as its
 * view. The presenter can then put the service in the foreground with a notification, remove that
 * notification, or stop the service. The presenter's onDestroy runs before the platform teardown
 * of the service.
 */
package solutions.asoftware.e_freight.services;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import javax.inject.Inject;

import solutions.asoftware.e_freight.ApplicationEx;
import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.util.notification.NotificationBuilder;
import solutions.asoftware.presentation.presenter.dedicated.LocationServicePresenter;
import solutions.asoftware.presentation.view.dedicated.LocationServiceView;

public class LocationService extends Service implements LocationServiceView {

    /**
     * Identifier passed to startForeground; calling it again with the same identifier replaces
     * that notification instead of adding a second one.
     */
    private static final int NOTIFICATION_ID = 1340;
    @Inject
    protected LocationServicePresenter presenter;
    @Inject
    protected NotificationBuilder notificationBuilder;

    @Override
    public void onCreate() {
        super.onCreate();
        ((ApplicationEx) getApplication()).injectService(this);
        presenter.onCreate(this);
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showForegroundNotification() {
        final String content = getString(R.string.location_service);
        final Notification notification = notificationBuilder.buildNotification(this, getString(R.string.app_name),
                null, content, null);
        startForeground(NOTIFICATION_ID, notification);
    }

    @Override
    public void hideForegroundNotification() {
        // Passing true also removes the notification that showForegroundNotification posted.
        stopForeground(true);
    }

    @Override
    public void stop() {
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it and to call this
        // again with a null intent; the intent is ignored here.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
