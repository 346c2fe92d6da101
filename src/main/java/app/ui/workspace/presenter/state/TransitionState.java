package app.ui.workspace.presenter.state;

// A state the workspace screen moves to.
public class TransitionState {
    public boolean panelsVisible;

    /**
     * Holds only panel visibility; the field stays mutable afterwards.
     */
    public TransitionState(boolean panelsVisible) {
        this.panelsVisible = panelsVisible;
    }
}
