/*
 * Lets an interaction start an activity under a request code and handle its result.
 */
package solutions.asoftware.e_freight.features.interaction;

import android.content.Intent;

public interface Interaction {
    void handleInteractionResult(int resultCode, Intent data);

    void startInteraction(int requestCode);
}
