package app.mvp.viewstate.strategy;

import app.mvp.viewstate.ViewCommand;

import java.util.List;

// Queues the command until it has been delivered once, then drops it.
public class OneExecutionStrategy implements StateStrategy {
    @Override
    public void beforeApply(List<ViewCommand> queue, ViewCommand command) {
        queue.add(command);
    }

    @Override
    public void afterApply(List<ViewCommand> queue, ViewCommand command) {
        // Also runs after each replay, so no view that attaches later sees it again.
        queue.remove(command);
    }
}
