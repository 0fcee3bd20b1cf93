/*
 * Fragment that shows a live camera preview and takes still photos. Each resume starts a camera
 * thread, waits for the TextureView surface if needed, opens the first back-facing camera and
 * builds a session that feeds both the preview and a JPEG ImageReader; each pause closes the
 * session, camera and reader and stops the thread. Camera callbacks, session callbacks and
 * captured images all run on that thread, so listener calls other than onCameraPaused arrive off
 * the UI thread. takePicture does nothing until the session is configured.
 */
package solutions.asoftware.e_freight.fragments.dedicated.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * Camera2 preview of the back camera on a TextureView. takePicture captures one JPEG and hands it
 * to the listener on the camera's background thread.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CameraFragment extends Fragment implements TextureView.SurfaceTextureListener {

    private TextureView textureView;
    private InteractionListener interactionListener;
    /**
     * A new thread is created on every resume and quit on every pause, so the handler below is
     * only valid between them.
     */
    private HandlerThread cameraThread;
    private Handler cameraHandler;
    private CameraDevice camera;
    private CameraCaptureSession session;
    private ImageReader imageReader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        textureView = new TextureView(getContext());
        return textureView;
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraThread = new HandlerThread("camera");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
        // If the surface already exists the camera opens now; otherwise onSurfaceTextureAvailable
        // opens it once the surface appears.
        if (textureView.isAvailable()) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(this);
        }
    }

    @Override
    public void onPause() {
        // Session, camera and reader are released before the thread quits, and the listener hears
        // onCameraPaused on the UI thread.
        closeCamera();
        if (interactionListener != null) interactionListener.onCameraPaused();
        cameraThread.quitSafely();
        super.onPause();
    }

    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    public void takePicture() {
        // No-op until the session exists, and again after closeCamera has cleared it.
        if (camera == null || session == null) return;
        try {
            CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // Only the ImageReader is targeted, so the still capture does not draw on the preview;
            // the reader surface must be part of the session built in startPreview.
            request.addTarget(imageReader.getSurface());
            // The result callback is null; the JPEG arrives through the ImageReader listener
            // instead.
            session.capture(request.build(), null, cameraHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    private void openCamera() {
        CameraManager manager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // The first back-facing camera in the id list wins; with none, nothing opens and
                // no listener is called.
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    // Picks the largest JPEG size by pixel count, e.g. 4032x3024 (12,192,768)
                    // beats 3840x2160 (8,294,400); the long product cannot overflow.
                    Size largest = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)),
                            Comparator.comparingLong(size -> (long) size.getWidth() * size.getHeight()));
                    // One image buffer: a new capture needs the previous image closed, which
                    // onImageAvailable does.
                    imageReader = ImageReader.newInstance(largest.getWidth(), largest.getHeight(), ImageFormat.JPEG, 1);
                    imageReader.setOnImageAvailableListener(this::onImageAvailable, cameraHandler);
                    manager.openCamera(id, new CameraStateCallback(), cameraHandler);
                    return;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void closeCamera() {
        // Session, camera and reader are released in that order and nulled, so takePicture sees
        // them as gone and the next open builds fresh ones.
        if (session != null) {
            session.close();
            session = null;
        }
        if (camera != null) {
            camera.close();
            camera = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    private void onImageAvailable(ImageReader reader) {
        // try-with-resources closes the image when the listener returns, so onPictureTaken must
        // copy any data it needs before returning.
        try (Image image = reader.acquireLatestImage()) {
            if (image != null && interactionListener != null) interactionListener.onPictureTaken(image);
        }
    }

    private void startPreview() throws CameraAccessException {
        Surface previewSurface = new Surface(textureView.getSurfaceTexture());
        CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        request.addTarget(previewSurface);
        // The session is configured with both surfaces, since a capture request may only target
        // surfaces given here; the repeating preview request targets just the preview.
        camera.createCaptureSession(Arrays.asList(previewSurface, imageReader.getSurface()),
                new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(CameraCaptureSession configured) {
                        session = configured;
                        try {
                            session.setRepeatingRequest(request.build(), null, cameraHandler);
                            // onCameraResumed fires only once the preview request is running, on
                            // the camera thread.
                            if (interactionListener != null) interactionListener.onCameraResumed();
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onConfigureFailed(CameraCaptureSession failed) {
                    }
                }, cameraHandler);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        openCamera();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private class CameraStateCallback extends CameraDevice.StateCallback {
        @Override
        public void onOpened(CameraDevice opened) {
            // The device is kept before the preview starts so that startPreview and closeCamera
            // can use it.
            camera = opened;
            try {
                startPreview();
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDisconnected(CameraDevice disconnected) {
            // On disconnect or error the device is closed and forgotten; the preview is not
            // restarted here.
            disconnected.close();
            camera = null;
        }

        @Override
        public void onError(CameraDevice failed, int error) {
            failed.close();
            camera = null;
        }
    }

    public interface InteractionListener {
        void onCameraResumed();

        void onCameraPaused();

        void onPictureTaken(Image image);
    }
}
