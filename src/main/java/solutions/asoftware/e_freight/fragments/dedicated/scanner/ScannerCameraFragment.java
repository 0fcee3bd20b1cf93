/*
 * Runs a live document-detection loop over camera preview frames and hands captured pictures on to
 * the presenter. Once the child camera fragment reports it has resumed, each pass copies the
 * preview into one reused bitmap on the UI thread. It then runs corner detection on the IO thread,
 * draws the corners and starts the next pass back on the UI thread. Pausing the camera, taking a
 * picture or destroying the view stops the loop through threadingUtil. A taken picture is saved to
 * a temp entry of the capture cache before the presenter is told.
 */
package solutions.asoftware.e_freight.fragments.dedicated.scanner;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.Image;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.features.image_processing.ImageProcessor;
import solutions.asoftware.e_freight.features.image_processing.cache.ImageCaptureCache;
import solutions.asoftware.e_freight.fragments.BaseMVPFragment;
import solutions.asoftware.e_freight.fragments.dedicated.camera.CameraFragment;
import solutions.asoftware.e_freight.util.FileUtil;
import solutions.asoftware.e_freight.util.thread.ThreadingUtil;
import solutions.asoftware.e_freight.widgets.RectangleView;
import solutions.asoftware.presentation.presenter.Presenter;
import solutions.asoftware.presentation.presenter.dedicated.ScannerCameraPresenter;
import solutions.asoftware.util.collection.CollectionUtil;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ScannerCameraFragment extends BaseMVPFragment implements CameraFragment.InteractionListener {

    @BindView(R.id.iv_debug) protected ImageView debugView;

    @Inject protected ScannerCameraPresenter presenter;
    @Inject protected ImageCaptureCache captureCache;

    @BindView(R.id.rv_document_preview) protected RectangleView documentPreview;
    @Inject protected ImageProcessor imageProcessor;
    @Inject protected ImageCaptureCache imageCaptureCache;
    @Inject protected ThreadingUtil threadingUtil;

    private CameraFragment cameraFragment;
    /**
     * Single preview bitmap, filled again on every pass. It is only rewritten after the previous
     * detection has returned, because the next pass is started from that pass's UI callback.
     */
    private Bitmap frame;

    @Override
    protected List<Presenter> presenters() {
        return CollectionUtil.newList(presenter);
    }

    @Override
    protected int getResourceID() {
        return R.layout.fragment_scanner_camera;
    }

    @Override
    protected void completeViewCreation(View rootView) {
        super.completeViewCreation(rootView);
        // The camera child fragment is looked up here. onStart and takePicture dereference it, so
        // they rely on this having run first.
        this.cameraFragment = (CameraFragment) getChildFragmentManager().findFragmentById(R.id.camera_view);
        getMasterActivity().setBackPressConsumer(() -> {
            presenter.close();
            return true;
        });
    }

    @OnClick(R.id.btn_take_picture)
    public void takePicture() {
        cameraFragment.takePicture();
    }

    @Override
    public void onStart() {
        super.onStart();
        // register callbacks
        cameraFragment.setInteractionListener(this);
    }

    @Override
    public void onStop() {
        // de-register callbacks
        cameraFragment.setInteractionListener(null);
        super.onStop();
    }

    @Override
    public void onCameraResumed() {
        processFrame();
    }

    @Override
    public void onCameraPaused() {
        stopProcessingFrames();
    }

    @Override
    public void onPictureTaken(Image image) {
        // Stops the detection loop before saving; the preview overlay is then hidden on the UI
        // thread.
        stopProcessingFrames();
        threadingUtil.executeUI(() -> {
            showProgressDialog();
            documentPreview.setVisibility(View.GONE);
        });
        // The save runs on whatever thread delivered the callback, between the two UI posts, so
        // the presenter is only told after it returns.
        FileUtil.saveImage(image, imageCaptureCache.createTemp());
        threadingUtil.executeUI(() -> {
            hideProgressDialog();
            presenter.onPictureCaptured();
        });
    }

    @Override
    public void onDestroyView() {
        // One frame bitmap is reused across passes, so it is released once, here. A pass may still
        // be reading it on the IO thread, which runs one task at a time, so it is recycled there
        // after that pass.
        stopProcessingFrames();
        if (frame != null) {
            threadingUtil.executeIO(frame::recycle);
            frame = null;
        }
        super.onDestroyView();
    }

    // ---------------------------------------------------------- private ----------------------------------------------------------

    private void stopProcessingFrames() {
        threadingUtil.stopTasks();
    }

    private void processFrame() {
        threadingUtil.executeUI(this::detectRectangle);
    }

    private void detectRectangle() {
        Bitmap currentFrame = getCurrentFrame();
        threadingUtil.executeIO(() -> {
            List<Point> detectedCorners = imageProcessor.detect(currentFrame, debugView);
            // hand result back to UI thread
            threadingUtil.executeUI(() -> {
                // A null result clears the overlay with an empty vertex list rather than leaving
                // the last corners drawn.
                if (detectedCorners == null) {
                    documentPreview.setVertices(new ArrayList<>());
                } else {
                    documentPreview.setVertices(detectedCorners);
                }
                // Scheduling the next pass only here keeps one pass in flight at a time.
                processFrame();
            });
        });
    }

    private Bitmap getCurrentFrame() {
        // The first call allocates the bitmap; later calls copy the preview into that same bitmap
        // through TextureView.getBitmap(Bitmap).
        frame = (frame == null) ? cameraFragment.getTextureView().getBitmap()
                                : cameraFragment.getTextureView().getBitmap(frame);
        return frame;
    }

}
