/*
 * Single-activity host that builds the UI dependency scope and then lets MasterPresenter drive it
 * through the MasterView methods: starting or stopping the location service, and showing progress,
 * error and no-connection dialogs. Screens register themselves for back presses and activity
 * results, and they call setupNavigationDrawer or hideNavigationDrawer to control the side drawer.
 * Notification sources from the launch intent and from new intents are passed to the presenter.
 */
package solutions.asoftware.e_freight.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.e_freight.ApplicationEx;
import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.activities.activity_consumers.BackPressConsumer;
import solutions.asoftware.e_freight.activities.activity_consumers.IntentResultConsumer;
import solutions.asoftware.e_freight.features.location.LocationProviderImpl;
import solutions.asoftware.e_freight.features.permissions.PermissionsManager;
import solutions.asoftware.e_freight.fragments.DrawerFragment;
import solutions.asoftware.e_freight.fragments.navigation.NavigationUtil;
import solutions.asoftware.e_freight.services.LocationService;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.dedicated.MasterPresenter;
import solutions.asoftware.presentation.presenter.navigation.NotificationSource;
import solutions.asoftware.presentation.view.dedicated.MasterView;

/**
 * The only activity: it hosts every screen in master_fragment_container and the drawer, and hands
 * permission results, activity results and back presses on to whoever asked for them.
 */
public class MasterActivity extends AppCompatActivity implements MasterView {

    @Inject
    PermissionsManager permissionsManager;
    @Inject
    MasterPresenter masterPresenter;
    @Inject
    DialogManager dialogManager;
    @Inject
    DialogFactory dialogFactory;
    @Inject
    LocationProviderImpl locationProvider;

    /**
     * Every registered consumer is handed every activity result, whatever its request code.
     */
    private final List<IntentResultConsumer> intentResultConsumers = new ArrayList<>();
    /**
     * At most one back-press handler at a time; setting a new one replaces the old.
     */
    private BackPressConsumer backPressConsumer;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The UI graph must exist before any fragment asks to be injected.
        ((ApplicationEx) getApplication()).getDiManager().setupUISessionScope(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master);
        drawerLayout = findViewById(R.id.master_drawer_layout);
        // The drawer starts closed and locked, so screens shown before setupNavigationDrawer
        // cannot swipe it open.
        hideNavigationDrawer();
        // The presenter gets the source decoded from the launching intent; later intents arrive
        // through onNewIntent instead.
        masterPresenter.viewCreated(this, NavigationUtil.notificationSource(getIntent()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NotificationSource source = NavigationUtil.notificationSource(intent);
        masterPresenter.updateNotificationSource(source);
        // Only an agenda source triggers a refresh; other sources only update the presenter's
        // source.
        if (source == NotificationSource.AGENDA) {
            masterPresenter.refreshAgenda();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is told before super.onDestroy, while the view is still intact.
        masterPresenter.viewDestroyed();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A consumer returning true has handled the press; with no consumer, or when it returns
        // false, the default behaviour runs.
        if (backPressConsumer == null || !backPressConsumer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the grant results are forwarded; the manager gets neither the request code nor the
        // permission names.
        permissionsManager.onRequestPermissionsResult(grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Iterating over a copy lets a consumer register another consumer during dispatch without
        // a ConcurrentModificationException.
        for (IntentResultConsumer consumer : new ArrayList<>(intentResultConsumers)) {
            consumer.onActivityResult(requestCode, resultCode, data);
        }
        // The location provider sees the result after all registered consumers, with only the
        // request and result codes.
        locationProvider.onActivityResult(requestCode, resultCode);
    }

    public void addIntentResultConsumer(IntentResultConsumer consumer) {
        intentResultConsumers.add(consumer);
    }

    public void setBackPressConsumer(BackPressConsumer consumer) {
        backPressConsumer = consumer;
    }

    /**
     * The drawer shows the signed-in driver, so its fragment is added the first time a screen
     * after sign-in asks for the drawer.
     */
    public void setupNavigationDrawer(Toolbar toolbar) {
        // The drawer fragment is added once; later screens find it already in the container and
        // skip this.
        if (getSupportFragmentManager().findFragmentById(R.id.master_drawer_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.master_drawer_container, new DrawerFragment()).commit();
        }
        // Each screen brings its own toolbar, so the previous screen's toggle is replaced.
        if (drawerToggle != null) drawerLayout.removeDrawerListener(drawerToggle);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState makes the toolbar's drawer indicator match whether the drawer is open right
        // now.
        drawerToggle.syncState();
        // Unlocking undoes the LOCKED_CLOSED mode set by hideNavigationDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public void hideNavigationDrawer() {
        // Closes any open drawer, then blocks swipes until setupNavigationDrawer unlocks it.
        drawerLayout.closeDrawers();
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void startLocationService() {
        // An explicit intent, so stopLocationService below targets the same service.
        startService(new Intent(this, LocationService.class));
    }

    @Override
    public void stopLocationService() {
        stopService(new Intent(this, LocationService.class));
    }

    @Override
    public void showProgressDialog() {
        dialogManager.showProgressDialog();
    }

    @Override
    public void hideProgressDialog() {
        dialogManager.hideProgressDialog();
    }

    @Override
    public void showError(String message) {
        // The alert uses the app name as its title; the third argument is passed as null.
        dialogManager.show(dialogFactory.buildAlertDialog(getString(R.string.app_name), message, null));
    }

    @Override
    public void showNoInternetConnection() {
        dialogManager.show(dialogFactory.buildNoConnectionDialog());
    }
}
