package app.mvp;

// Marks a screen that a presenter can attach, forward view calls to, and replay commands to.
public interface MvpView {
}
