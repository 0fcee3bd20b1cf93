/*
 * Checkpoint detail screen. A view model is shown either as a custom or as a regular checkpoint,
 * and visits are confirmed through a dialog chosen by checkpoint type. The confirm button and the
 * attachment list are updated separately from the checkpoint itself.
 */
package solutions.asoftware.presentation.view.dedicated;

import java.util.List;

import solutions.asoftware.domain.entity.file.Attachment;
import solutions.asoftware.domain.entity.trip.CheckpointType;
import solutions.asoftware.presentation.view.PresenterView;
import solutions.asoftware.presentation.viewmodel.CheckpointViewModel;

public interface CheckpointView extends PresenterView {

    void showCustomCheckpoint(CheckpointViewModel checkpointViewModel);

    void showRegularCheckpoint(CheckpointViewModel checkpointViewModel);

    void showConfirmVisitDialog(CheckpointType checkpointType);

    void showAttachments(List<Attachment> attachments);

    void hideConfirmButton();

    void showConfirmButton();
}
