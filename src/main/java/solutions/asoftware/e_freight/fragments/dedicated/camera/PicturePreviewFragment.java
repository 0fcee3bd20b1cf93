package solutions.asoftware.e_freight.fragments.dedicated.camera;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.features.image_processing.cache.ImageCaptureCache;
import solutions.asoftware.e_freight.fragments.BaseMVPFragment;
import solutions.asoftware.e_freight.util.thread.ThreadingUtil;
import solutions.asoftware.presentation.presenter.Presenter;
import solutions.asoftware.presentation.presenter.dedicated.PicturePreviewPresenter;
import solutions.asoftware.presentation.view.dedicated.PicturePreviewView;
import solutions.asoftware.util.collection.CollectionUtil;

/**
 * Shows the picture about to be attached, with accept and retake actions.
 */
public class PicturePreviewFragment extends BaseMVPFragment implements PicturePreviewView {

    @Inject protected PicturePreviewPresenter presenter;
    @Inject protected ImageCaptureCache imageCaptureCache;
    @Inject protected ThreadingUtil threadingUtil;

    private ImageView imageView;
    private Bitmap picture;

    @Override
    protected List<Presenter> presenters() {
        return CollectionUtil.newList(presenter);
    }

    @Override
    protected int getResourceID() {
        return R.layout.fragment_picture_preview;
    }

    @Override
    protected void completeViewCreation(View view) {
        super.completeViewCreation(view);
        imageView = view.findViewById(R.id.iv_picture_preview);
        view.findViewById(R.id.tv_picture_accept).setOnClickListener(v -> accept());
        view.findViewById(R.id.tv_picture_retake).setOnClickListener(v -> presenter.retake());
    }

    @Override
    public void populateImage(String fileUrl) {
        // The image is decoded off the UI thread and shown on it.
        threadingUtil.executeIO(() -> {
            picture = imageCaptureCache.get(new File(fileUrl));
            threadingUtil.executeUI(() -> imageView.setImageBitmap(picture));
        });
    }

    /**
     * Saves the picture under its own Image_<time>.jpg name, off the UI thread and after the decode
     * above, since IO tasks run one at a time; the presenter then uploads that file.
     */
    private void accept() {
        showProgressDialog();
        threadingUtil.executeIO(() -> {
            File file = imageCaptureCache.save(picture);
            threadingUtil.executeUI(() -> {
                hideProgressDialog();
                presenter.accept(file.getAbsolutePath());
            });
        });
    }
}
