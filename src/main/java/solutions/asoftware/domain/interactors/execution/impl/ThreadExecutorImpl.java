/*
 * Backs ThreadExecutor with a plain Executor for background work and an Android Handler for UI
 * work.
 */
package solutions.asoftware.domain.interactors.execution.impl;

import android.os.Handler;

import java.util.concurrent.Executor;

import solutions.asoftware.domain.interactors.execution.ThreadExecutor;

public class ThreadExecutorImpl implements ThreadExecutor {

    private final Executor threadPool;
    private final Handler uiHandler;

    public ThreadExecutorImpl(Executor threadPool, Handler uiHandler) {
        this.threadPool = threadPool;
        this.uiHandler = uiHandler;
    }

    @Override
    public void executeIO(Runnable runnable) {
        // Scheduling and the number of threads depend entirely on the injected Executor.
        threadPool.execute(runnable);
    }

    @Override
    public void executeUI(Runnable runnable) {

        // post queues the runnable on the handler's looper and returns without waiting.
        uiHandler.post(runnable);
    }
}
