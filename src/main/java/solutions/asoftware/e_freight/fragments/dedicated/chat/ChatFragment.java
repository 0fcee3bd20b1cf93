/*
 * Runs the chat screen by wiring a message list, an input widget and three presenters, then
 * turning the presenters' callbacks into updates of the list, status views and upload state. Plain
 * text is sent at once; text sent with an attachment is held in attachmentMessage until the upload
 * presenter calls confirmUpload, which sends it with the uploaded file's names. Scrolling to the
 * top asks for older messages, with loadingBefore blocking repeats until populateMessagesBefore
 * arrives. The keyboard listener is registered from onResume to onPause, and messages are marked
 * read only while the fragment is visible to the user.
 */
package solutions.asoftware.e_freight.fragments.dedicated.chat;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.domain.entity.chat.ChatMessage;
import solutions.asoftware.domain.entity.file.Attachment;
import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseMVPFragment;
import solutions.asoftware.e_freight.util.AnimationUtil;
import solutions.asoftware.e_freight.util.KeyboardHelper;
import solutions.asoftware.e_freight.util.notification.UINotifier;
import solutions.asoftware.e_freight.widgets.MessageInputView;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.util.SmoothLinearLayoutManager;
import solutions.asoftware.presentation.presenter.Presenter;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatAttachmentPresenter;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatPresenter;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatUploadAttachmentPresenter;
import solutions.asoftware.presentation.view.dedicated.AttachmentView;
import solutions.asoftware.presentation.view.dedicated.chat.ChatUploadAttachmentView;
import solutions.asoftware.presentation.view.dedicated.chat.ChatView;
import solutions.asoftware.util.collection.CollectionUtil;

/**
 * The chat tab: messages, members, typing and offline state, the message input and chat
 * attachments. Older messages load when the list is scrolled to its top.
 */
public class ChatFragment extends BaseMVPFragment implements ChatView, ChatUploadAttachmentView,
        AttachmentView, KeyboardHelper.KeyboardStateListener {

    ViewGroup chatRootContainer;
    RecyclerView recycleView;
    MessageInputView messageInputView;
    View emptyView;
    ProgressBar progress;
    TextView membersView;
    ViewGroup membersContainer;
    TextView typingView;
    View offlineView;

    @Inject ChatPresenter chatPresenter;
    @Inject ChatAttachmentPresenter chatAttachmentPresenter;
    @Inject ChatUploadAttachmentPresenter chatUploadAttachmentPresenter;
    @Inject KeyboardHelper keyboardHelper;
    @Inject UINotifier uiNotifier;

    /**
     * Created in completeViewCreation and null before it, which is why setUserVisibleHint checks
     * it before use.
     */
    private ChatMessagesAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * True from the moment an older-messages request is sent until populateMessagesBefore delivers
     * the page, so the many scroll callbacks fired near the top send only one request.
     */
    private boolean loadingBefore;
    /**
     * Holds the text typed alongside an attachment across the asynchronous upload, so
     * confirmUpload can send it once the upload presenter reports the stored file.
     */
    private String attachmentMessage;

    @Override
    protected List<Presenter> presenters() {
        return CollectionUtil.newList(chatPresenter, chatAttachmentPresenter, chatUploadAttachmentPresenter);
    }

    @Override
    protected int getResourceID() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void completeViewCreation(View view) {
        super.completeViewCreation(view);
        // The adapter gets both the chat presenter and the attachment presenter, so message rows
        // can start attachment actions themselves.
        adapter = new ChatMessagesAdapter(chatPresenter, chatAttachmentPresenter);
        layoutManager = new SmoothLinearLayoutManager(getContext());
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
        // onScrolled runs on every scroll step, so the cheap guards in requestOlderMessagesAtTop
        // decide whether anything is actually requested.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                requestOlderMessagesAtTop();
            }
        });

        // A plain message passes null for file name and blob name; confirmUpload uses the same
        // call with the uploaded attachment's values.
        messageInputView.setSendMessageAction(text -> chatPresenter.sendMessage(text, null, null));
        messageInputView.setSendAttachmentAction(text -> {
            // Stored before the upload starts, because the text is needed again only when
            // confirmUpload fires.
            attachmentMessage = text;
            chatUploadAttachmentPresenter.saveAttachment(text);
        });
        messageInputView.setOnTypeAction(chatPresenter::startTyping);
        messageInputView.setOnScannerClickedAction(chatAttachmentPresenter::pickScannerImage);
        messageInputView.setOnCameraClickedAction(chatAttachmentPresenter::pickCameraImage);
        messageInputView.setOnGalleryClickedAction(chatAttachmentPresenter::pickGalleryImage);
        messageInputView.setOnCancelAttachment(chatUploadAttachmentPresenter::cancelUpload);
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardHelper.addKeyboardListener(this);
    }

    @Override
    public void onPause() {
        keyboardHelper.removeKeyboardListener(this);
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the tab becomes visible after its view exists, any messages already shown are
        // marked read, since they were not marked while hidden.
        if (isVisibleToUser && adapter != null) markReadIfVisible();
    }

    @Override
    public Context getApplicationContext() {
        return getContext().getApplicationContext();
    }

    @Override
    public void populateMessages(List<ChatMessage> messages) {
        adapter.populateMessages(messages);
        // After a full load the list jumps to the first unread message rather than to the top or
        // bottom.
        recycleView.scrollToPosition(adapter.firstUnreadPosition());
        updateEmptyView();
        // Marking read only when the tab is visible keeps messages loaded on a hidden tab counted
        // as unread.
        markReadIfVisible();
    }

    @Override
    public void populateMessagesBefore(List<ChatMessage> messages) {
        // The flag is cleared before the older page is added, so a later top scroll may request
        // the next page.
        loadingBefore = false;
        adapter.populateMessagesBefore(messages);
    }

    @Override
    public void repopulateChatMessages(List<ChatMessage> messages) {
        // The old items are dropped and the list redrawn before populateMessages runs, so the new
        // set fully replaces the previous one.
        adapter.clear();
        adapter.notifyDataSetChanged();
        populateMessages(messages);
    }

    @Override
    public void displayOfflineState(boolean offline) {
        offlineView.setVisibility(offline ? View.VISIBLE : View.GONE);
        // Offline, the input is disabled as well as the banner shown, so nothing can be typed or
        // sent.
        messageInputView.setEnabled(!offline);
    }

    @Override
    public void displayLoadingState(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        // The empty view depends on the progress bar's visibility, so it is recomputed whenever
        // loading changes.
        updateEmptyView();
    }

    @Override
    public void notifyMessagesMarkedRead() {
        adapter.updateMessages();
    }

    @Override
    public void notifyMessagesWereRead() {
        adapter.updateMessages();
    }

    @Override
    public void clearNotifications() {
        uiNotifier.cancelChatChannel();
    }

    @Override
    public void populateChatMembers(String chatMembers, boolean animated) {
        membersView.setText(chatMembers);
        if (animated) {
            AnimationUtil.fadeIn(chatRootContainer, membersContainer);
        } else {
            membersContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void populateTypingStatus(boolean typing, boolean many, String username) {
        typingView.setVisibility(typing ? View.VISIBLE : View.GONE);
        if (typing) {
            // With many typists the plural string is used; either way username fills the
            // placeholder in the text.
            typingView.setText(getString(many ? R.string.chat_typing_many : R.string.chat_typing, username));
        }
    }

    @Override
    public void confirmUpload(Attachment attachment) {
        // The input leaves its attachment mode before the message goes out, so it is ready for the
        // next message.
        messageInputView.setSendingAttachment(false, null);
        chatPresenter.sendMessage(attachmentMessage, attachment.getFileName(), attachment.getBlobName());
    }

    @Override
    public void onUploadProgress(int percentage) {
        messageInputView.onUploadProgress(percentage);
    }

    @Override
    public void onUploaded() {
        messageInputView.onUploaded();
    }

    @Override
    public void onUploadError() {
        messageInputView.onUploadError();
    }

    @Override
    public void populateFilename(String fileName) {
        // Switches the input into attachment mode showing the chosen file's name while the upload
        // runs.
        messageInputView.setSendingAttachment(true, fileName);
    }

    @Override
    public void askToConfirmDownload(Attachment attachment) {
        // Downloading starts only when the user confirms; cancelling does nothing.
        dialogManager.show(dialogFactory.buildQuestionDialog(getString(R.string.app_name),
                getString(R.string.attachment_download_question, attachment.getFileName()), new DialogFactory.QuestionInteractionListener() {
                    @Override
                    public void onOkPressed() {
                        chatAttachmentPresenter.downloadConfirmed(attachment);
                    }

                    @Override
                    public void onCancelPressed() {

                    }
                }));
    }

    @Override
    public void showStoragePermissionsDenied() {
        dialogManager.show(dialogFactory.buildAlertDialog(getString(R.string.app_name),
                getString(R.string.attachment_no_download_permissions), null));
    }

    @Override
    public void onKeyboardShown() {
        messageInputView.setExpanded(true);
    }

    @Override
    public void onKeyboardHidden() {
        messageInputView.setExpanded(false);
    }

    private void requestOlderMessagesAtTop() {
        // Bails out while a request is pending, when the list is empty (there is no oldest message
        // to ask from), or when row 0 is not on screen; with 30 items and row 0 visible it goes
        // on.
        if (loadingBefore || adapter.getItemCount() == 0 || layoutManager.findFirstVisibleItemPosition() != 0) return;
        ChatMessage oldest = adapter.firstItem();
        // The presenter decides whether older messages exist; the flag is set only when a request
        // is really sent.
        if (chatPresenter.shouldHaveMessagesBefore(oldest)) {
            loadingBefore = true;
            chatPresenter.requestMoreMessagesBefore(oldest);
        }
    }

    private void markReadIfVisible() {
        // Both the visibility hint and a non-empty list are needed, so an empty or hidden chat
        // sends no read marks.
        if (getUserVisibleHint() && adapter.getItemCount() > 0) chatPresenter.markMessagesAsRead();
    }

    private void updateEmptyView() {
        // Example: with 0 items and the progress bar gone the empty view shows; with 0 items while
        // loading it stays hidden so it does not flash during the first load.
        emptyView.setVisibility(adapter.getItemCount() == 0 && progress.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
    }
}
