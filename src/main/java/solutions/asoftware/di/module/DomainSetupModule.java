/*
 * Sets up the domain's execution and event plumbing for injection. The pieces chain together: an
 * eight-thread Executor and a main-looper Handler feed ThreadExecutorImpl, which in turn is
 * combined with the event dispatcher to build CommandExecutorImpl. A DateProvider is also
 * supplied. Every provider is marked @Singleton.
 */
package solutions.asoftware.di.module;

import android.os.Handler;
import android.os.Looper;

import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.event_dispatcher.impl.DomainEventDispatcher;
import solutions.asoftware.domain.interactors.execution.CommandExecutor;
import solutions.asoftware.domain.interactors.execution.ThreadExecutor;
import solutions.asoftware.domain.interactors.execution.impl.CommandExecutorImpl;
import solutions.asoftware.domain.interactors.execution.impl.ThreadExecutorImpl;
import solutions.asoftware.util.date.DateProvider;
import solutions.asoftware.util.date.DateProviderImpl;

@dagger.Module
public class DomainSetupModule {

    /**
     * Used as both the core and the maximum pool size, so the pool runs at most eight tasks at
     * once.
     */
    private static final int MAX_ACTIVE_THREADS = 8;

    /**
     * Created once when the module is constructed, so domainEventDispatcher() returns this same
     * object on every call, regardless of how the binding is scoped.
     */
    private final DomainEventDispatcher eventDispatcher = new DomainEventDispatcher();

    @Provides @Singleton
    public DateProvider dateProvider(){
        // A new DateProviderImpl is built on every call; the module itself keeps no instance.
        return new DateProviderImpl();
    }

    @Provides @Singleton
    public EventDispatcher domainEventDispatcher() {
        return eventDispatcher;
    }

    @Provides @Singleton
    public Executor threadPool() {
        // Tasks wait in an unbounded queue, so execute() does not reject work for lack of room
        // while the pool runs. Such a pool never grows past its core size, so all eight threads
        // are core threads.
        return new ThreadPoolExecutor(MAX_ACTIVE_THREADS, MAX_ACTIVE_THREADS, 0, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>());
    }

    @Provides @Singleton
    public Handler mainThreadHandler() {
        // Handler bound to the main looper: anything posted through it runs on the main thread,
        // whichever thread posts it.
        return new Handler(Looper.getMainLooper());
    }

    @Provides @Singleton
    public ThreadExecutor threadExecutor(Executor executor, Handler handler) {
        // Receives the pool and the main-thread handler created above, so background work and
        // main-thread delivery share one ThreadExecutor.
        return new ThreadExecutorImpl(executor, handler);
    }

    @Provides @Singleton
    public CommandExecutor commandExecutor(ThreadExecutor executor, EventDispatcher dispatcher) {
        // The dispatcher passed in is the one from domainEventDispatcher(), so commands and other
        // users of EventDispatcher share one object.
        return new CommandExecutorImpl(executor, dispatcher);
    }
 }
