/*
 * Finishes the order branch of attachment upload. On resume it prepares the upload only when the
 * navigator's attachment type is Order, and saveAttachment sends the file to the order of the
 * current checkpoint. The ATTACH_TO_ORDER success event closes the screen, while other success
 * events go to BaseUploadAttachmentPresenter.
 */
package solutions.asoftware.presentation.presenter.dedicated.order;

import javax.inject.Inject;

import solutions.asoftware.domain.event_dispatcher.Event;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.AttachmentInteractor;
import solutions.asoftware.domain.interactors.TripInteractor;
import solutions.asoftware.presentation.presenter.dedicated.attachment.BaseUploadAttachmentPresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.view.dedicated.UploadAttachmentView;

public class OrderUploadAttachmentPresenter extends BaseUploadAttachmentPresenter<UploadAttachmentView> {

  private final TripInteractor tripInteractor;

  @Inject
  public OrderUploadAttachmentPresenter(
      EventDispatcher dispatcher,
      ScreenNavigator screenNavigator,
      AttachmentInteractor attachmentInteractor,
      TripInteractor tripInteractor) {
    super(dispatcher, screenNavigator, attachmentInteractor);
    this.tripInteractor = tripInteractor;
  }

  @Override
  public void resume() {
    super.resume();

    if (screenNavigator.currentAttachmentType() == ScreenNavigator.AttachmentType.Order)
      populateUpload();
  }

  /**
   * Nothing is returned; the outcome arrives later as an event. The order id is found through the
   * checkpoint the navigator holds, and the file data comes from currentUpload(), which resume
   * fills through populateUpload for the Order type.
   */
  public void saveAttachment(boolean isCmr, String description) {
    view.showProgressDialog();

    String checkpointId = screenNavigator.checkpointId();

    String orderId = tripInteractor.getCheckpoint(checkpointId).getOrder().getId();
    tripInteractor.attachToOrder(orderId, currentUpload().fileData(), isCmr, description);
  }

  public void exit() {
    screenNavigator.goBack();
  }

  @Override
  public void onEventSuccess(Event event) {
    switch (event.name()) {
      case TripInteractor.ATTACH_TO_ORDER:
        confirmUpload();
        break;
      default:
        super.onEventSuccess(event);
    }
  }

  /**
   * Hides the dialog shown by saveAttachment and leaves the screen, and only after that calls
   * cancelUpload on the attachment interactor.
   */
  private void confirmUpload() {
    view.hideProgressDialog();
    exit();
    attachmentInteractor.cancelUpload();
  }
}
