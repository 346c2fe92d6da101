/*
 * A Fragment that is at once the screen's LibraryView and the click handler of its two adapters.
 * Widget events go to a presenter kept in a ViewModel, and the presenter's view calls are applied
 * to widgets looked up by id on each use. The last media list is kept unfiltered in media and
 * filtered by the slider's type each time it is shown. The presenter is attached only after the
 * widgets are wired and detached before the view goes. Cloud items come from CloudPhotos, using
 * the token that the sign-in result records on the presenter.
 */
package app.library.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.filmm.filmm.R
import com.filmm.filmm.domain.model.flow.Album
import com.filmm.filmm.domain.model.flow.Media
import com.filmm.filmm.ui.common.SliderView
import com.filmm.filmm.ui.library.LibraryRecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.GoogleApiClient

import app.common.cloud.CloudPhotos
import app.library.presenter.LibraryPresenter
import app.library.presenter.LibraryPresenterProvider
import app.library.presenter.LibraryView
import app.library.source.DeviceMedia
import app.ui.TimelineHostActivity
import app.ui.ViewIds
import app.util.ResourceUtils

import java.io.File

/**
 * The media library screen: the albums list, the media grid of the open album with its type
 * slider, the capture button and the large preview. It is the view of its LibraryPresenter.
 */
class LibraryFragment : Fragment(R.layout.f_library), AlbumAdapter.AlbumClickHandler,
        MediaAdapter.MediaClickListener, LibraryView {
    /** Kept in a ViewModel across the fragment's recreation: it replays the view state. */
    val presenter by lazy { ViewModelProvider(this)[Retained::class.java].presenter }

    private val albumAdapter = AlbumAdapter(this)
    private val mediaAdapter = MediaAdapter(this)
    /**
     * The unfiltered list last shown; loadData refilters it on a type change without fetching
     * again.
     */
    private var media: List<Media> = emptyList()
    private var type = SliderView.Type.ALL
    private var googleApiClient: GoogleApiClient? = null

    /**
     * Each getter looks its view up again through requireView, so any call before onViewCreated or
     * after onDestroyView throws IllegalStateException.
     */
    private val grid get() = requireView().findViewById<LibraryRecyclerView>(ViewIds.mediaGrid)
    private val albumsList get() = requireView().findViewById<RecyclerView>(ViewIds.albumsList)
    private val slider get() = requireView().findViewById<SliderView>(ViewIds.sliderView)
    private val preview get() = requireView().findViewById<View>(ViewIds.previewContainer)
    private val arrow get() = requireView().findViewById<View>(ViewIds.indicator)
    private val message get() = requireView().findViewById<TextView>(ViewIds.message)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val spacing = ResourceUtils.dpToPx(view.context, 2f)
        grid.layoutManager = GridLayoutManager(view.context, SPANS)
        grid.addItemDecoration(GridSpacingDecoration(spacing, SPANS))
        // Screen width less the SPANS - 1 gaps, split over SPANS columns: a width of 1080 and a
        // spacing of 6 give (1080 - 12) / 3 = 356.
        mediaAdapter.itemSize = (resources.displayMetrics.widthPixels - (SPANS - 1) * spacing) / SPANS
        grid.adapter = mediaAdapter
        albumsList.layoutManager = LinearLayoutManager(view.context)
        albumsList.adapter = albumAdapter
        // A slider tap sends the type to the presenter twice: once to move the slider and once to
        // refilter the grid.
        slider.onTypeClick = {
            presenter.selectType(it)
            presenter.loadData(it)
        }
        // The albums list and the arrow are toggled together, so the arrow's rotation follows the
        // list's visibility.
        view.findViewById<View>(ViewIds.albumName).setOnClickListener {
            presenter.toggleAlbumsVisibility()
            presenter.toggleRotateArrow()
        }
        view.findViewById<View>(ViewIds.cameraBtn).setOnClickListener {
            // The name carries the current time in milliseconds, so each capture gets its own
            // cache file.
            val file = File(requireContext().cacheDir, "capture_${System.currentTimeMillis()}.jpg")
            presenter.view.passCameraIntent(CaptureIntentFactory(requireContext()).createChooserIntent(file))
        }
        // Attaching after all wiring means calls the presenter replays on attach find the adapters
        // and listeners already set.
        presenter.attachView(this)
        presenter.requestAlbums()
    }

    override fun onDestroyView() {
        // Detaching first keeps the presenter from calling getters whose requireView would throw
        // once the view is gone.
        presenter.detachView(this)
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val token = data?.getStringExtra(GoogleSignInClient.EXTRA_TOKEN)
        // A wrong request code, a result other than OK, or a missing token all end in the same
        // sign-in error toast.
        if (requestCode != SIGN_IN || resultCode != Activity.RESULT_OK || token == null) {
            presenter.view.showGoogleUserErrorMessage()
            return
        }
        // The token is stored before the album loads because loadAllCloudMedia later reads it back
        // from the presenter.
        presenter.authToken = token
        presenter.lastSignInTime = System.currentTimeMillis()
        presenter.view.loadCloudAlbum(token)
        presenter.updateView()
    }

    /** Shows the given media in the grid, those of the slider's type only. */
    private fun show(items: List<Media>) {
        media = items
        // ALL keeps every item and VIDEOS keeps only VIDEO items; any other type keeps only items
        // whose type is not VIDEO.
        mediaAdapter.setItems(items.filter {
            type == SliderView.Type.ALL || (type == SliderView.Type.VIDEOS) == (it.type == Media.Type.VIDEO)
        })
        // The message is hidden even for an empty list, so showEmptyMediaMessage only holds if it
        // comes after show.
        message.visibility = View.GONE
    }

    private fun showLarge(model: Any) {
        // The model is either a cloud path string or a local file Uri, as showPreviewFragment
        // picks.
        Glide.with(this).load(model).into(requireView().findViewById<ImageView>(ViewIds.imageView))
        preview.visibility = View.VISIBLE
    }

    private fun toast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

    private fun toggle(view: View) {
        // Only VISIBLE counts as shown; GONE or INVISIBLE both become VISIBLE.
        view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    override fun requestAlbums() {
        // The cloud album goes last, with no items; its media is filled in only by loadCloudAlbum.
        val albums = DeviceMedia.albums(requireContext()) + Album(CLOUD_ALBUM, "", R.drawable.cloud_album, emptyList())
        // Handed to the presenter once this call is over, so it is recorded and forwarded itself.
        Handler(Looper.getMainLooper()).post { presenter.setAlbums(albums) }
    }

    override fun setAlbums(albums: List<Album>) = albumAdapter.setAlbums(albums)

    override fun loadDataForAlbum(album: Album) = show(album.items)

    override fun updateMedia(media: List<Media>) = show(media)

    /**
     * This does not fetch anything; it refilters the stored list under the new type.
     */
    override fun loadData(type: SliderView.Type) {
        this.type = type
        show(media)
    }

    override fun selectType(type: SliderView.Type) {
        this.type = type
        slider.selectType(type)
    }

    override fun refreshLibraryData(type: SliderView.Type) {
        requestAlbums()
        loadData(type)
    }

    override fun clearLibrary() {
        albumAdapter.setAlbums(emptyList())
        // The stored list is cleared too, so a later type change still shows nothing.
        show(emptyList())
    }

    override fun showMediaPlaceholder() {
        // The 40 blank cells go to the adapter only, not into media, so the next show or loadData
        // replaces them.
        mediaAdapter.setItems(List(40) { Media(Media.Type.IMAGE, "", "", 0, 0, 0) })
    }

    override fun showEmptyMediaMessage() {
        message.text = "No photos or videos here"
        message.visibility = View.VISIBLE
    }

    override fun setVisibilityType(visibilityType: SliderView.VisibilityType) {
        // Any VisibilityType other than SHOWN hides the slider.
        slider.visibility = if (visibilityType == SliderView.VisibilityType.SHOWN) View.VISIBLE else View.GONE
    }

    override fun setAlbumName(title: String) {
        requireView().findViewById<TextView>(ViewIds.albumName).text = title
    }

    override fun scrollToTop() = grid.scrollToPosition(0)

    override fun toggleScroll() {
        grid.scrollEnabled = !grid.scrollEnabled
    }

    /**
     * Both scroll calls flip the same flag.
     */
    override fun toggleScrollState() = toggleScroll()

    override fun toggleRotateArrow() {
        // This animates the turn, while toggleRotateArrowState below sets it at once. Both flip
        // between 0 and 180, and any angle other than 0 goes to 0.
        arrow.animate().rotation(if (arrow.rotation == 0f) 180f else 0f)
    }

    override fun toggleRotateArrowState() {
        arrow.rotation = if (arrow.rotation == 0f) 180f else 0f
    }

    override fun toggleSliderVisibility() = toggle(slider)

    /**
     * Shares toggle with the plain call, so both calls flip the current visibility.
     */
    override fun toggleSliderVisibilityState() = toggle(slider)

    override fun toggleAlbumsVisibility() = toggle(albumsList)

    override fun toggleAlbumsVisibilityState() = toggle(albumsList)

    override fun togglePermissionsVisibility() = toggle(requireView().findViewById(ViewIds.noPermissionsMessage))

    override fun setPreviewHeight(previewHeight: Int) {
        preview.layoutParams.height = previewHeight
        // The new height takes effect only on the next layout pass, which requestLayout asks for.
        preview.requestLayout()
    }

    override fun showPreviewFragment(media: Media?) {
        // A null media is ignored; cloud media loads by its path string and local media by a file
        // Uri.
        if (media != null) showLarge(if (media.fromCloud) media.filePath else Uri.fromFile(File(media.filePath)))
    }

    override fun hidePreviewFragment() {
        preview.visibility = View.GONE
    }

    override fun loadCloudMedia(filePath: String) = showLarge(filePath)

    override fun loadAllCloudMedia() {
        // Does nothing until a sign-in has stored a token.
        presenter.authToken?.let { show(CloudPhotos.list(it)) }
    }

    override fun passCameraIntent(cameraIntent: Intent) = startActivity(cameraIntent)

    override fun setGoogleApiClient(googleApiClient: GoogleApiClient) {
        this.googleApiClient = googleApiClient
    }

    override fun showErrorMessage() = toast("Something went wrong")

    override fun showNoInternetToast() = toast("No internet connection")

    override fun showGoogleUserErrorMessage() = toast("Could not sign in to Google Photos")

    override fun showFileCaptureError(error: Int) = toast("Could not capture (error $error)")

    override fun showCloudUnavailableMessage() = toast("Google Photos is not available on this device")

    override fun showAlbumScreen() {
        grid.visibility = View.VISIBLE
        albumsList.visibility = View.GONE
        slider.visibility = View.VISIBLE
        // Differs from the cloud screen only in showing the slider; the arrow is set to 180
        // without animation.
        arrow.rotation = 180f
    }

    override fun showCloudAlbumScreen() {
        grid.visibility = View.VISIBLE
        albumsList.visibility = View.GONE
        slider.visibility = View.GONE
        arrow.rotation = 180f
    }

    override fun loadCloudAlbum(token: String) {
        // The album is recorded on the presenter as its current album before its items are shown.
        val items = CloudPhotos.list(token)
        presenter.currentAlbum = Album(CLOUD_ALBUM, "", R.drawable.cloud_album, items)
        show(items)
    }

    @Suppress("DEPRECATION")
    override fun startSignIn(signInIntent: Intent) = startActivityForResult(signInIntent, SIGN_IN)

    override fun openWorkspace(filePath: String) =
            startActivity(Intent(requireContext(), TimelineHostActivity::class.java).putExtra(TimelineHostActivity.EXTRA_PATH, filePath))

    class Retained : ViewModel() {
        // Created once per ViewModel, so the same presenter survives the fragment's recreation.
        val presenter = LibraryPresenterProvider().createPresenter() as LibraryPresenter
    }

    private companion object {
        /**
         * Used by the layout manager, the spacing decoration and the item size, which must all
         * agree.
         */
        const val SPANS = 3
        const val SIGN_IN = 1
        /**
         * The same name labels the cloud entry in the albums list and the album built by
         * loadCloudAlbum.
         */
        const val CLOUD_ALBUM = "Google Photos"
    }
}
