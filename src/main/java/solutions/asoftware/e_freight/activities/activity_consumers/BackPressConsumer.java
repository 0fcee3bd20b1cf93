package solutions.asoftware.e_freight.activities.activity_consumers;

/**
 * Lets a component report whether it consumed a back press.
 */
public interface BackPressConsumer {

    /**
     * Called when the back button is pressed.
     * @return true if a callback is handled or false otherwise.
     */
    boolean onBackPressed();
}
