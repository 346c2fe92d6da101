package app.mvp.viewstate.strategy;

import app.mvp.viewstate.ViewCommand;

import java.util.List;

// Keeps only the latest command of each command class, at the end of the queue.
public class AddToEndSingleStrategy implements StateStrategy {
    @Override
    public void beforeApply(List<ViewCommand> queue, ViewCommand command) {
        // Matches the exact class, so a subclass of the command's class counts as a different
        // command.
        queue.removeIf(queued -> queued.getClass() == command.getClass());
        queue.add(command);
    }

    @Override
    public void afterApply(List<ViewCommand> queue, ViewCommand command) {
    }
}
