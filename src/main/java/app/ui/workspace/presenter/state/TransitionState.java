package app.ui.workspace.presenter.state;

// A state the workspace screen moves to.
public class TransitionState {
}
