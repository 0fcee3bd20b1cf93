/*
 * Runs each command on the IO pool and dispatches its result or error on the UI thread under the
 * command's event name. The shared activeCommands list holds ids of commands in flight. It guards
 * against resubmitting the same id until the earlier run finishes.
 */
package solutions.asoftware.domain.interactors.execution.impl;

import java.util.LinkedList;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.execution.Command;
import solutions.asoftware.domain.interactors.execution.CommandExecutor;
import solutions.asoftware.domain.interactors.execution.ThreadExecutor;

public class CommandExecutorImpl implements CommandExecutor {

    /**
     * Holds the ids of commands started but not yet finished, with at most one entry per id.
     */
    private final LinkedList<String> activeCommands = new LinkedList<>();
    private final ThreadExecutor threadExecutor;
    private final EventDispatcher eventDispatcher;

    public CommandExecutorImpl(ThreadExecutor threadExecutor, EventDispatcher eventDispatcher) {
        this.threadExecutor = threadExecutor;
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public void execute(Command command) {
        String id = command.getId();
        // Duplicate in-flight ids are ignored, so callers get no event for the dropped call. The
        // list is locked because pool threads remove ids while callers add them.
        synchronized (activeCommands) {
            if (activeCommands.contains(id)) {
                return;
            }

            activeCommands.add(id);
        }
        String producedEvent = command.getProducedEvent();
        // The action runs off the caller's thread, so execute returns right away.
        threadExecutor.executeIO(() -> {
            try {
                Object result = command.execute();

                // result is captured and delivered later by the UI handler, and may be null for
                // commands that return nothing.
                threadExecutor.executeUI(() -> {
                    eventDispatcher.dispatchSuccess(producedEvent, result);
                });
            } catch (Throwable throwable) {

                // Throwable is caught, so Errors are reported as failures too rather than ending
                // the pool thread.
                threadExecutor.executeUI(() -> {
                    eventDispatcher.dispatchFailure(producedEvent, throwable);
                });

            } finally {
                // The id is removed after the UI post is queued, not after it runs, so a
                // resubmission can start before the earlier event is delivered.
                synchronized (activeCommands) {
                    activeCommands.remove(id);
                }
            }
        });


    }

}
