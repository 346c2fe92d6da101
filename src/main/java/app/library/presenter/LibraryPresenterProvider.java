/*
 * PresenterProvider subclass that builds a fresh LibraryPresenter on every createPresenter call.
 */
package app.library.presenter;

import app.mvp.MvpView;
import app.mvp.PresenterProvider;
import app.mvp.viewstate.MvpPresenter;

public class LibraryPresenterProvider extends PresenterProvider {
    @Override
    public MvpPresenter<? extends MvpView> createPresenter() {
        return new LibraryPresenter();
    }
}
