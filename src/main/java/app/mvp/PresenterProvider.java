package app.mvp;

import app.mvp.viewstate.MvpPresenter;

// Makes the presenter a screen attaches to.
public abstract class PresenterProvider {
    /**
     * Returns a presenter for any view type that extends MvpView.
     */
    public abstract MvpPresenter<? extends MvpView> createPresenter();
}
