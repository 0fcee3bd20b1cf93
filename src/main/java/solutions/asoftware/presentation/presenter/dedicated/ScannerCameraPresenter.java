package solutions.asoftware.presentation.presenter.dedicated;

import javax.inject.Inject;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.presentation.presenter.impl.BasePresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.view.PresenterView;

/**
 * Document scanner camera: a captured picture goes on to the crop screen.
 */
public class ScannerCameraPresenter extends BasePresenter<PresenterView> {

    @Inject
    public ScannerCameraPresenter(EventDispatcher eventDispatcher, ScreenNavigator screenNavigator) {
        super(eventDispatcher, screenNavigator);
    }

    /**
     * The picture is already saved in the capture cache's temp slot, which the crop screen reads.
     * The crop screen takes this screen's place, so the flow ends where it began.
     */
    public void onPictureCaptured() {
        screenNavigator.goBack();
        screenNavigator.openScannerCrop();
    }

    public void close() {
        screenNavigator.goBack();
    }
}
