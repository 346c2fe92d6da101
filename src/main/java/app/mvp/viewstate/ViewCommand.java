package app.mvp.viewstate;

import app.mvp.MvpView;
import app.mvp.viewstate.strategy.StateStrategy;

/**
 * One recorded view call. The tag names the group the call belongs to, and the strategy type
 * decides how the call is kept in the queue and replayed.
 */
public abstract class ViewCommand {
    public final String tag;
    /**
     * Instantiated through its no-argument constructor, with one shared instance per class in each
     * queue.
     */
    public final Class<? extends StateStrategy> strategyType;

    protected ViewCommand(String tag, Class<? extends StateStrategy> strategyType) {
        this.tag = tag;
        this.strategyType = strategyType;
    }

    // Makes the same call on the given view with the arguments captured at record time.
    public abstract void apply(MvpView view);
}
