package app.mvp.viewstate;

import app.mvp.MvpView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the view state of a screen: subclasses record each view call in viewState, forward it to
 * attachedViews, and a view that attaches later gets the recorded commands replayed.
 */
public abstract class MvpPresenter<V extends MvpView> {
    protected final ViewCommandQueue viewState = new ViewCommandQueue();
    protected final List<V> attachedViews = new ArrayList<>();
    private boolean replaying;

    // Adds the view and replays a snapshot of the queue to it, in order.
    public void attachView(V view) {
        attachedViews.add(view);
        // Stays set for the whole replay, so isInRecursion reports calls made by replayed
        // commands.
        replaying = true;
        // Iterates a snapshot, because afterApply may remove the replayed command from
        // viewState.commands.
        for (ViewCommand command : new ArrayList<>(viewState.commands)) {
            command.apply(view);
            // This lets one-execution commands drop out once this view has seen them.
            viewState.strategy(command).afterApply(viewState.commands, command);
        }
        replaying = false;
    }

    public void detachView(V view) {
        // The queue is kept, so a view attaching later still gets the replay.
        attachedViews.remove(view);
    }

    /**
     * True when the current call runs inside a replay or inside another call's dispatch to the
     * views. The caller then returns after recording and never reaches its closing add, so its
     * dispatch is ended here.
     */
    protected boolean isInRecursion() {
        boolean recursive = replaying || viewState.dispatching.size() > 1;
        if (recursive) {
            viewState.dispatching.pollLast();
        }
        return recursive;
    }
}
