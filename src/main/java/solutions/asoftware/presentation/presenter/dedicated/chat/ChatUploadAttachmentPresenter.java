/*
 * Handles the confirmation step for chat attachment uploads on top of the shared upload presenter.
 * Saving sends the current upload's file data and a name to the chat interactor. The
 * CHAT_ATTACHMENT_ADDED event then hides the progress dialog, hands the resulting attachment to
 * the view and calls cancelUpload. Events it does not handle go to the base class.
 */
package solutions.asoftware.presentation.presenter.dedicated.chat;

import javax.inject.Inject;

import solutions.asoftware.domain.entity.file.Attachment;
import solutions.asoftware.domain.event_dispatcher.Event;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.AttachmentInteractor;
import solutions.asoftware.domain.interactors.ChatInteractor;
import solutions.asoftware.presentation.presenter.dedicated.attachment.BaseUploadAttachmentPresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.view.dedicated.chat.ChatUploadAttachmentView;

public class ChatUploadAttachmentPresenter extends BaseUploadAttachmentPresenter<ChatUploadAttachmentView> {

    private final ChatInteractor chatInteractor;

    @Inject
    public ChatUploadAttachmentPresenter(EventDispatcher eventDispatcher,
                                         ScreenNavigator screenNavigator,
                                         AttachmentInteractor attachmentInteractor,
                                         ChatInteractor chatInteractor) {
        super(eventDispatcher, screenNavigator, attachmentInteractor);
        this.chatInteractor = chatInteractor;
    }

    @Override
    public void resume() {
        super.resume();
        // The upload is populated only when the navigator's current attachment type is Chat, the
        // tag ChatAttachmentPresenter passes when opening the preview and scanner. Any other type
        // leaves the view unpopulated.
        if (screenNavigator.currentAttachmentType() == ScreenNavigator.AttachmentType.Chat)
            populateUpload();
    }

    public void cancelUpload() {
        attachmentInteractor.cancelUpload();
    }

    public void saveAttachment(String name) {
        view.showProgressDialog();
        // The progress dialog stays up until CHAT_ATTACHMENT_ADDED arrives. CurrentUpload comes
        // from the base class and must hold an upload when this is called.
        chatInteractor.addAttachment(currentUpload().fileData(), name);
    }

    @Override
    public void onEventSuccess(Event event) {
        switch (event.name()) {
            case ChatInteractor.CHAT_ATTACHMENT_ADDED:
                confirmUpload((Attachment) event.result());
                break;
            default:
                super.onEventSuccess(event);
        }
    }

    private void confirmUpload(Attachment attachment) {
        view.hideProgressDialog();
        view.confirmUpload(attachment);
        // cancelUpload runs only after the view has received the attachment, so the finished
        // upload is discarded last.
        attachmentInteractor.cancelUpload();
    }
}
