package app.mvp.viewstate.strategy;

import app.mvp.viewstate.ViewCommand;

import java.util.List;

// Decides how a command is kept in the queue before and after it reaches the views.
public interface StateStrategy {
    void beforeApply(List<ViewCommand> queue, ViewCommand command);

    /**
     * attachView also calls this after each replayed command.
     */
    void afterApply(List<ViewCommand> queue, ViewCommand command);
}
