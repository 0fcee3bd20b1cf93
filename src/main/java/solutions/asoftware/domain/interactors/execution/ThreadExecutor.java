package solutions.asoftware.domain.interactors.execution;

/**
 * Splits work between a background pool and the UI thread.
 */
public interface ThreadExecutor {

    void executeIO(Runnable runnable);
    void executeUI(Runnable runnable);
}
