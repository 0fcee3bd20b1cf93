/*
 * Binds the camera scanner fragment's preview overlay, debug image and take-picture button to its
 * fields, and detaches them again in unbind. The button is kept in a field so its click listener
 * can be removed later.
 */
package solutions.asoftware.e_freight.fragments.dedicated.scanner;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseFragment_ViewBinding;
import solutions.asoftware.e_freight.widgets.RectangleView;

public class ScannerCameraFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ScannerCameraFragment target;

    private View view2131231056;

    @UiThread
    public ScannerCameraFragment_ViewBinding(final ScannerCameraFragment target, View source) {
        super(target, source);
        this.target = target;

        target.documentPreview = Utils.findRequiredViewAsType(source, R.id.rv_document_preview, "field 'documentPreview'", RectangleView.class);
        target.debugView = Utils.findRequiredViewAsType(source, R.id.iv_debug, "field 'debugView'", ImageView.class);
        view2131231056 = Utils.findRequiredView(source, R.id.btn_take_picture, "method 'takePicture'");
        // A debouncing listener filters out clicks that follow each other too closely, so a double
        // tap does not call takePicture twice.
        view2131231056.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.takePicture();
            }
        });
    }

    @Override
    public void unbind() {
        ScannerCameraFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.documentPreview = null;
        target.debugView = null;

        // The listener is removed so the button no longer references the fragment through it.
        view2131231056.setOnClickListener(null);
        view2131231056 = null;

        super.unbind();
    }
}
