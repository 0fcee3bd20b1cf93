/*
 * Shows the picture held in the capture cache's temp slot, lets the user adjust detected document
 * corners and rotate it, then crops, enhances and saves the result. Each resume reloads the temp
 * bitmap and posts corner detection to run once the crop view can report its displayed size.
 * Accepting runs the crop, enhance and save steps on the IO thread, then returns to the UI thread
 * to hand the saved file's path to the presenter. Declining, back, or a missing bitmap end in
 * dialogs whose confirm clears the temp entry and closes the presenter.
 */
package solutions.asoftware.e_freight.fragments.dedicated.scanner;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.support.v7.app.AlertDialog;
import android.view.View;

import butterknife.BindView;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.domain.interactors.execution.ThreadExecutor;
import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.features.image_processing.ImageProcessor;
import solutions.asoftware.e_freight.features.image_processing.cache.ImageCaptureCache;
import solutions.asoftware.e_freight.features.image_processing.util.ConversionUtil;
import solutions.asoftware.e_freight.fragments.BaseMVPFragment;
import solutions.asoftware.e_freight.widgets.CropImageView;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.presentation.presenter.Presenter;
import solutions.asoftware.presentation.presenter.dedicated.ScannerCropPresenter;
import solutions.asoftware.presentation.view.PresenterView;
import solutions.asoftware.util.collection.CollectionUtil;

public class ScannerCropFragment extends BaseMVPFragment implements PresenterView {

    @BindView(R.id.scanner_crop_accept_button) protected View acceptButton;
    @BindView(R.id.scanner_crop_decline_button) protected View declineButton;
    @BindView(R.id.scanner_crop_rotate_left_button) protected View rotateLeftButton;
    @BindView(R.id.scanner_crop_rotate_right_button) protected View rotateRightButton;
    @BindView(R.id.scanner_crop_image_view) protected CropImageView cropImageView;

    @Inject protected ScannerCropPresenter scannerCropPresenter;
    @Inject protected ImageProcessor imageProcessor;
    @Inject protected ImageCaptureCache captureCache;
    @Inject protected ThreadExecutor threadExecutor;

    @Override
    protected List<Presenter> presenters() {
        return CollectionUtil.newList(scannerCropPresenter);
    }

    @Override
    protected int getResourceID() {
        return R.layout.fragment_scanner_crop;
    }

    @Override
    protected void completeViewCreation(View rootView) {
        // Back presses open the same retake dialog as the decline button.
        declineButton.setOnClickListener(v -> showRetakeImageDialog());
        rotateLeftButton.setOnClickListener(v -> rotateLeft());
        rotateRightButton.setOnClickListener(v -> rotateRight());
        acceptButton.setOnClickListener(v -> cropImageIfValid());
        getMasterActivity().setBackPressConsumer(() -> {
            showRetakeImageDialog();
            return true;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running on every resume means returning to this screen reloads the temp bitmap and
        // redetects corners, replacing any the user adjusted.
        populateCapturedImage();
    }

    @Override
    public void onStop() {
        // Closes a progress dialog that may still be showing, for example while a crop is running
        // on the IO thread.
        dialogManager.hideProgressDialog();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Both the crop view and the image processor are released before the base class tears the
        // view down.
        cropImageView.release();
        imageProcessor.release();
        super.onDestroyView();
    }

    private void populateCapturedImage() {
        Bitmap bitmap = captureCache.getTemp();
        // With no temp bitmap nothing is shown and no progress dialog is opened.
        if (bitmap != null) {
            dialogManager.showProgressDialog();
            cropImageView.setImageBitmap(bitmap);
            // Posting defers detection to a later UI-thread message, after the view has had a
            // chance to lay out the new bitmap and know its displayed size.
            cropImageView.post(this::detectDocument);
        }
    }

    private void detectDocument() {
        PointF size = cropImageView.getDisplayedBitmapSize();
        // A null size means no image is shown, and no corners are set. The progress dialog shown
        // before posting is closed all the same.
        if (size == null) {
            dialogManager.hideProgressDialog();
            return;
        }
        Bitmap imageBitmap = cropImageView.getImageBitmap();
        // Detection runs on the UI thread here, with no debug view.
        List<Point> corners = imageProcessor.detect(imageBitmap, null);
        // Corners are mapped from bitmap to display pixels. For example, with 540 displayed and
        // 1080 wide the factor is 0.5, so (800, 600) becomes (400, 300).
        ConversionUtil.scaleRectangle(corners, size.x / imageBitmap.getWidth());
        cropImageView.setCropCorners(corners);
        dialogManager.hideProgressDialog();
    }

    private void rotateRight() {
        cropImageView.rotateRight();
    }

    private void rotateLeft() {
        cropImageView.rotateLeft();
    }

    private void cropImageIfValid() {
        Bitmap bitmap = cropImageView.getImageBitmap();
        // A crop view without a bitmap cannot be cropped. The error dialog's action clears the
        // temp entry and closes the screen's presenter.
        if (bitmap == null) {
            showBitmapInvalidDialog();
            return;
        }
        cropImage(bitmap);
    }

    private void cropImage(final Bitmap bitmap) {
        dialogManager.showProgressDialog();
        threadExecutor.executeIO(() -> {
            Bitmap processedBitmap = imageProcessor.cropDocument(bitmap, ConversionUtil.toOpenCVPoints(cropImageView.getBitmapCropCorners()));
            // Enhancement works on the cropped bitmap, and only the enhanced result is saved.
            processedBitmap = imageProcessor.enhance(processedBitmap);
            File file = captureCache.save(processedBitmap);
            // Still on the IO thread; documentCreated posts the rest to the UI thread.
            documentCreated(file);
        });
    }

    private void documentCreated(final File documentFile) {
        threadExecutor.executeUI(() -> {
            hideProgressDialog();
            scannerCropPresenter.imageCropped(documentFile.getAbsolutePath());
        });
    }

    private void showBitmapInvalidDialog() {
        AlertDialog dialog = dialogFactory.buildAlertDialog(getString(R.string.app_name), getString(R.string.scanner_crop_error), () -> {
            captureCache.clearTemp();
            scannerCropPresenter.close();
        });
        dialogManager.show(dialog);
    }

    private void showRetakeImageDialog() {
        AlertDialog dialog = dialogFactory.buildRetakeImageDialog(new DialogFactory.QuestionInteractionListener() {
            @Override
            public void onOkPressed() {
                captureCache.clearTemp();
                scannerCropPresenter.close();
            }

            // Cancel does nothing further, leaving the user on the crop screen.
            @Override
            public void onCancelPressed() {

            }
        });
        dialogManager.show(dialog);
    }

}
