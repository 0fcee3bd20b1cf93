package solutions.asoftware.e_freight.util.thread;

/**
 * Splits work between the UI thread and background execution, and lets the caller drop both kinds
 * of pending work at once.
 */
public interface ThreadingUtil {

   /**
    *
    * Use this for executing actions related to UI
    * @param runnable the task to execute
    */
   void executeUI(Runnable runnable);

   /**
    *
    * Use this for executing actions related to UI with delay
    * @param runnable the task to execute
    * @param delay the time to wait
    */
   void executeUI(Runnable runnable, long delay);

   /**
    *
    * Use this for executing actions not related to UI
    * @param runnable the task to execute
    */
   void executeIO(Runnable runnable);

   /**
    * Cancels the pending tasks
    */
   void stopTasks();

}
