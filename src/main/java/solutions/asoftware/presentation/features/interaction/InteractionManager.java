/*
 * Starts image capture from the camera or the gallery, and passes a string result to the given
 * callback.
 */
package solutions.asoftware.presentation.features.interaction;

import solutions.asoftware.util.function.Consumer;

public interface InteractionManager {

    void captureCameraImage(Consumer<String> callback);

    void captureGalleryImage(Consumer<String> callback);

}
