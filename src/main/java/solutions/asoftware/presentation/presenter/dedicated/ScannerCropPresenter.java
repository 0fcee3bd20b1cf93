package solutions.asoftware.presentation.presenter.dedicated;

import javax.inject.Inject;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.presentation.presenter.impl.BasePresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.view.PresenterView;

/**
 * Crop screen: the cropped image goes on to the preview, keeping the attachment type already set.
 */
public class ScannerCropPresenter extends BasePresenter<PresenterView> {

    @Inject
    public ScannerCropPresenter(EventDispatcher eventDispatcher, ScreenNavigator screenNavigator) {
        super(eventDispatcher, screenNavigator);
    }

    /**
     * The preview takes this screen's place, so the flow ends where it began.
     */
    public void imageCropped(String path) {
        screenNavigator.goBack();
        screenNavigator.openPicturePreview(path);
    }

    public void close() {
        screenNavigator.goBack();
    }
}
