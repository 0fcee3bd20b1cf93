/*
 * Preview screen that loads the picture found at a file URL.
 */
package solutions.asoftware.presentation.view.dedicated;

import solutions.asoftware.presentation.view.PresenterView;

public interface PicturePreviewView extends PresenterView {

    void populateImage(String fileUrl);
}
