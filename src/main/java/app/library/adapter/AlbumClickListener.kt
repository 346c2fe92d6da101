/*
 * Handles a tap on an album by recording it on the fragment's presenter and showing the album
 * screen. A local album's data is then loaded. The album named "Google Photos" instead opens the
 * cloud screen and either loads with the stored token or starts sign-in. presenter.updateView runs
 * last on every path.
 */
package app.library.adapter

import android.view.View

import com.filmm.filmm.domain.model.flow.Album
import com.filmm.filmm.ui.common.SliderView

import app.common.cloud.CloudAccess

class AlbumClickListener(
        private val handler: AlbumAdapter.AlbumClickHandler,
        private val album: Album,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The handler must be a LibraryFragment; any other implementation fails this cast.
        val presenter = (handler as LibraryFragment).presenter

        presenter.view.setAlbumName(album.folderName)
        presenter.currentAlbum = album
        presenter.view.showAlbumScreen()

        if (album.folderName == "Google Photos") {
            presenter.sliderDirection = SliderView.Direction.LEFT
            presenter.view.showCloudAlbumScreen()

            if (!CloudAccess.isAvailable()) {
                presenter.view.showCloudUnavailableMessage()
            } else {
                //Token se pouzije jen tehdy, kdyz od prihlaseni neuplynulo vic nez 50 minut
                if (System.currentTimeMillis() - presenter.lastSignInTime <= 3000000) {
                    val token = presenter.authToken
                    // Sign-in is also started when no token is stored, even inside the time
                    // window.
                    if (token != null) {
                        presenter.view.loadCloudAlbum(token)
                    } else {
                        presenter.view.startSignIn(presenter.signInClient.getSignInIntent())
                    }
                } else {
                    presenter.view.startSignIn(presenter.signInClient.getSignInIntent())
                }
            }
        } else {
            presenter.view.loadDataForAlbum(album)
        }

        presenter.updateView()
    }
}
