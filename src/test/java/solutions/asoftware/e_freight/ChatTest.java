/*
 * Each test opens the driver's chat screen while a second chat client, joined to channel driver-d1
 * with the dispatcher's token, acts as the other side. DispatcherListener records the messages and
 * typing events that client sees into two lists, and tests assert on both those lists and on the
 * driver's views. When dispatcherJoins runs before openChat, messages the dispatcher sends must
 * reach the driver's list through history loading, not live delivery. The tests cover history and
 * paging, the unread badge, read receipts, typing, picked and captured images, the offline state,
 * attachment downloads and badge counting across pages.
 */
package solutions.asoftware.e_freight;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.twilio.chat.CallbackListener;
import com.twilio.chat.Channel;
import com.twilio.chat.ChannelListener;
import com.twilio.chat.ChatClient;
import com.twilio.chat.Member;
import com.twilio.chat.Message;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import solutions.asoftware.e_freight.fragments.dedicated.TabsFragment;
import solutions.asoftware.e_freight.fragments.dedicated.camera.PicturePreviewFragment;
import solutions.asoftware.e_freight.fragments.dedicated.chat.ChatFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver's chat against the dispatcher, a second client of the in-memory chat service. */
public class ChatTest extends AppTest {
    /**
     * Filled only by DispatcherListener; JUnit builds a new test instance per test, so this and
     * dispatcherSawTyping start empty each time.
     */
    private final List<Message> dispatcherReceived = new ArrayList<>();
    private final List<Member> dispatcherSawTyping = new ArrayList<>();
    /**
     * Null until dispatcherJoins runs, so memberRead and dispatcherSays only work in tests that
     * call it first.
     */
    private Channel dispatcher;

    /** The driver's channel as another client of the chat service sees it. */
    private Channel join(String token) {
        // A one-element array lets the nested callbacks hand the channel back, since they can only
        // capture effectively final locals. Only success callbacks are overridden, and the wait
        // below blocks until the channel is set.
        Channel[] joined = new Channel[1];
        ChatClient.create(RuntimeEnvironment.getApplication(), token,
                new ChatClient.Properties.Builder().createProperties(), new CallbackListener<ChatClient>() {
                    @Override
                    public void onSuccess(ChatClient client) {
                        client.getChannels().getChannel("driver-d1", new CallbackListener<Channel>() {
                            @Override
                            public void onSuccess(Channel channel) {
                                joined[0] = channel;
                            }
                        });
                    }
                });
        waitFor(() -> joined[0] != null);
        return joined[0];
    }

    private void dispatcherJoins() {
        // The listener is added right after joining, so it records only messages and typing that
        // come later.
        dispatcher = join(backend.dispatcherChatToken());
        dispatcher.addListener(new DispatcherListener());
    }

    private void dispatcherSays(String text, JSONObject attributes) throws Exception {
        // Puts the author into the caller's object, so each call's attributes always carry it. The
        // send callback is empty, and tests confirm delivery by waiting on the driver's views
        // instead.
        attributes.put("author", "Piotr Dispatcher");
        dispatcher.getMessages().sendMessage(Message.options().withBody(text).withAttributes(attributes), new CallbackListener<Message>() {
            @Override
            public void onSuccess(Message message) {
            }
        });
    }

    private RecyclerView openChat() {
        signedIn(FULL_ACCESS_PHONE);
        waitForScreen(TabsFragment.class);
        // The chat page and its view both have to exist before the recycler can be looked up.
        waitFor(() -> page(ChatFragment.class) != null && page(ChatFragment.class).getView() != null);
        return page(ChatFragment.class).getView().findViewById(R.id.chat_recycler_view);
    }

    private String lastMessage(RecyclerView list) {
        // With an empty adapter the position is -1, so callers first wait for at least one item.
        return rowText(list, list.getAdapter().getItemCount() - 1, R.id.chat_message_content);
    }

    @Test
    public void chatShowsTheLastMessagesAndMembersAndSendsToTheDispatcher() throws Exception {
        dispatcherJoins();
        dispatcherSays("Load at gate 3", new JSONObject());
        RecyclerView list = openChat();
        // The message was sent before the driver opened the chat, so it can only appear through
        // the history load.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && "Load at gate 3".equals(lastMessage(list)));
        TextView members = activity.findViewById(R.id.chat_members);
        waitFor(() -> members.getText().toString().contains("Piotr"));

        type(R.id.message_input_field, "On my way");
        click(R.id.message_input_send_icon);
        // The driver's message must reach the dispatcher client and also show as the driver's own
        // last row.
        waitFor(() -> !dispatcherReceived.isEmpty() && "On my way".equals(dispatcherReceived.get(dispatcherReceived.size() - 1).getMessageBody()));
        waitFor(() -> "On my way".equals(lastMessage(list)));
    }

    @Test
    public void theChatKeepsItsMessagesWhenTheDriverComesBackToTheApp() throws Exception {
        dispatcherJoins();
        dispatcherSays("Load at gate 3", new JSONObject());
        dispatcherSays("Gate 3 is free", new JSONObject());
        RecyclerView list = openChat();
        // No row is laid out before the driver leaves, as a layout of the whole list at its top loads older pages.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        int rows = list.getAdapter().getItemCount();

        // A full stop and restart of the activity must leave the same row count, with both
        // messages still in order at the end.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rows, list.getAdapter().getItemCount());
        assertEquals("Load at gate 3", rowText(list, rows - 2, R.id.chat_message_content));
        assertEquals("Gate 3 is free", lastMessage(list));
    }

    @Test
    public void olderMessagesLoadWhenTheListReachesItsTop() throws Exception {
        dispatcherJoins();
        // 35 messages are sent; the wait below for more than 30 rows passes only once scrolling to
        // the top has loaded more.
        for (int i = 0; i < 35; i++) dispatcherSays("Message " + i, new JSONObject());
        RecyclerView list = openChat();
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.scrollToPosition(0);
        // Reading row 0 forces it to be bound at the top of the list.
        rowText(list, 0, R.id.chat_message_content);
        waitFor(() -> list.getAdapter().getItemCount() > 30);
    }

    @Test
    public void unreadBadgeReadReceiptsAndTyping() throws Exception {
        dispatcherJoins();
        RecyclerView list = openChat();
        waitFor(() -> activity.findViewById(R.id.chat_members) != null
                && ((TextView) activity.findViewById(R.id.chat_members)).getText().length() > 0);
        ((ViewPager) activity.findViewById(R.id.master_main_pager)).setCurrentItem(1);
        dispatcherSays("Call me", new JSONObject());
        View badge = activity.findViewById(R.id.tab_notification_count);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);

        ((ViewPager) activity.findViewById(R.id.master_main_pager)).setCurrentItem(0);
        // Returning to the chat page must mark the message as read for driver-d1, seen from the
        // dispatcher's member list, and hide the badge.
        waitFor(() -> memberRead("driver-d1") != null && badge.getVisibility() == View.GONE);

        type(R.id.message_input_field, "Typing");
        waitFor(() -> !dispatcherSawTyping.isEmpty());
        // After the driver's typing reaches the dispatcher, the dispatcher types back, and the
        // label must show the chat_typing text with the dispatcher's name.
        dispatcher.typing();
        TextView typing = activity.findViewById(R.id.chat_typing_label);
        waitFor(() -> typing.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.chat_typing, "Piotr Dispatcher"), typing.getText().toString());
    }

    @Test
    public void aPickedImageIsUploadedAndSentAsAMessageWithItsAttachment() throws Exception {
        dispatcherJoins();
        openChat();
        waitFor(() -> ((TextView) activity.findViewById(R.id.chat_members)).getText().length() > 0);
        click(R.id.message_input_gallery_icon);
        // Takes the pick request the gallery icon started, then answers it with a Uri of a blank
        // 64 by 48 PNG written to a temp file.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".png");
        photo.deleteOnExit();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitForScreen(PicturePreviewFragment.class);
        click(R.id.tv_picture_accept);
        waitForScreen(TabsFragment.class);
        View send = activity.findViewById(R.id.message_input_send_icon);
        // The attachment view must show before the caption is typed, and send is clicked only once
        // it is enabled.
        waitFor(() -> activity.findViewById(R.id.chat_message_input).findViewById(R.id.message_input_attachment).getVisibility() == View.VISIBLE);
        type(R.id.message_input_field, "Delivery photo");
        waitFor(send::isEnabled);
        click(R.id.message_input_send_icon);
        waitFor(() -> !dispatcherReceived.isEmpty()
                && "Delivery photo".equals(dispatcherReceived.get(dispatcherReceived.size() - 1).getMessageBody()));
        JSONObject attributes = dispatcherReceived.get(dispatcherReceived.size() - 1).getAttributes();
        String url = attributes.getString("attachmentUrl");
        String name = attributes.getString("attachmentName");
        // The PNG comes back under a name of the form Image_ and then .jpg, and the URL must point
        // into the backend's blobs path and end with that name.
        assertTrue(name, name.matches("Image_.+\\.jpg"));
        assertTrue(url.startsWith(backend.url() + "/blobs/") && url.endsWith("/" + name));
        // The stored blob must be non-empty, and the backend must record exactly one chat
        // attachment.
        assertTrue(backend.blob(url.substring((backend.url() + "/blobs/").length())).length > 0);
        assertEquals(1, backend.chatAttachments.size());
    }

    @Test
    public void theCameraWritesItsPictureThroughTheFileProviderAndItIsPreviewed() throws Exception {
        openChat();
        waitFor(() -> activity.findViewById(R.id.chat_members_container).getVisibility() == View.VISIBLE);
        click(R.id.message_input_camera_icon);
        answerPermissions(true);
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera request carries the output Uri; writing the image into it stands in for the
        // camera, so the result carries no data intent, as is usual for ACTION_IMAGE_CAPTURE with
        // EXTRA_OUTPUT.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", out);
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        waitForScreen(PicturePreviewFragment.class);
    }

    @Test
    public void offlineStateWhenTheConnectionDrops() throws Exception {
        openChat();
        View offline = activity.findViewById(R.id.chat_offline_view);
        waitFor(() -> activity.findViewById(R.id.chat_members) != null);
        ImageView scanner = activity.findViewById(R.id.message_input_scanner_icon);
        // The current state drawable is kept so that a change of the icon's look while offline can
        // be detected.
        Drawable enabledLook = scanner.getDrawable().getCurrent();
        type(R.id.message_input_field, "   ");
        ChatClient.setConnected(false);
        waitFor(() -> offline.getVisibility() == View.VISIBLE);
        // While offline the input must be disabled, and the scanner icon must show another
        // drawable state.
        assertTrue(!activity.findViewById(R.id.message_input_field).isEnabled());
        assertNotSame(enabledLook, scanner.getDrawable().getCurrent());
        ChatClient.setConnected(true);
        waitFor(() -> offline.getVisibility() == View.GONE);
        // Only spaces are typed, so there is nothing to send.
        assertTrue(!activity.findViewById(R.id.message_input_send_icon).isEnabled());
    }

    @Test
    public void receivedAttachmentDownloadsFromTheSignedReadUrlAndAPlainMessageOffersNone() throws Exception {
        dispatcherJoins();
        // A plain message comes first, then one whose attributes hold an attachment name and URL.
        dispatcherSays("Invoice follows", new JSONObject());
        JSONObject attachment = new JSONObject();
        attachment.put("attachmentName", "invoice.jpg");
        attachment.put("attachmentUrl", backend.url() + "/blobs/invoice.jpg");
        dispatcherSays("Invoice", attachment);
        RecyclerView list = openChat();
        waitFor(() -> list.getAdapter().getItemCount() > 0 && "Invoice".equals(lastMessage(list)));
        // Clicking the attachment row opens a dialog, and its positive button leads to a
        // permission request before the download starts.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        waitFor(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        answerPermissions(true);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        waitFor(() -> shadowOf(downloads).getRequestCount() == 1);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        // Exactly one download is queued, and its URL must be the blob URL with a sig query
        // appended.
        assertTrue(request.getUri().toString().startsWith(backend.url() + "/blobs/invoice.jpg?sig="));

        // A row that showed the invoice and is reused for the plain message before it.
        RecyclerView.Adapter adapter = list.getAdapter();
        // The last adapter position is the invoice; invoice - 1 is the plain message before it.
        int invoice = adapter.getItemCount() - 1;
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(invoice));
        adapter.bindViewHolder(row, invoice);
        adapter.bindViewHolder(row, invoice - 1);
        // The dialog kept here is the one already opened, so assertSame proves that clicking the
        // rebound plain row opened no new dialog.
        Dialog download = dialog();
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(download, dialog());
    }

    @Test
    public void theBadgeCountsEveryLoadedMessageWhenTheLastReadOneIsNotAmongThem() throws Exception {
        dispatcherJoins();
        dispatcherSays("Load at gate 3", new JSONObject());
        // The driver reads it on another device, then more messages come than two pages hold.
        join("driver-d1|Jan Kowalski|other-device").getMessages().setAllMessagesConsumedWithResult(new CallbackListener<Long>() {
            @Override
            public void onSuccess(Long index) {
            }
        });
        for (int i = 0; i < 70; i++) dispatcherSays("Update " + i, new JSONObject());
        signedInFromAgendaNotification(FULL_ACCESS_PHONE);
        waitFor(() -> activity.findViewById(R.id.tab_notification_count) != null
                && activity.findViewById(R.id.tab_notification_count).getVisibility() == View.VISIBLE);
    }

    private Long memberRead(String identity) {
        // Returns the last consumed index for the matching identity as the dispatcher client sees
        // it, or null if no member has that identity.
        for (Member member : dispatcher.getMembers().getMembersList()) {
            if (member.getIdentity().equals(identity)) return member.getLastConsumedMessageIndex();
        }
        return null;
    }

    /**
     * Only added messages and typing starts are recorded; the other callbacks are empty because
     * the interface requires them.
     */
    private class DispatcherListener implements ChannelListener {
        @Override
        public void onMessageAdded(Message message) {
            dispatcherReceived.add(message);
        }

        @Override
        public void onTypingStarted(Channel channel, Member member) {
            dispatcherSawTyping.add(member);
        }

        @Override
        public void onMessageUpdated(Message message, Message.UpdateReason reason) {
        }

        @Override
        public void onMessageDeleted(Message message) {
        }

        @Override
        public void onMemberAdded(Member member) {
        }

        @Override
        public void onMemberUpdated(Member member, Member.UpdateReason reason) {
        }

        @Override
        public void onMemberDeleted(Member member) {
        }

        @Override
        public void onTypingEnded(Channel channel, Member member) {
        }

        @Override
        public void onSynchronizationChanged(Channel channel) {
        }
    }
}
