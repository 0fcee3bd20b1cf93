/*
 * Starts camera and gallery image picks on the activity and routes each activity result back to
 * the interaction that started it. Each interaction gets a fresh request code and is stored under
 * it in a SparseArray. It is removed on its first matching result, before its handler runs.
 * Results with unknown codes are ignored. The constructor registers onActivityResult with the
 * activity, so results flow in only after construction.
 */
package solutions.asoftware.e_freight.features.interaction;

import android.content.Intent;
import android.util.SparseArray;

import solutions.asoftware.e_freight.activities.MasterActivity;
import solutions.asoftware.e_freight.features.image_processing.cache.ImageCaptureCache;
import solutions.asoftware.e_freight.features.interaction.dedicated.CaptureImageInteraction;
import solutions.asoftware.e_freight.features.interaction.dedicated.GalleryImageInteraction;
import solutions.asoftware.presentation.features.interaction.InteractionManager;
import solutions.asoftware.util.function.Consumer;

public class AndroidInteractionManager implements InteractionManager {

    /**
     * Static, so request codes keep rising across instances, starting at 3000.
     */
    private static int interactionCount = 3000;

    private final MasterActivity activity;
    private final ImageCaptureCache imageCaptureCache;
    private final SparseArray<Interaction> startedInteractions = new SparseArray<>();

    public AndroidInteractionManager(MasterActivity activity, ImageCaptureCache cache) {
        this.activity = activity;
        this.imageCaptureCache = cache;

        activity.addIntentResultConsumer(this::onActivityResult);
    }

    @Override
    public void captureCameraImage(Consumer<String> action) {
        // Ensures the temp file holds nothing from an earlier interaction when this one begins.
        imageCaptureCache.clearTemp();

        startInteraction(new CaptureImageInteraction(action, activity, imageCaptureCache));
    }

    @Override
    public void captureGalleryImage(Consumer<String> action) {
        imageCaptureCache.clearTemp();

        startInteraction(new GalleryImageInteraction(action, activity, imageCaptureCache));
    }

    private void onActivityResult(int requestCode, int resultCode, Intent data) {
        Interaction interaction = startedInteractions.get(requestCode);

        if (interaction != null) {
            startedInteractions.delete(requestCode);

            interaction.handleInteractionResult(resultCode, data);
        }
    }

    private void startInteraction(Interaction interaction) {
        final int requestCode = interactionCount++;

        // Registered before starting, so the result can find the interaction even if it arrives
        // right away.
        startedInteractions.put(requestCode, interaction);
        interaction.startInteraction(requestCode);
    }

}
