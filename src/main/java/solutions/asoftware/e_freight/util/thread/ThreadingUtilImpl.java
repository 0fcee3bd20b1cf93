/*
 * Runs UI work on the main thread through a Handler, optionally delayed. Background work runs on
 * one worker thread, so IO tasks run one at a time in submission order. The futures of IO tasks
 * are kept so that stopTasks can cancel them, together with every pending UI post.
 */
package solutions.asoftware.e_freight.util.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ThreadingUtilImpl implements ThreadingUtil {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService threadPool = Executors.newSingleThreadExecutor();
    private final List<Future> futureList = new ArrayList<>();


    public void executeUI(Runnable runnable){
        handler.post(runnable);
    }

    public void executeUI(Runnable runnable, long delay){
        handler.postDelayed(runnable, delay);
    }

    public void executeIO(Runnable runnable){
        Future future = threadPool.submit(runnable);
        synchronized (this){
            futureList.add(future);
        }
    }

    public void stopTasks(){
        handler.removeCallbacksAndMessages(null);
        synchronized (this){
            for(Future future: futureList){
                // cancel(true) interrupts a task that is running. The executor stays alive, so
                // executeIO still works after stopTasks.
                future.cancel(true);
            }
            futureList.clear();
        }
    }


}
