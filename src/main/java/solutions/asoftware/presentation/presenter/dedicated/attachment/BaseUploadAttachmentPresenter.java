/*
 * Base presenter for screens that show a file upload run by the attachment interactor. It reports
 * completion through FILE_UPLOAD success events. When the screen shows an upload already in
 * flight, it reads the interactor's current upload to restore that upload's state and follow its
 * progress. Every failure handled here, repository or generic, becomes an upload error on the
 * view.
 */
package solutions.asoftware.presentation.presenter.dedicated.attachment;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.CallSuper;

import solutions.asoftware.domain.event_dispatcher.Event;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.AttachmentInteractor;
import solutions.asoftware.domain.repository.exception.RepositoryException;
import solutions.asoftware.domain.repository.response.FileUpload;
import solutions.asoftware.presentation.presenter.impl.BasePresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.view.dedicated.UploadAttachmentView;

public abstract class BaseUploadAttachmentPresenter<T extends UploadAttachmentView> extends BasePresenter<T> {

    protected final AttachmentInteractor attachmentInteractor;

    public BaseUploadAttachmentPresenter(EventDispatcher eventDispatcher,
                                         ScreenNavigator screenNavigator,
                                         AttachmentInteractor attachmentInteractor) {
        super(eventDispatcher, screenNavigator);
        this.attachmentInteractor = attachmentInteractor;
    }

    /**
     * Subclasses that override this must call super, or FILE_UPLOAD success would no longer reach
     * the view.
     */
    @CallSuper
    @Override
    public void onEventSuccess(Event event) {
        switch (event.name()) {
            case AttachmentInteractor.FILE_UPLOAD:
                view.onUploaded();
                break;
        }
    }

    @Override
    protected void handleRepositoryException(Event event, RepositoryException repositoryException) {
        view.onUploadError();
    }

    @Override
    protected void handleException(Event event) {
        view.onUploadError();
    }

    /**
     * With no current upload the method returns before populating the filename. A finished upload
     * shows error or success at once; an unfinished one gets a progress callback instead.
     */
    protected void populateUpload() {
        FileUpload upload = currentUpload();
        if (upload == null) {
            return;
        }

        if (upload.isFinished()) {
            if (upload.error() != null) {
                view.onUploadError();
            } else {
                view.onUploaded();
            }
        } else {
            upload.addUploadCallback(this::onUploadProgress);
        }

        view.populateFilename(upload.fileData().fileName());
    }

    protected FileUpload currentUpload() {
        return attachmentInteractor.currentUpload();
    }

    /**
     * Posts to the main looper so the view is only touched on the UI thread, whatever thread
     * reports the progress.
     */
    protected void onUploadProgress(int percent) {
        new Handler(Looper.getMainLooper()).post(() -> view.onUploadProgress(percent));
    }
}
