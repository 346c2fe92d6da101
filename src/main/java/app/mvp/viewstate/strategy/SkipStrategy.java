package app.mvp.viewstate.strategy;

import app.mvp.viewstate.ViewCommand;

import java.util.List;

// Never queued, so only the views attached at call time see the command.
public class SkipStrategy implements StateStrategy {
    /**
     * Leaves the queue untouched, so attachView has nothing to replay for it.
     */
    @Override
    public void beforeApply(List<ViewCommand> queue, ViewCommand command) {
    }

    @Override
    public void afterApply(List<ViewCommand> queue, ViewCommand command) {
    }
}
