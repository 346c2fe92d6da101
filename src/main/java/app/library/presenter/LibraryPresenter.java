/*
 * Drives the library screen by standing in for its LibraryView: each view method here builds a
 * ViewCommand holding its arguments and passes it to viewState with beforeApply. Unless
 * isInRecursion() is true, it then forwards the call to every attached view and passes the command
 * again with afterApply. updateView and onMediaClick reach the screen only through the view field,
 * which is this presenter, so their calls are recorded like any other. Every inner command class
 * keeps the call's arguments plus a name string and a strategy class, and its apply casts an
 * MvpView to LibraryView and repeats the call. The public fields carry album, slider and sign-in
 * values between calls.
 */
package app.library.presenter;

import android.content.Intent;

import app.mvp.MvpView;
import app.mvp.viewstate.MvpPresenter;
import app.mvp.viewstate.ViewCommand;
import app.mvp.viewstate.strategy.AddToEndSingleStrategy;
import app.mvp.viewstate.strategy.OneExecutionStrategy;
import app.mvp.viewstate.strategy.SkipStrategy;

import com.filmm.filmm.domain.model.flow.Album;
import com.filmm.filmm.domain.model.flow.Media;
import com.filmm.filmm.ui.common.SliderView;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.List;

// Records every view call as a command so it can be replayed to views that attach later.
public class LibraryPresenter extends MvpPresenter<LibraryView> implements LibraryView {
    // The presenter as its own view: calls made through it are recorded and forwarded.
    public final LibraryView view = this;
    /**
     * Read only by updateView, which calls getFolderName and getItems on it without a null check,
     * so it must be set before updateView runs.
     */
    public Album currentAlbum;
    // Set to LEFT when an album wants the slider back at its left end, all media.
    public SliderView.Direction sliderDirection;
    // When authToken was got, in System.currentTimeMillis() time.
    public long lastSignInTime;
    public String authToken;
    /**
     * Final, so one client is created with the presenter and the field is never pointed at another
     * instance.
     */
    public final GoogleSignInClient signInClient = new GoogleSignInClient();

    // Sends the current album's title and media to the view.
    public void updateView() {
        // A null sliderDirection fails this comparison without error. Only LEFT adds the
        // selectType(ALL) call, which is recorded before the album name and media. With LEFT, one
        // updateView call records three commands; otherwise it records two.
        if (sliderDirection == SliderView.Direction.LEFT) {
            view.selectType(SliderView.Type.ALL);
        }
        // Going through view rather than the attached views means setAlbumName and updateMedia are
        // recorded as commands as well as forwarded.
        view.setAlbumName(currentAlbum.getFolderName());
        view.updateMedia(currentAlbum.getItems());
    }

    // Opens the media in the workspace screen.
    public void onMediaClick(Media media) {
        // media must be non-null. Only its file path is passed on, and openWorkspace stores it in
        // a command using OneExecutionStrategy.
        view.openWorkspace(media.getFilePath());
    }

    @Override
    public void togglePermissionsVisibility() {
        // Each method from here to openWorkspace follows these same steps. A new LibraryView
        // method needs its own command class and the same order of steps.
        TogglePermissionsVisibility command = new TogglePermissionsVisibility();
        // viewState.add receives the command before any view sees the call, and beforeApply gets
        // the whole command list along with the new command.
        viewState.add(command).beforeApply(viewState.commands, command);
        // When isInRecursion() is true the method returns here: beforeApply has run, but no view
        // is called and afterApply does not run.
        if(isInRecursion()) return;
        // With no view attached this loop does nothing, yet the command has already reached
        // viewState. With several views, each gets the call in the order attachedViews yields
        // them.
        for (LibraryView v : attachedViews) {
            v.togglePermissionsVisibility();
        }
        // afterApply runs only once every attached view has returned, so an exception thrown by a
        // view skips it.
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void setPreviewHeight(int previewHeight) {
        // The int is copied into SetPreviewHeight, so later changes to the caller's variable
        // cannot reach the stored command. Any value, including zero or a negative one, passes
        // through unchecked.
        SetPreviewHeight command = new SetPreviewHeight(previewHeight);
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.setPreviewHeight(previewHeight);
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void loadCloudMedia(String filePath) {
        // filePath is neither checked nor changed. It goes into a LoadCloudMedia command, whose
        // name string is also used by LoadAllCloudMedia.
        LoadCloudMedia command = new LoadCloudMedia(filePath);
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.loadCloudMedia(filePath);
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void showEmptyMediaMessage() {
        // Takes no arguments, so its command carries only the name string and
        // OneExecutionStrategy.
        ShowEmptyMediaMessage command = new ShowEmptyMediaMessage();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.showEmptyMediaMessage();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void hidePreviewFragment() {
        // Pairs with showPreviewFragment. These are the only two commands here built with
        // SkipStrategy.
        HidePreviewFragment command = new HidePreviewFragment();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.hidePreviewFragment();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void passCameraIntent(Intent cameraIntent) {
        // The same Intent object goes to the views and into the command. Changes a view makes to
        // that Intent are therefore visible through the stored command too.
        PassCameraIntent command = new PassCameraIntent(cameraIntent);
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.passCameraIntent(cameraIntent);
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void loadDataForAlbum(Album album) {
        // Forwards the Album as given and leaves currentAlbum untouched, so updateView keeps using
        // whatever that field holds.
        LoadDataForAlbum command = new LoadDataForAlbum(album);
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.loadDataForAlbum(album);
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void setVisibilityType(SliderView.VisibilityType visibilityType) {
        // visibilityType is not checked for null before being stored and forwarded.
        SetVisibilityType command = new SetVisibilityType(visibilityType);
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.setVisibilityType(visibilityType);
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void selectType(SliderView.Type type) {
        // Also reached from updateView when sliderDirection is LEFT; in that case type is
        // SliderView.Type.ALL.
        SelectType command = new SelectType(type);
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.selectType(type);
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void requestAlbums() {
        // Takes no arguments. Its command uses AddToEndSingleStrategy, the same strategy as
        // setAlbums.
        RequestAlbums command = new RequestAlbums();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.requestAlbums();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void setAlbums(List<Album> albums) {
        // The caller, the command and every attached view all share one list reference.
        SetAlbums command = new SetAlbums(albums);
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.setAlbums(albums);
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void setGoogleApiClient(GoogleApiClient googleApiClient) {
        // The client object is kept by reference in a command built with OneExecutionStrategy.
        SetGoogleApiClient command = new SetGoogleApiClient(googleApiClient);
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.setGoogleApiClient(googleApiClient);
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void loadData(SliderView.Type type) {
        // type is stored in the command field named data and handed back unchanged when the
        // command is applied.
        LoadData command = new LoadData(type);
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.loadData(type);
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void clearLibrary() {
        // Takes no arguments. The ClearLibrary command uses OneExecutionStrategy.
        ClearLibrary command = new ClearLibrary();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.clearLibrary();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void refreshLibraryData(SliderView.Type type) {
        // type is stored in the command field named libraryData, even though the value is a
        // SliderView.Type.
        RefreshLibraryData command = new RefreshLibraryData(type);
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.refreshLibraryData(type);
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void showPreviewFragment(Media media) {
        // The Media is kept by reference in a SkipStrategy command, unlike the
        // OneExecutionStrategy and AddToEndSingleStrategy used by the other commands.
        ShowPreviewFragment command = new ShowPreviewFragment(media);
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.showPreviewFragment(media);
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void updateMedia(List<Media> media) {
        // updateView calls this with currentAlbum.getItems(). The list itself, not a copy, goes
        // into UpdateMedia.
        UpdateMedia command = new UpdateMedia(media);
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.updateMedia(media);
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void showErrorMessage() {
        // Takes no arguments. Its command uses OneExecutionStrategy, as do the other message and
        // toast commands below.
        ShowErrorMessage command = new ShowErrorMessage();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.showErrorMessage();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void showNoInternetToast() {
        // Same steps as showErrorMessage, with a command whose name string is showNoInternetToast.
        ShowNoInternetToast command = new ShowNoInternetToast();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.showNoInternetToast();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void showMediaPlaceholder() {
        // Takes no arguments. The ShowMediaPlaceholder command uses OneExecutionStrategy.
        ShowMediaPlaceholder command = new ShowMediaPlaceholder();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.showMediaPlaceholder();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void setAlbumName(String title) {
        // updateView calls this with the album's folder name. The parameter title becomes the
        // command's albumName field.
        SetAlbumName command = new SetAlbumName(title);
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.setAlbumName(title);
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void scrollToTop() {
        // Takes no arguments and records a ScrollToTop command built with OneExecutionStrategy.
        ScrollToTop command = new ScrollToTop();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.scrollToTop();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void toggleScroll() {
        // Its ToggleScroll command has the same name string, toggleScroll, as the
        // ToggleScrollState command built by toggleScrollState.
        ToggleScroll command = new ToggleScroll();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.toggleScroll();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void toggleRotateArrow() {
        // ToggleRotateArrow shares the name string toggleRotateArrow with the command built by
        // toggleRotateArrowState.
        ToggleRotateArrow command = new ToggleRotateArrow();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.toggleRotateArrow();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void toggleSliderVisibility() {
        // ToggleSliderVisibility shares its name string and AddToEndSingleStrategy with
        // ToggleSliderVisibilityState.
        ToggleSliderVisibility command = new ToggleSliderVisibility();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.toggleSliderVisibility();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void toggleSliderVisibilityState() {
        // Records ToggleSliderVisibilityState, whose name string is toggleSliderVisibility rather
        // than this method's own name.
        ToggleSliderVisibilityState command = new ToggleSliderVisibilityState();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.toggleSliderVisibilityState();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void toggleAlbumsVisibility() {
        // ToggleAlbumsVisibility shares the name string toggleAlbumsVisibility with
        // ToggleAlbumsVisibilityState.
        ToggleAlbumsVisibility command = new ToggleAlbumsVisibility();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.toggleAlbumsVisibility();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void toggleAlbumsVisibilityState() {
        // Records ToggleAlbumsVisibilityState under the name string toggleAlbumsVisibility.
        ToggleAlbumsVisibilityState command = new ToggleAlbumsVisibilityState();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.toggleAlbumsVisibilityState();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void toggleRotateArrowState() {
        // Records ToggleRotateArrowState under the name string toggleRotateArrow.
        ToggleRotateArrowState command = new ToggleRotateArrowState();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.toggleRotateArrowState();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void loadAllCloudMedia() {
        // Takes no arguments. Its command's name string is loadCloudMedia, the same one
        // LoadCloudMedia uses.
        LoadAllCloudMedia command = new LoadAllCloudMedia();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.loadAllCloudMedia();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void toggleScrollState() {
        // Records ToggleScrollState under the name string toggleScroll.
        ToggleScrollState command = new ToggleScrollState();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.toggleScrollState();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void showGoogleUserErrorMessage() {
        // Takes no arguments and records a command built with OneExecutionStrategy.
        ShowGoogleUserErrorMessage command = new ShowGoogleUserErrorMessage();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.showGoogleUserErrorMessage();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void showFileCaptureError(int error) {
        // The parameter error lands in the command's errorCode field unchanged. This class does
        // not interpret the int.
        ShowFileCaptureError command = new ShowFileCaptureError(error);
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.showFileCaptureError(error);
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void showAlbumScreen() {
        // Uses AddToEndSingleStrategy, as showCloudAlbumScreen does, but under a different name
        // string.
        ShowAlbumScreen command = new ShowAlbumScreen();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.showAlbumScreen();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void showCloudAlbumScreen() {
        // Takes no arguments. Its name string is showCloudAlbumScreen.
        ShowCloudAlbumScreen command = new ShowCloudAlbumScreen();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.showCloudAlbumScreen();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void showCloudUnavailableMessage() {
        // Takes no arguments and records a command built with OneExecutionStrategy.
        ShowCloudUnavailableMessage command = new ShowCloudUnavailableMessage();
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.showCloudUnavailableMessage();
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void loadCloudAlbum(String token) {
        // The token string is stored in LoadCloudAlbum and passed to each attached view unchanged.
        LoadCloudAlbum command = new LoadCloudAlbum(token);
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.loadCloudAlbum(token);
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void startSignIn(Intent signInIntent) {
        // The Intent is kept by reference in a command built with OneExecutionStrategy.
        StartSignIn command = new StartSignIn(signInIntent);
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.startSignIn(signInIntent);
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    @Override
    public void openWorkspace(String filePath) {
        // onMediaClick reaches this method with the clicked media's file path.
        OpenWorkspace command = new OpenWorkspace(filePath);
        viewState.add(command).beforeApply(viewState.commands, command);
        if(isInRecursion()) return;
        for (LibraryView v : attachedViews) {
            v.openWorkspace(filePath);
        }
        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Non-static inner class, so every instance keeps a reference to the presenter that created
     * it. Like every command here, its apply casts to LibraryView, which throws ClassCastException
     * for a view of any other type.
     */
    public class TogglePermissionsVisibility extends ViewCommand {
        public TogglePermissionsVisibility() {
            // The string names the view method, and the strategy is passed as a Class object
            // rather than an instance.
            super("togglePermissionsVisibility", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).togglePermissionsVisibility();
        }
    }
    /**
     * Holds the height as a final int copy, fixed at construction.
     */
    public class SetPreviewHeight extends ViewCommand {
        public final int previewHeight;

        public SetPreviewHeight(int previewHeight) {
            super("setPreviewHeight", AddToEndSingleStrategy.class);
            this.previewHeight = previewHeight;
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).setPreviewHeight(previewHeight);
        }
    }
    /**
     * Its name string, loadCloudMedia, is also used by LoadAllCloudMedia. Keep the two in mind
     * together when renaming.
     */
    public class LoadCloudMedia extends ViewCommand {
        public final String filePath;

        public LoadCloudMedia(String filePath) {
            super("loadCloudMedia", AddToEndSingleStrategy.class);
            this.filePath = filePath;
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).loadCloudMedia(filePath);
        }
    }

    /**
     * The field is called errorCode, while the presenter parameter is called error; they hold the
     * same value.
     */
    public class ShowFileCaptureError extends ViewCommand {
        public final int errorCode;

        public ShowFileCaptureError(int errorCode) {
            super("showFileCaptureError", OneExecutionStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).showFileCaptureError(errorCode);
        }
    }
    /**
     * Carries no data, only its name string and strategy.
     */
    public class ShowGoogleUserErrorMessage extends ViewCommand {
        public ShowGoogleUserErrorMessage() {
            super("showGoogleUserErrorMessage", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).showGoogleUserErrorMessage();
        }
    }

    /**
     * The name string is loadCloudMedia, matching LoadCloudMedia, but apply calls
     * loadAllCloudMedia.
     */
    public class LoadAllCloudMedia extends ViewCommand {
        public LoadAllCloudMedia() {
            super("loadCloudMedia", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).loadAllCloudMedia();
        }
    }

    /**
     * Shares the name string toggleScroll and OneExecutionStrategy with ToggleScroll, but apply
     * calls toggleScrollState.
     */
    public class ToggleScrollState extends ViewCommand {
        public ToggleScrollState() {
            super("toggleScroll", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).toggleScrollState();
        }
    }

    /**
     * Shares the name string toggleRotateArrow and OneExecutionStrategy with ToggleRotateArrow,
     * but apply calls toggleRotateArrowState.
     */
    public class ToggleRotateArrowState extends ViewCommand {
        public ToggleRotateArrowState() {
            super("toggleRotateArrow", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).toggleRotateArrowState();
        }
    }

    /**
     * Shares the name string toggleAlbumsVisibility and OneExecutionStrategy with
     * ToggleAlbumsVisibility, but apply calls toggleAlbumsVisibilityState.
     */
    public class ToggleAlbumsVisibilityState extends ViewCommand {
        public ToggleAlbumsVisibilityState() {
            super("toggleAlbumsVisibility", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).toggleAlbumsVisibilityState();
        }
    }

    /**
     * Shares the name string toggleSliderVisibility and AddToEndSingleStrategy with
     * ToggleSliderVisibility, but apply calls toggleSliderVisibilityState.
     */
    public class ToggleSliderVisibilityState extends ViewCommand {
        public ToggleSliderVisibilityState() {
            super("toggleSliderVisibility", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).toggleSliderVisibilityState();
        }
    }

    /**
     * Carries no data. Same name string and strategy as ToggleRotateArrowState.
     */
    public class ToggleRotateArrow extends ViewCommand {
        public ToggleRotateArrow() {
            super("toggleRotateArrow", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).toggleRotateArrow();
        }
    }

    /**
     * Holds the Intent reference as received, not a copy.
     */
    public class PassCameraIntent extends ViewCommand {
        public final Intent cameraIntent;

        public PassCameraIntent(Intent cameraIntent) {
            super("passCameraIntent", OneExecutionStrategy.class);
            this.cameraIntent = cameraIntent;
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).passCameraIntent(cameraIntent);
        }
    }

    /**
     * Carries no data. Same name string and strategy as ToggleAlbumsVisibilityState.
     */
    public class ToggleAlbumsVisibility extends ViewCommand {
        public ToggleAlbumsVisibility() {
            super("toggleAlbumsVisibility", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).toggleAlbumsVisibility();
        }
    }

    /**
     * albumName is the title given to setAlbumName, often an album folder name from updateView.
     */
    public class SetAlbumName extends ViewCommand {
        public final String albumName;

        public SetAlbumName(String title) {
            super("setAlbumName", AddToEndSingleStrategy.class);
            this.albumName = title;
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).setAlbumName(albumName);
        }
    }

    /**
     * Carries no data and uses OneExecutionStrategy.
     */
    public class ShowMediaPlaceholder extends ViewCommand {
        public ShowMediaPlaceholder() {
            super("showMediaPlaceholder", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).showMediaPlaceholder();
        }
    }

    /**
     * Carries no data. Same name string and strategy as ToggleSliderVisibilityState.
     */
    public class ToggleSliderVisibility extends ViewCommand {
        public ToggleSliderVisibility() {
            super("toggleSliderVisibility", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).toggleSliderVisibility();
        }
    }

    /**
     * Carries no data. Same name string and strategy as ToggleScrollState.
     */
    public class ToggleScroll extends ViewCommand {
        public ToggleScroll() {
            super("toggleScroll", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).toggleScroll();
        }
    }

    /**
     * Carries no data and uses OneExecutionStrategy.
     */
    public class ScrollToTop extends ViewCommand {
        public ScrollToTop() {
            super("scrollToTop", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).scrollToTop();
        }
    }

    /**
     * Carries no data and uses OneExecutionStrategy.
     */
    public class ShowNoInternetToast extends ViewCommand {
        public ShowNoInternetToast() {
            super("showNoInternetToast", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).showNoInternetToast();
        }
    }

    /**
     * Carries no data and uses OneExecutionStrategy.
     */
    public class ShowErrorMessage extends ViewCommand {
        public ShowErrorMessage() {
            super("showErrorMessage", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).showErrorMessage();
        }
    }

    public class UpdateMedia extends ViewCommand {
        /**
         * The same List object passed to updateMedia. The constructor makes no copy.
         */
        public final List<Media> mediaList;

        public UpdateMedia(List<Media> media) {
            super("updateMedia", AddToEndSingleStrategy.class);
            this.mediaList = media;
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).updateMedia(mediaList);
        }
    }

    /**
     * Uses SkipStrategy, like HidePreviewFragment.
     */
    public class ShowPreviewFragment extends ViewCommand {
        public final Media media;

        public ShowPreviewFragment(Media media) {
            super("showPreviewFragment", SkipStrategy.class);
            this.media = media;
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).showPreviewFragment(media);
        }
    }

    public class RefreshLibraryData extends ViewCommand {
        /**
         * Despite its name, this field holds a SliderView.Type.
         */
        public final SliderView.Type libraryData;

        public RefreshLibraryData(SliderView.Type libraryData) {
            super("refreshLibraryData", OneExecutionStrategy.class);
            this.libraryData = libraryData;
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).refreshLibraryData(libraryData);
        }
    }

    /**
     * Carries no data and uses OneExecutionStrategy.
     */
    public class ClearLibrary extends ViewCommand {
        public ClearLibrary() {
            super("clearLibrary", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).clearLibrary();
        }
    }

    public class LoadData extends ViewCommand {
        /**
         * Despite its name, this field holds a SliderView.Type.
         */
        public final SliderView.Type data;

        public LoadData(SliderView.Type data) {
            super("loadData", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).loadData(data);
        }
    }

    /**
     * Holds the client reference passed to setGoogleApiClient.
     */
    public class SetGoogleApiClient extends ViewCommand {
        public final GoogleApiClient googleApiClient;

        public SetGoogleApiClient(GoogleApiClient googleApiClient) {
            super("setGoogleApiClient", OneExecutionStrategy.class);
            this.googleApiClient = googleApiClient;
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).setGoogleApiClient(googleApiClient);
        }
    }

    public class SetAlbums extends ViewCommand {
        /**
         * The same List object passed to setAlbums; no copy is made.
         */
        public final List<Album> albums;

        public SetAlbums(List<Album> albums) {
            super("setAlbums", AddToEndSingleStrategy.class);
            this.albums = albums;
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).setAlbums(albums);
        }
    }

    /**
     * Carries no data and uses AddToEndSingleStrategy.
     */
    public class RequestAlbums extends ViewCommand {
        public RequestAlbums() {
            super("requestAlbums", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).requestAlbums();
        }
    }


    /**
     * Holds the type passed to selectType, which is ALL when updateView sends it.
     */
    public class SelectType extends ViewCommand {
        public final SliderView.Type type;

        public SelectType(SliderView.Type type) {
            super("selectType", OneExecutionStrategy.class);
            this.type = type;
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).selectType(type);
        }
    }

    /**
     * Holds the presenter method's visibilityType, which apply passes to setVisibilityType
     * unchanged.
     */
    public class SetVisibilityType extends ViewCommand {
        public final SliderView.VisibilityType visibilityType;

        public SetVisibilityType(SliderView.VisibilityType visibilityType) {
            super("setVisibilityType", OneExecutionStrategy.class);
            this.visibilityType = visibilityType;
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).setVisibilityType(visibilityType);
        }
    }

    /**
     * Holds the Album reference as given. currentAlbum is not involved.
     */
    public class LoadDataForAlbum extends ViewCommand {
        public final Album album;

        public LoadDataForAlbum(Album album) {
            super("loadDataForAlbum", AddToEndSingleStrategy.class);
            this.album = album;
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).loadDataForAlbum(album);

        }
    }

    /**
     * Carries no data and uses SkipStrategy, like ShowPreviewFragment.
     */
    public class HidePreviewFragment extends ViewCommand {
        public HidePreviewFragment() {
            super("hidePreviewFragment", SkipStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).hidePreviewFragment();
        }
    }

    /**
     * Carries no data and uses OneExecutionStrategy.
     */
    public class ShowEmptyMediaMessage extends ViewCommand {
        public ShowEmptyMediaMessage() {
            super("showEmptyMediaMessage", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).showEmptyMediaMessage();

        }
    }

    /**
     * Carries no data and uses AddToEndSingleStrategy.
     */
    public class ShowAlbumScreen extends ViewCommand {
        public ShowAlbumScreen() {
            super("showAlbumScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).showAlbumScreen();
        }
    }

    /**
     * Carries no data and uses AddToEndSingleStrategy under its own name string.
     */
    public class ShowCloudAlbumScreen extends ViewCommand {
        public ShowCloudAlbumScreen() {
            super("showCloudAlbumScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).showCloudAlbumScreen();
        }
    }

    /**
     * Carries no data and uses OneExecutionStrategy.
     */
    public class ShowCloudUnavailableMessage extends ViewCommand {
        public ShowCloudUnavailableMessage() {
            super("showCloudUnavailableMessage", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).showCloudUnavailableMessage();
        }
    }

    /**
     * Holds the token string exactly as passed to loadCloudAlbum.
     */
    public class LoadCloudAlbum extends ViewCommand {
        public final String token;

        public LoadCloudAlbum(String token) {
            super("loadCloudAlbum", AddToEndSingleStrategy.class);
            this.token = token;
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).loadCloudAlbum(token);
        }
    }

    /**
     * Holds the sign-in Intent reference exactly as passed to startSignIn.
     */
    public class StartSignIn extends ViewCommand {
        public final Intent signInIntent;

        public StartSignIn(Intent signInIntent) {
            super("startSignIn", OneExecutionStrategy.class);
            this.signInIntent = signInIntent;
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).startSignIn(signInIntent);
        }
    }

    /**
     * Holds the file path that onMediaClick takes from the clicked media.
     */
    public class OpenWorkspace extends ViewCommand {
        public final String filePath;

        public OpenWorkspace(String filePath) {
            super("openWorkspace", OneExecutionStrategy.class);
            this.filePath = filePath;
        }

        @Override
        public void apply(MvpView v) {
            ((LibraryView)v).openWorkspace(filePath);
        }
    }
}
