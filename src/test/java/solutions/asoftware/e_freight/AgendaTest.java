package solutions.asoftware.e_freight;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import solutions.asoftware.e_freight.fragments.dedicated.TabsFragment;
import solutions.asoftware.e_freight.fragments.dedicated.agenda.AgendaFragment;
import solutions.asoftware.e_freight.fragments.dedicated.agenda.CheckpointFragment;
import solutions.asoftware.e_freight.fragments.dedicated.chat.ChatFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AgendaTest extends AppTest {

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
        assertEquals(View.VISIBLE, activity.findViewById(R.id.master_tabs).getVisibility());
    }

    @Test
    public void driverWithoutFullAccessSeesOnlyTheChat() {
        signedIn(GPS_ONLY_PHONE);
        waitForScreen(TabsFragment.class);
        waitFor(() -> page(ChatFragment.class) != null);
        assertNull(page(AgendaFragment.class));
        assertEquals(View.GONE, activity.findViewById(R.id.master_tabs).getVisibility());
    }

    @Test
    public void agendaShowsTheTripCheckpointsInOrderWithoutWaypoints() {
        RecyclerView list = agenda();
        assertEquals("Gdansk", rowText(list, 0, R.id.tv_city));
        assertEquals("#001042", rowText(list, 0, R.id.tv_order_number));
        assertEquals("Slubice", rowText(list, 1, R.id.tv_city));
        assertEquals("Warsaw", rowText(list, 5, R.id.tv_city));
    }

    @Test
    public void checkpointDetailsAndConfirmedVisitReachTheBackendAndTheAgenda() {
        RecyclerView list = agenda();
        rowText(list, 2, R.id.tv_city);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitForScreen(CheckpointFragment.class);
        waitFor(() -> "#001042".equals(((TextView) activity.findViewById(R.id.tv_order_id)).getText().toString()));
        assertEquals("Hafenstrasse 5, 10117 Berlin, Germany", ((TextView) activity.findViewById(R.id.tv_order_to)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_confirm_checkpoint).getVisibility());

        click(R.id.ll_coordinates);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(((TextView) activity.findViewById(R.id.tv_coordinates_label)).getText().toString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(R.id.tv_confirm_checkpoint);
        waitFor(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForScreen(TabsFragment.class);
        assertEquals("visited", backend.trip("trip-1").getAsJsonArray("checkpoints").get(2).getAsJsonObject().get("state").getAsString());
    }
}
