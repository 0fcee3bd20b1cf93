/*
 * Looks up the crop screen's four buttons and crop image view in the inflated layout and stores
 * them in the fragment's fields, then clears them in unbind. Click handling is not bound here; the
 * fragment sets its listeners itself.
 */
package solutions.asoftware.e_freight.fragments.dedicated.scanner;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseFragment_ViewBinding;
import solutions.asoftware.e_freight.widgets.CropImageView;

public class ScannerCropFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ScannerCropFragment target;

    @UiThread
    public ScannerCropFragment_ViewBinding(ScannerCropFragment target, View source) {
        super(target, source);
        this.target = target;

        target.acceptButton = Utils.findRequiredView(source, R.id.scanner_crop_accept_button, "field 'acceptButton'");
        target.declineButton = Utils.findRequiredView(source, R.id.scanner_crop_decline_button, "field 'declineButton'");
        target.rotateLeftButton = Utils.findRequiredView(source, R.id.scanner_crop_rotate_left_button, "field 'rotateLeftButton'");
        target.rotateRightButton = Utils.findRequiredView(source, R.id.scanner_crop_rotate_right_button, "field 'rotateRightButton'");
        // The crop view is checked against CropImageView; the buttons are kept as plain views.
        target.cropImageView = Utils.findRequiredViewAsType(source, R.id.scanner_crop_image_view, "field 'cropImageView'", CropImageView.class);
    }

    @Override
    public void unbind() {
        ScannerCropFragment target = this.target;
        // Calling unbind twice throws, since the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acceptButton = null;
        target.declineButton = null;
        target.rotateLeftButton = null;
        target.rotateRightButton = null;
        target.cropImageView = null;

        // The base binding is unbound last, after this class's own fields are cleared.
        super.unbind();
    }
}
