/*
 * Drives the agenda and checkpoint screens end to end against the BackendStub started by AppTest.
 * Each test signs a driver in and waits for the tabs screen and the agenda list to load. It then
 * acts on rows, dialogs, pushes and system settings, and checks both the UI and the trip the
 * backend has stored. The private helpers agenda and openCheckpoint hold the common path: sign in
 * with full access, wait for all seven agenda rows, then open one checkpoint. The backend instance
 * is shared by every test in the class.
 */
package solutions.asoftware.e_freight;

import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import solutions.asoftware.e_freight.fragments.dedicated.TabsFragment;
import solutions.asoftware.e_freight.fragments.dedicated.agenda.AgendaFragment;
import solutions.asoftware.e_freight.fragments.dedicated.agenda.CheckpointFragment;
import solutions.asoftware.e_freight.fragments.dedicated.chat.ChatFragment;
import solutions.asoftware.e_freight.fragments.dialogs.LocationDisabledDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AgendaTest extends AppTest {

    /**
     * Waits in three stages because each depends on the one before: the tabs screen must exist
     * before its agenda page can be found, and the page's view before its list. Returns only once
     * the adapter holds exactly seven rows; any other count times out after waitFor's ten seconds.
     */
    private RecyclerView agenda() {
        signedIn(FULL_ACCESS_PHONE);
        waitForScreen(TabsFragment.class);
        waitFor(() -> page(AgendaFragment.class) != null && page(AgendaFragment.class).getView() != null);
        RecyclerView list = page(AgendaFragment.class).getView().findViewById(R.id.rv_checkpoints);
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        return list;
    }

    @Test
    public void fullAccessDriverSeesChatAndAgendaTabs() {
        agenda();
        assertNotNull(page(ChatFragment.class));
        // The tab bar is visible for this driver, while the GPS-only driver in the next test finds
        // it GONE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.master_tabs).getVisibility());
    }

    @Test
    public void driverWithoutFullAccessSeesOnlyTheChat() {
        signedIn(GPS_ONLY_PHONE);
        waitForScreen(TabsFragment.class);
        // Waits for the chat page rather than the agenda, because the agenda is expected to stay
        // absent.
        waitFor(() -> page(ChatFragment.class) != null);
        assertNull(page(AgendaFragment.class));
        assertEquals(View.GONE, activity.findViewById(R.id.master_tabs).getVisibility());
    }

    @Test
    public void anAgendaNotificationOpensTheAgendaTab() {
        signedInFromAgendaNotification(FULL_ACCESS_PHONE);
        waitForScreen(TabsFragment.class);
        ViewPager pager = activity.findViewById(R.id.master_main_pager);
        // The notification extra is expected to move the pager to page 1, the agenda tab.
        waitFor(() -> pager.getCurrentItem() == 1);
    }

    @Test
    public void agendaShowsTheTripCheckpointsInOrderWithoutWaypoints() {
        // Row indices are adapter positions. rowText lays the list out first, so the view holders
        // for these rows exist.
        RecyclerView list = agenda();
        assertEquals("Gdansk", rowText(list, 0, R.id.tv_city));
        assertEquals("#001042", rowText(list, 0, R.id.tv_order_number));
        assertEquals("Slubice", rowText(list, 1, R.id.tv_city));
        assertEquals("Warsaw", rowText(list, 5, R.id.tv_city));
        // The border crossing (1) and the customs clearance (4) show the custom stop's icon (6).
        assertEquals(GradientDrawable.RECTANGLE, iconShape(list, 6));
        assertEquals(iconShape(list, 6), iconShape(list, 1));
        assertEquals(iconShape(list, 6), iconShape(list, 4));
    }

    /**
     * Calls rowText only to measure and lay out the list, so a view holder exists at this
     * position. Returns -1 when the row has no icon drawable; any drawable other than a
     * GradientDrawable fails the cast.
     */
    private int iconShape(RecyclerView list, int position) {
        rowText(list, position, R.id.tv_city);
        Drawable icon = ((ImageView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_type)).getDrawable();
        return icon == null ? -1 : ((GradientDrawable) icon).getShape();
    }

    @Test
    public void withNoConnectionAndNoTripTheAgendaOffersARetryThatLoadsItOnceOnline() {
        // Keeps the current network so it can be restored later. Setting it to null makes the
        // device report no active connection before the app launches.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        signedIn(FULL_ACCESS_PHONE);
        waitForScreen(TabsFragment.class);
        waitFor(() -> page(AgendaFragment.class) != null && page(AgendaFragment.class).getView() != null);
        View agenda = page(AgendaFragment.class).getView();
        waitFor(() -> agenda.findViewById(R.id.ll_agenda_loading_error).getVisibility() == View.VISIBLE);

        // Connectivity comes back before the retry click, so the reload can reach the backend and
        // fill all seven rows.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        agenda.findViewById(R.id.btn_retry_loading_agenda).performClick();
        RecyclerView list = agenda.findViewById(R.id.rv_checkpoints);
        waitFor(() -> list.getAdapter().getItemCount() == 7 && list.getVisibility() == View.VISIBLE);
    }

    /**
     * Opens the row at this position and waits until the details show the order number that row 0
     * shows, so it fits only checkpoints of that order. rowText again forces layout, so the row
     * has a view holder to click.
     */
    private void openCheckpoint(int position) {
        RecyclerView list = agenda();
        rowText(list, position, R.id.tv_city);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitForScreen(CheckpointFragment.class);
        waitFor(() -> "#001042".equals(((TextView) activity.findViewById(R.id.tv_order_id)).getText().toString()));
    }

    @Test
    public void anEmptyTripShowsTheEmptyView() {
        // A phone number other than the class constants; its linked trip is expected to have no
        // checkpoints, so only the empty view appears.
        signedIn("+48600500600");
        waitForScreen(TabsFragment.class);
        waitFor(() -> page(AgendaFragment.class) != null && page(AgendaFragment.class).getView() != null);
        View empty = page(AgendaFragment.class).getView().findViewById(R.id.agenda_empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void checkpointDetailsAndConfirmedVisitReachTheBackendAndTheAgenda() {
        openCheckpoint(2);
        // Row 2 is expected to be the checkpoint with this delivery address.
        assertEquals("Hafenstrasse 5, 10117 Berlin, Germany", ((TextView) activity.findViewById(R.id.tv_order_to)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_confirm_checkpoint).getVisibility());

        // Tapping the coordinates copies the label's text as it is shown, so the clipboard must
        // match it exactly.
        click(R.id.ll_coordinates);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(((TextView) activity.findViewById(R.id.tv_coordinates_label)).getText().toString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        assertEquals("Confirm", ((TextView) activity.findViewById(R.id.tv_confirm_checkpoint)).getText().toString());
        click(R.id.tv_confirm_checkpoint);
        waitFor(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForScreen(TabsFragment.class);
        // Index 2 of the backend's checkpoint array matches agenda row 2 here, so the confirmed
        // visit is checked on the same entry.
        assertEquals("visited", backend.trip("trip-1").getAsJsonArray("checkpoints").get(2).getAsJsonObject().get("state").getAsString());
    }

    @Test
    public void locationDisabledDialogAsksForAFixAndHidesWhenLocationComesBack() {
        // Location is switched off before the app starts, so the dialog can appear on the first
        // check; setUpDevice turns it back on for the next test.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        agenda();
        FragmentManager manager = page(AgendaFragment.class).getFragmentManager();
        waitFor(() -> manager.findFragmentByTag(LocationDisabledDialog.class.getName()) != null);
        DialogFragment dialog = (DialogFragment) manager.findFragmentByTag(LocationDisabledDialog.class.getName());
        // The settings button is expected to start a GPS location request, which shows up in the
        // shadow LocationManager.
        dialog.getDialog().findViewById(R.id.tv_settings).performClick();
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        assertFalse(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());

        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // The broadcast announces the provider change the way the system does, and the dialog must
        // then leave the fragment manager within the wait.
        activity.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        waitFor(() -> manager.findFragmentByTag(LocationDisabledDialog.class.getName()) == null);
    }

    @Test
    public void agendaPushShowsTheUpdatedSnackbarWhoseActionReloads() {
        RecyclerView list = agenda();
        push("event-type", "CHECKPOINT_ADDED", "checkpoint-id", "cp-9");
        waitFor(() -> activity.findViewById(android.support.design.R.id.snackbar_text) != null);
        TextView snackbar = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.agenda_updated), snackbar.getText().toString());
        // Backend entry 7 is edited after the snackbar appears and before its action is clicked,
        // so the new city can show only if the action reloads the list. Entry 7 is expected at row
        // 6, so one earlier backend checkpoint is not listed.
        backend.trip("trip-1").getAsJsonArray("checkpoints").get(7).getAsJsonObject()
                .getAsJsonObject("point").addProperty("city", "Kutno");
        activity.findViewById(android.support.design.R.id.snackbar_action).performClick();
        waitFor(() -> "Kutno".equals(rowText(list, 6, R.id.tv_city)));
    }

    @Test
    public void removingTheOpenCheckpointTellsTheDriverAndOpensTheAgenda() {
        openCheckpoint(2);
        // The removed checkpoint and order are expected to be those opened at row 2, which is why
        // the driver is told it was unassigned.
        push("event-type", "CHECKPOINT_REMOVED", "checkpoint-id", "cp-3", "order-id", "order-1");
        waitFor(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        assertEquals(activity.getString(R.string.checkpoint_details_checkpoint_unassigned), dialogText(android.R.id.message));
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming lands on the agenda as the screen itself, because waitForScreen checks
        // screen() and not a tab page.
        waitForScreen(AgendaFragment.class);
    }

    @Test
    public void orderAttachmentDownloadsFromTheSignedReadUrl() {
        openCheckpoint(0);
        RecyclerView attachments = activity.findViewById(R.id.rv_attachments);
        assertEquals("cmr-order-1.jpg", rowText(attachments, 0, R.id.tv_attachment_name));
        // Clicking the attachment first asks for confirmation and then for a permission; the
        // download starts only after answerPermissions grants it.
        attachments.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        answerPermissions(true);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        waitFor(() -> shadowOf(downloads).getRequestCount() == 1);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        // The URL must point at the backend's blob path for this file and carry a sig query
        // parameter, so an unsigned URL or one on another host fails.
        assertTrue(request.getUri().toString().startsWith(backend.url() + "/blobs/cmr-order-1.jpg?sig="));
    }
}
