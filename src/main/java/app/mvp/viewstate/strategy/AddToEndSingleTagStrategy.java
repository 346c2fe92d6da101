package app.mvp.viewstate.strategy;

import app.mvp.viewstate.ViewCommand;

import java.util.List;

// Keeps only the latest command of each tag, so commands sharing a tag replace one another.
public class AddToEndSingleTagStrategy implements StateStrategy {
    @Override
    public void beforeApply(List<ViewCommand> queue, ViewCommand command) {
        // Commands of different classes also replace one another when their tags are equal.
        queue.removeIf(queued -> queued.tag.equals(command.tag));
        queue.add(command);
    }

    @Override
    public void afterApply(List<ViewCommand> queue, ViewCommand command) {
    }
}
