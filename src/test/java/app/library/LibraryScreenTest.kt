/*
 * Drives the library screen of FlowActivity under Robolectric, with generated sample media
 * installed in a temporary folder, and checks the album list, the media grid, the cloud album's
 * sign-in branches, selection mode, the hold-to-preview gesture and the camera chooser. Every test
 * calls start first: it installs the media, builds and sets up the activity, and then found lets
 * the main looper run before it looks up the LibraryFragment. The helpers walk a RecyclerView's
 * attached children and read their TextViews into plain strings, so assertions compare lists of
 * text.
 */
package app.library

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.FileProviderRoots
import app.SampleMedia
import app.common.cloud.CloudAccess
import app.library.adapter.LibraryFragment
import app.library.adapter.MediaAdapter
import app.ui.FlowActivity
import app.ui.TimelineHostActivity
import app.ui.ViewIds

import com.filmm.filmm.domain.model.flow.Album
import com.filmm.filmm.domain.model.flow.Media
import com.google.android.gms.auth.api.signin.GoogleSignInClient

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

import java.time.Duration

/**
 * The fixed screen size and density matter here, because rows reads only the cells that are laid
 * out, and how many fit depends on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LibraryScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var controller: ActivityController<FlowActivity>
    private lateinit var activity: FlowActivity
    private lateinit var fragment: LibraryFragment

    /**
     * The media is installed before the activity is built, so the screen's first load already has
     * albums to show.
     */
    private fun start() {
        SampleMedia.install(SampleMedia.generate(folder.newFolder("media")))
        controller = Robolectric.buildActivity(FlowActivity::class.java).setup()
        found()
    }

    /**
     * After recreate, controller.get() returns the new activity, so the activity and fragment
     * fields are read again; settle runs first so the fragment transaction has finished before
     * findFragmentById is called.
     */
    private fun found() {
        activity = controller.get()
        settle()
        fragment = activity.supportFragmentManager.findFragmentById(ViewIds.flowFragmentContainer) as LibraryFragment
    }

    /**
     * The main looper is paused under Robolectric, so posted tasks and delays of up to 100 ms run
     * only when this advances it.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun list(id: Int) = fragment.requireView().findViewById<RecyclerView>(id)

    /**
     * Only attached children are returned, not every adapter item, so the size is the number of
     * cells the layout created for this screen.
     */
    private fun rows(id: Int): List<View> = list(id).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }

    /**
     * An invisible or gone label reads as "-", so an assertion can tell a hidden count or duration
     * apart from an empty one.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else "-" }

    /**
     * Each row becomes "title count", for example "Camera 4".
     */
    private fun albumRows() = rows(ViewIds.albumsList).map { it.text(ViewIds.albumTitle) + " " + it.text(ViewIds.albumImagesCount) }

    private fun openAlbum(name: String) {
        // first throws NoSuchElementException when no visible row has that title.
        rows(ViewIds.albumsList).first { it.text(ViewIds.albumTitle) == name }.performClick()
        settle()
    }

    private fun gridItems() = rows(ViewIds.mediaGrid).map { it.text(ViewIds.mediaInfo) }

    @Test
    fun albumsListShowsTitlesAndCounts() {
        start()
        // The cloud album's count label is hidden, so its row ends in "-".
        assertEquals(listOf("Camera 4", "Holidays 3", "Google Photos -"), albumRows())
        // 12345 items check that the count is shown with digit grouping, as "12 345".
        val big = Album("Big", "/b0.png", 0, List(12345) { Media(Media.Type.IMAGE, "/b$it.png", "Big", 0, 0, 0) })
        fragment.presenter.setAlbums(listOf(big))
        settle()
        assertEquals(listOf("Big 12 345"), albumRows())
    }

    @Test
    fun tappingAnAlbumShowsItsMedia() {
        start()
        // The grid already holds 40 items before any album is opened.
        assertEquals(40, list(ViewIds.mediaGrid).adapter!!.itemCount)
        openAlbum("Camera")
        assertEquals("Camera", fragment.requireView().text(ViewIds.albumName))
        // The cells are sorted because their order is not under test: photos show "-" and videos
        // show a duration, with minutes and seconds under an hour and a leading hour field above
        // it.
        assertEquals(listOf("-", "-", "01:05", "1:02:05"), gridItems().sorted())
        // The duration of 90,000,000 ms is 90,000 s, or 25 hours, so the expected "25:00:00" shows
        // that hours do not wrap at 24.
        fragment.presenter.updateMedia(listOf(Media(Media.Type.VIDEO, "/day.mp4", "Camera", 90_000_000, 0, 0)))
        settle()
        assertEquals(listOf("25:00:00"), gridItems())
    }

    @Test
    fun anOpenAlbumIsStillOpenAfterRecreation() {
        start()
        openAlbum("Camera")
        controller.recreate()
        found()
        // After recreation the open album is restored: its name is shown, the album list is gone,
        // the grid has its 4 cells and the indicator is turned 180 degrees.
        assertEquals("Camera", fragment.requireView().text(ViewIds.albumName))
        assertEquals(View.GONE, list(ViewIds.albumsList).visibility)
        assertEquals(4, rows(ViewIds.mediaGrid).size)
        assertEquals(180f, fragment.requireView().findViewById<View>(ViewIds.indicator).rotation)
    }

    @Test
    fun cloudAlbumBranches() {
        start()
        val presenter = fragment.presenter
        try {
            openAlbum("Google Photos")
            assertEquals("Google Photos is not available on this device", ShadowToast.getTextOfLatestToast())

            CloudAccess.available = true
            presenter.authToken = "fresh"
            presenter.lastSignInTime = System.currentTimeMillis()
            openAlbum("Google Photos")
            assertNull(shadowOf(activity).nextStartedActivityForResult)
            assertEquals(3, rows(ViewIds.mediaGrid).size)

            // This moves the last sign-in 3,000,001 ms, just over 50 minutes, into the past, and
            // the next open treats it as stale.
            presenter.lastSignInTime -= 3_000_001
            fragment.requireView().findViewById<View>(ViewIds.albumName).performClick()
            openAlbum("Google Photos")
            val signIn = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(GoogleSignInClient.ACTION_SIGN_IN, signIn.action)
            // The sign-in activity's result is fed back as RESULT_OK with the client's signed-in
            // data; after that the token starts with "token-" and the sign-in time is less than a
            // minute old.
            shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, presenter.signInClient.signedIn())
            settle()
            assertTrue(presenter.authToken.startsWith("token-"))
            assertTrue(System.currentTimeMillis() - presenter.lastSignInTime < 60_000)
            assertEquals(3, rows(ViewIds.mediaGrid).size)
        } finally {
            // CloudAccess.available is shared static state, so it is put back to false even when
            // an assertion fails, and later tests start with cloud access unavailable.
            CloudAccess.available = false
        }
    }

    @Test
    fun mediaClickOpensTheWorkspaceExceptInSelectionMode() {
        start()
        openAlbum("Holidays")
        rows(ViewIds.mediaGrid)[0].performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(TimelineHostActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getStringExtra(TimelineHostActivity.EXTRA_PATH)!!.endsWith(".png"))
        // The workspace opens the photo as its composite filter's source, with no player or timeline.
        val workspace = Robolectric.buildActivity(TimelineHostActivity::class.java, opened).setup().get()
        assertEquals(96, workspace.program.sourceBitmap.width)
        assertNull(workspace.player)
        assertEquals(View.GONE, workspace.findCachedViewById(ViewIds.timeline)!!.visibility)

        (list(ViewIds.mediaGrid).adapter as MediaAdapter).selectionMode = true
        rows(ViewIds.mediaGrid)[0].performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun holdingACellPreviewsItUntilReleased() {
        start()
        openAlbum("Holidays")
        val cell = rows(ViewIds.mediaGrid)[0]
        val preview = fragment.requireView().findViewById<View>(ViewIds.previewContainer)
        val adapter = list(ViewIds.mediaGrid).adapter as MediaAdapter
        // A long click shows the preview and turns selection mode on. A bare ACTION_UP at (0, 0),
        // with zero times and no meta state, then hides the preview and turns selection mode off
        // again.
        cell.performLongClick()
        assertEquals(View.VISIBLE, preview.visibility)
        assertTrue(adapter.selectionMode)
        cell.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertEquals(View.GONE, preview.visibility)
        assertTrue(!adapter.selectionMode)
    }

    @Test
    fun cameraButtonPassesTheCaptureChooserToTheView() {
        // This is called before the activity starts, just as CaptureIntentFactoryTest calls it
        // before building each factory.
        FileProviderRoots.forget()
        start()
        fragment.requireView().findViewById<View>(ViewIds.cameraBtn).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser's main intent is video capture. The image-capture intent it offers is
        // checked in CaptureIntentFactoryTest.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }
}
