// Stand-in for OpenCV's Android loader (its natives are Android-only): loads the host natives that
// org.openpnp:opencv ships; called members only.
package org.opencv.android;

public class OpenCVLoader {
    public static boolean initDebug() {
        try {
            nu.pattern.OpenCV.loadLocally();
            return true;
        } catch (RuntimeException | LinkageError e) {
            return false;
        }
    }
}
