/*
 * Shows chat messages in a RecyclerView in list order, choosing one of two row layouts according
 * to whether ChatPresenter reports each message as the user's own. Older history is prepended with
 * populateMessagesBefore and newer messages are appended with populateMessages; both recompute the
 * first unread message before notifying the view. During binding that cached message places a
 * new-messages marker, the top row shows a loading spinner when the presenter expects older
 * messages, and received rows hide author details when they follow a message by the same author.
 */
package solutions.asoftware.e_freight.fragments.dedicated.chat;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import solutions.asoftware.domain.entity.chat.ChatMessage;
import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.features.formatters.DateFormatterImpl;
import solutions.asoftware.e_freight.widgets.AvatarView;
import solutions.asoftware.presentation.features.formatters.DateFormatter;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatAttachmentPresenter;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatPresenter;
import solutions.asoftware.util.collection.CollectionUtil;
import solutions.asoftware.util.string.StringUtil;

class ChatMessagesAdapter extends RecyclerView.Adapter<ChatMessagesAdapter.ChatMessageViewHolder> {

    /**
     * View-type codes returned by getItemViewType and read back in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int MESSAGE_MINE = 0;
    private static final int MESSAGE_RECEIVED = 1;

    private final List<ChatMessage> chatMessages = new ArrayList<>();
    private final ChatPresenter chatPresenter;
    private final ChatAttachmentPresenter chatAttachmentPresenter;
    private final DateFormatter dateFormatter = new DateFormatterImpl();

    /**
     * Cached result of updateFirstUnreadMessage; populateReceivedMessage compares it by identity,
     * and firstUnreadPosition looks it up with indexOf.
     */
    private ChatMessage firstUnreadMessage;

    public ChatMessagesAdapter(ChatPresenter chatPresenter, ChatAttachmentPresenter chatAttachmentPresenter) {
        this.chatPresenter = chatPresenter;
        this.chatAttachmentPresenter = chatAttachmentPresenter;
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessage chatMessage = chatMessages.get(position);
        boolean mine = chatPresenter.isChatMessageMine(chatMessage);
        return mine ? MESSAGE_MINE : MESSAGE_RECEIVED;
    }

    @Override
    public ChatMessageViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        boolean myMessage = viewType == MESSAGE_MINE;
        int layoutID = myMessage ? R.layout.item_chat_mesage_mine : R.layout.item_chat_message_received;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutID, parent, false);
        final ChatMessageViewHolder holder;
        if (myMessage) {
            holder = new MyMessageViewHolder(view);
        } else {
            holder = new ReceivedMessageViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ChatMessageViewHolder messageHolder, int position) {
        final ChatMessage message = chatMessages.get(position);

        // Every part of the row is set on each bind, hidden states included, because holders are
        // recycled and would otherwise keep the previous message's state.
        messageHolder.populateMessage(message.getBody());

        messageHolder.createdAt.setText(dateFormatter.printDateMMMddHHmm(message.getTimestamp()));

        // Only row 0 can show the spinner, for example above the oldest of 30 loaded messages when
        // the presenter reports that older ones exist.
        boolean theTopOfRecycleView = position == 0;
        boolean hasMessagesBefore = theTopOfRecycleView && chatPresenter.shouldHaveMessagesBefore(message);
        messageHolder.showLoadingMore(hasMessagesBefore);

        messageHolder.populateAttachment(message.hasAttachment(), message.getAttachmentName(), () ->
                chatAttachmentPresenter.onAttachmentClick(message.getAttachmentName(), message.getAttachmentUrl()));

        int messageType = getItemViewType(position);
        // The cast holds because onCreateViewHolder builds a ReceivedMessageViewHolder for exactly
        // this view type.
        if (messageType == MESSAGE_RECEIVED) {
            populateReceivedMessage((ReceivedMessageViewHolder) messageHolder, message, position);
        }
    }

    @Override
    public int getItemCount() {
        return chatMessages.size();
    }

    public void populateMessagesBefore(List<ChatMessage> chatMessagesBefore) {
        // Prepending 4 messages to a list of 10 inserts positions 0 to 3; the former first
        // message, now at 4, is rebound so its spinner goes away and its author grouping is
        // checked against its new predecessor.
        chatMessages.addAll(0, chatMessagesBefore);
        updateFirstUnreadMessage();
        notifyItemRangeInserted(0, chatMessagesBefore.size());
        notifyItemChanged(chatMessagesBefore.size());
    }

    public void populateMessages(List<ChatMessage> chatMessages) {
        this.chatMessages.addAll(chatMessages);
        updateFirstUnreadMessage();
        // The appended range starts at the old size: 5 existing messages plus 3 new ones gives a
        // size of 8, so positions 5 to 7 are reported as inserted.
        notifyItemRangeInserted(this.chatMessages.size() - chatMessages.size(), chatMessages.size());
    }

    public void clear() {
        chatMessages.clear();
    }

    /**
     * Refreshes the unread marker from the presenter's current read state and rebinds every row
     * without changing the list.
     */
    public void updateMessages() {
        updateFirstUnreadMessage();
        notifyDataSetChanged();
    }

    /**
     * With no unread message this returns the last position, or 0 for an empty list; otherwise it
     * returns the position of the unread message as found through equals.
     */
    public int firstUnreadPosition() {
        if (firstUnreadMessage == null) {
            return chatMessages.isEmpty() ? 0 : chatMessages.size() - 1;
        } else {
            return chatMessages.indexOf(firstUnreadMessage);
        }
    }

    public ChatMessage firstItem() {
        return chatMessages.get(0);
    }

    private void updateFirstUnreadMessage() {
        firstUnreadMessage = null;
        if (chatMessages.isEmpty()) {
            return;
        }
        // With no read index, only the earliest message can be marked, and only if someone else
        // wrote it. Otherwise the first message in list order whose index is above the last read
        // one and that the user did not send is marked; for example, last read 10 with indices 9,
        // 10, 11 (own) and 12 gives 12.
        Long lastReadMessageIndex = chatPresenter.lastReadMessageIndex();
        if (lastReadMessageIndex == null) {
            ChatMessage earliestMessage = chatMessages.get(0);
            if (!chatPresenter.isChatMessageMine(earliestMessage)) {
                firstUnreadMessage = earliestMessage;
            }
        } else {
            firstUnreadMessage = CollectionUtil.firstOrDefault(chatMessages, candidate ->
                    candidate.getIndex() > lastReadMessageIndex && !chatPresenter.isChatMessageMine(candidate));
        }
    }

    private void populateReceivedMessage(ReceivedMessageViewHolder messageHolder, ChatMessage containerMessage, int position) {
        messageHolder.showNewMessagesView(containerMessage == firstUnreadMessage);

        // Row 0 has no predecessor, so it always shows the author; for example, rows A, A, B show
        // the author on the first A and on B only.
        ChatMessage previousMessage = position == 0 ? null : chatMessages.get(position - 1);
        boolean theSameAuthor = previousMessage != null && containerMessage.getAuthorId().equals(previousMessage.getAuthorId());
        if (theSameAuthor) {
            messageHolder.hideAuthor();
        } else {
            String authorName = containerMessage.getAuthor();
            messageHolder.populateAuthor(authorName);
        }
    }

    protected static class ChatMessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.chat_message_content)
        protected TextView content;

        @BindView(R.id.chat_message_created_at)
        protected TextView createdAt;

        @BindView(R.id.chat_message_loading_more)
        protected View progressBar;

        @BindView(R.id.message_input_attachment)
        protected View attachment;

        @BindView(R.id.chat_message_file_name)
        protected TextView fileName;

        public ChatMessageViewHolder(View itemView) {
            super(itemView);
        }

        private void showLoadingMore(boolean show) {
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        public void populateMessage(String message) {
            if (StringUtil.isEmpty(message)) {
                content.setVisibility(View.GONE);
            } else {
                content.setVisibility(View.VISIBLE);
                content.setText(message);
            }
        }

        public void populateAttachment(boolean hasAttachment, String attachmentName, Runnable onClick) {
            if (!hasAttachment) {
                attachment.setVisibility(View.GONE);
                // The listener is removed as well as the block hidden, so a recycled row that once
                // had an attachment stops reacting to taps.
                itemView.setOnClickListener(null);
            } else {
                attachment.setVisibility(View.VISIBLE);
                fileName.setText(attachmentName);
                itemView.setOnClickListener(v -> onClick.run());
            }
        }
    }

    /**
     * Own-message rows add no views of their own; binding happens in this constructor because the
     * base constructor does not bind.
     */
    protected static class MyMessageViewHolder extends ChatMessageViewHolder {

        public MyMessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    protected static class ReceivedMessageViewHolder extends ChatMessageViewHolder {

        @BindView(R.id.chat_avatar_view)
        protected AvatarView avatarView;

        @BindView(R.id.chat_message_author_label)
        protected TextView avatarLabelView;

        @BindView(R.id.chat_new_messages)
        protected View newMessagesView;

        public ReceivedMessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void showNewMessagesView(boolean show) {
            newMessagesView.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        /**
         * Shows both the avatar and the label again, undoing a hideAuthor left over from an
         * earlier bind of a recycled row.
         */
        private void populateAuthor(String authorName) {
            avatarView.setVisibility(View.VISIBLE);
            avatarView.setAuthor(authorName);
            avatarLabelView.setVisibility(View.VISIBLE);
            avatarLabelView.setText(authorName);
        }

        private void hideAuthor() {
            avatarView.setVisibility(View.GONE);
            avatarLabelView.setVisibility(View.GONE);
        }
    }
}
