/*
 * Declares the calls a library presenter makes on its screen; LibraryFragment carries each one out
 * on its widgets.
 */
package app.library.presenter;

import android.content.Intent;

import app.mvp.MvpView;

import com.filmm.filmm.domain.model.flow.Album;
import com.filmm.filmm.domain.model.flow.Media;
import com.filmm.filmm.ui.common.SliderView;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.List;

// The media library screen as its presenter sees it; every call may be recorded and replayed.
public interface LibraryView extends MvpView {
    void togglePermissionsVisibility();
    void setPreviewHeight(int previewHeight);
    void loadCloudMedia(String filePath);
    void showEmptyMediaMessage();
    void hidePreviewFragment();
    void passCameraIntent(Intent cameraIntent);
    void loadDataForAlbum(Album album);
    void setVisibilityType(SliderView.VisibilityType visibilityType);
    void selectType(SliderView.Type type);
    /**
     * In LibraryFragment this reads the device albums and hands them back through the presenter's
     * setAlbums.
     */
    void requestAlbums();
    void setAlbums(List<Album> albums);
    void setGoogleApiClient(GoogleApiClient googleApiClient);
    /**
     * In LibraryFragment this refilters the media already shown rather than fetching.
     */
    void loadData(SliderView.Type type);
    void clearLibrary();
    void refreshLibraryData(SliderView.Type type);
    /**
     * A null media shows nothing.
     */
    void showPreviewFragment(Media media);
    void updateMedia(List<Media> media);
    void showErrorMessage();
    void showNoInternetToast();
    void showMediaPlaceholder();
    void setAlbumName(String title);
    void scrollToTop();
    void toggleScroll();
    void toggleRotateArrow();
    void toggleSliderVisibility();
    /**
     * In LibraryFragment each State variant does the same as its plain call, except
     * toggleRotateArrowState, which turns the arrow at once instead of animating it.
     */
    void toggleSliderVisibilityState();
    void toggleAlbumsVisibility();
    void toggleAlbumsVisibilityState();
    void toggleRotateArrowState();
    void loadAllCloudMedia();
    void toggleScrollState();
    void showGoogleUserErrorMessage();
    void showFileCaptureError(int error);
    void showAlbumScreen();
    void showCloudAlbumScreen();
    void showCloudUnavailableMessage();
    /**
     * The token is the one recorded from the sign-in result; the listed items become the
     * presenter's current album.
     */
    void loadCloudAlbum(String token);
    void startSignIn(Intent signInIntent);
    void openWorkspace(String filePath);
}
