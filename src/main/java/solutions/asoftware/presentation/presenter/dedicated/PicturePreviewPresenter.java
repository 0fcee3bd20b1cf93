package solutions.asoftware.presentation.presenter.dedicated;

import java.io.File;

import javax.inject.Inject;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.AttachmentInteractor;
import solutions.asoftware.domain.repository.file.FileData;
import solutions.asoftware.domain.entity.file.MimeType;
import solutions.asoftware.presentation.presenter.impl.BasePresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.view.dedicated.PicturePreviewView;
import solutions.asoftware.util.date.DateProvider;

/**
 * Shows the picture about to be attached. Accepting starts its upload and moves on to the upload
 * screen of the current attachment type; retaking goes back.
 */
public class PicturePreviewPresenter extends BasePresenter<PicturePreviewView> {

    private final DateProvider dateProvider;
    private final AttachmentInteractor attachmentInteractor;

    @Inject
    public PicturePreviewPresenter(EventDispatcher eventDispatcher,
                                   ScreenNavigator screenNavigator,
                                   DateProvider dateProvider,
                                   AttachmentInteractor attachmentInteractor) {
        super(eventDispatcher, screenNavigator);
        this.dateProvider = dateProvider;
        this.attachmentInteractor = attachmentInteractor;
    }

    @Override
    public void resume() {
        super.resume();
        view.populateImage(screenNavigator.imageUrl());
    }

    /**
     * Uploads the accepted picture, saved under its own name. The order upload screen takes this
     * screen's place; for a chat picture continueToUpload leaves this screen itself.
     */
    public void accept(String imagePath) {
        attachmentInteractor.upload(new FileData(new File(imagePath),
                MimeType.IMAGE_JPEG, dateProvider.currentTimeUtcIso()));
        if (screenNavigator.currentAttachmentType() == ScreenNavigator.AttachmentType.Order) screenNavigator.goBack();
        screenNavigator.continueToUpload();
    }

    public void retake() {
        screenNavigator.goBack();
    }
}
