package solutions.asoftware.domain.interactors.execution;

/**
 * Runs a command and reports its outcome as an event.
 */
public interface CommandExecutor {

    void execute(Command command);

}
