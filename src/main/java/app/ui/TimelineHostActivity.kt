/*
 * onCreate reads the media at EXTRA_PATH, sizes the composite program to it and attaches the
 * preview renderer to the GLSurfaceView. For a freshly opened video it records commands on the
 * presenter before attachView, so that the attach hands them to this screen. The WorkspaceView
 * methods mostly toggle views, but those that touch filter or watermark GL state queue their work
 * onto the GL thread through gl. The preview texture arrives in onCreated on the GL thread, and
 * the Surface made from it goes to the UI thread for the MediaPlayer and the photo canvas.
 * program, filterController and the players are shared between the two threads.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.opengl.EGL14
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.image.filter.Adjustment
import app.image.filter.CompositeFilterController
import app.image.filter.FilterController
import app.image.filter.RenderRequest
import app.render.gl.ExternalTexture
import app.render.gl.FilterRenderer
import app.render.gl.BlendTextureListener
import app.render.gl.intensity.IntensityValue
import app.render.gl.shader.model.FilterModel
import app.render.gl.video.ratio.AspectRatio
import app.render.state.RenderState
import app.ui.media.bitmap.BitmapManager
import app.ui.workspace.presenter.WorkspacePresenter
import app.ui.workspace.presenter.WorkspaceView
import app.ui.workspace.presenter.state.TransitionState
import app.video.player.UriDataSource
import app.video.player.VideoPlayer
import app.watermark.WatermarkHelper
import app.watermark.WatermarkModel
import app.watermark.style.GoldWatermarkStyle
import app.watermark.style.InstantWatermarkStyle
import app.watermark.style.LayeredTextWatermark
import app.watermark.style.MirroredWatermarkStyle
import app.watermark.style.MultiLineWatermarkStyle
import app.watermark.style.RotatedWatermarkStyle
import app.watermark.style.ScrollWatermarkStyle
import app.watermark.style.ShadowTextWatermark
import app.watermark.style.ShadowWatermarkStyle
import app.watermark.style.ThreeLineWatermarkStyle
import app.watermark.style.TripleTextWatermarkStyle
import app.watermark.style.VerticalWatermarkStyle

import com.filmm.filmm.R
import com.filmm.filmm.domain.model.flow.CropParameters
import com.filmm.filmm.domain.model.shop.InterstitialItem
import com.filmm.filmm.domain.model.timeline.Frame
import com.filmm.filmm.domain.model.workspace.AdjustItem
import com.filmm.filmm.domain.model.workspace.FilterItem
import com.filmm.filmm.ui.flow.workspace.ActionPanelView
import com.filmm.filmm.ui.flow.workspace.trim.TrimView

import unnamed.TimelineScroller

import java.io.File
import java.util.Locale
import java.util.function.Consumer

/**
 * The editing workspace. It opens the media whose path comes in EXTRA_PATH into the preview
 * renderer's texture: a photo is drawn into it, a video plays into it through a MediaPlayer. The
 * preview draws that texture through the composite filter program, whose blend layer is an effect
 * video played by a VideoPlayer. Everything the screen shows arrives through its WorkspacePresenter.
 */
class TimelineHostActivity : FragmentActivity(), WorkspaceView, FilterRenderer.Listener {
    /** Kept across recreation (see onRetainCustomNonConfigurationInstance): it replays the view state. */
    @Suppress("DEPRECATION")
    val presenter by lazy { lastCustomNonConfigurationInstance as? WorkspacePresenter ?: WorkspacePresenter() }
    /**
     * The GLSurfaceView's renderer. Its renderer property is switched between program and null by
     * setCompositeFilter and removeFilter, and onCreated comes from it through listener.
     */
    val previewRenderer = FilterRenderer()
    /**
     * Built in onCreate before attachView, because commands handed over on attach, such as
     * showWatermark and the flips, write into it.
     */
    lateinit var program: app.image.filter.FilterRenderer
    /**
     * Created by the first setVideoPath and reused after that; it stays null for a photo, so the
     * player calls do nothing then.
     */
    var player: MediaPlayer? = null
    /**
     * Replaced on each playBlendVideo and released in onDestroy.
     */
    var blendPlayer: VideoPlayer? = null
    /**
     * Wraps the current preview texture's SurfaceTexture; each onCreated replaces it and releases
     * the one before.
     */
    var previewSurface: Surface? = null
    /**
     * Set by applyFilter. The gl blocks read it through ?. so they do nothing while it is still
     * null.
     */
    var filterController: FilterController? = null

    /** The timeline's horizontal scroll, in pixels; TimelineScroller puts both lists back there. */
    var scrollOffset = 0
    /**
     * Set when a drag starts; onScrolled adds to scrollOffset only while it is set.
     */
    var scrolling = false

    /**
     * findViewById results per id, so the many view(...) calls don't search the layout each time.
     */
    private val viewCache = HashMap<Int, View?>()
    private val frames = FramesAdapter()
    /**
     * The trim timeline's time labels, one per frame, made with formatTime.
     */
    private val markers = WordsAdapter()
    private val filters = WordsAdapter()
    private val packs = WordsAdapter()
    private val adjusts = WordsAdapter()
    /** The styles the watermark panel offers, one row each. */
    private val watermarkStyles = listOf(RotatedWatermarkStyle(), GoldWatermarkStyle(), InstantWatermarkStyle(),
            LayeredTextWatermark(), MirroredWatermarkStyle(), MultiLineWatermarkStyle(), ScrollWatermarkStyle(),
            ShadowTextWatermark("#FFFFFF"), ShadowWatermarkStyle(), ThreeLineWatermarkStyle(), TripleTextWatermarkStyle(),
            VerticalWatermarkStyle())
    /**
     * A row click passes its position to setWatermarkStyle, which uses it as an index into
     * watermarkStyles.
     */
    private val styles = WordsAdapter(::setWatermarkStyle)
    /**
     * Flipped on each toggleFullScreen; true while the nav bar and main panel are hidden.
     */
    private var fullScreen = false
    /**
     * Set through disableBackButton; onBackPressed ignores back while it is true.
     */
    private var backDisabled = false
    /**
     * The decoded photo, kept so that each new preview surface in onCreated can be sized to it and
     * drawn into.
     */
    private var photo: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_timeline)
        // A missing extra gives a null path, so video is false, photo is null and the default size
        // is used.
        val path = intent.getStringExtra(EXTRA_PATH)
        // metadata returns null on any failure, so an unreadable file is treated as a photo here.
        val video = path != null && metadata(path, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO) == "yes"
        // BitmapFactory.decodeFile returns null for a file it cannot decode, which leaves photo
        // null.
        val photo = if (path != null && !video) BitmapFactory.decodeFile(path) else null
        this.photo = photo
        // Photo dimensions when a photo was decoded, otherwise the video's width and height, each
        // falling back to 1080 by 1920 when it can't be read.
        val size = if (photo != null) Size(photo.width, photo.height) else Size(
                metadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: DEFAULT_WIDTH,
                metadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: DEFAULT_HEIGHT)
        program = app.image.filter.FilterRenderer(size.width, size.height, photo)
        // The ratio closest to width / height. A 1920x1080 video gives 1.778, which picks
        // RATIO_16_9; 1080x1350 gives 0.8, which picks RATIO_4_5. values() is never empty, so the
        // !! holds.
        val ratio = AspectRatio.values().minByOrNull { Math.abs(it.ratioValue - size.width.toFloat() / size.height) }!!
        program.watermarkHelper = WatermarkHelper()
        // Starts with the first listed style, the nearest ratio, branding and date on, and the
        // file's modification time as startTime.
        program.watermarkModel = WatermarkModel(watermarkStyles[0], ratio, showBranding = true,
                branding = getString(R.string.app_name), showDate = true, startTime = File(path ?: "").lastModified())
        // The preview renderer starts at the media's own size until a resize command changes it.
        previewRenderer.applyResolution(size)
        previewRenderer.listener = this
        glView().apply {
            // GLSurfaceView requires the ES version before setRenderer. ES 2 matches the shaders
            // the programs compile.
            setEGLContextClientVersion(2)
            // setRenderer starts the GL thread, and the listener's onCreated is called from there
            // later.
            setRenderer(previewRenderer)
        }
        // The lists and buttons are wired before attachView, because commands handed over on
        // attach fill these adapters and views.
        setUpLists()
        setUpButtons()
        // The opened media goes through the view state: attaching replays it to this screen, and a
        // presenter kept across recreation has it already.
        @Suppress("DEPRECATION")
        val opened = lastCustomNonConfigurationInstance != null
        if (!opened) presenter.showWatermark()
        // A photo is not recorded in the view state, so the else branch runs on every creation.
        // Its bitmap covers the preview until the first frame-available callback hides it.
        if (video && !opened) {
            // Duration in milliseconds; 0 when it can't be read, which makes every timeline frame
            // time 0.
            val duration = metadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
            presenter.setVideoPath(path!!)
            presenter.setVideoTrimDuration(duration)
            // videoFrames decodes ten frames synchronously on the UI thread before the screen
            // first shows.
            presenter.setTrimTimeline(videoFrames(path, duration))
            presenter.showVideoPlayer()
        } else if (!video) {
            (findCachedViewById(ViewIds.videoCurrentFrameHolder) as ImageView).setImageBitmap(photo)
        }
        // The presenter's replay runs here, on the UI thread, after program and the lists exist.
        presenter.attachView(this)
        // One-execution commands reach only attached views.
        presenter.setCompositeFilter()
        // Filter id 0, with a controller that sends a filter's blend video to playBlendVideo.
        presenter.applyFilter(0, CompositeFilterController(program).also { it.blendVideo = Consumer(::playBlendVideo) })
        // The timeline and its markers are shown only for a video.
        presenter.forceTimelineVisibility(video)
    }

    /**
     * The returned presenter is what the next instance's lazy presenter reads back after a
     * configuration change.
     */
    @Deprecated("Deprecated in Java")
    override fun onRetainCustomNonConfigurationInstance(): Any = presenter

    override fun onDestroy() {
        // Detached first, so the presenter no longer forwards calls to a screen that is going
        // away.
        presenter.detachView(this)
        player?.release()
        blendPlayer?.release()
        previewSurface?.release()
        super.onDestroy()
    }

    /**
     * A new preview texture, on the GL thread: the opened media goes into it, and the starting
     * render state (identity lookups, neutral mixes) reaches the program built for it.
     */
    override fun onCreated(texture: ExternalTexture) {
        // Each new frame hides the still image on the UI thread and asks the GL view for another
        // frame.
        texture.setOnFrameAvailableListener {
            runOnUiThread { show(ViewIds.videoCurrentFrameHolder, false) }
            glView().requestRender()
        }
        // For a photo, the buffer takes the photo's pixel size, so the canvas drawn below works at
        // that resolution.
        photo?.let { texture.surfaceTexture.setDefaultBufferSize(it.width, it.height) }
        // Created on the GL thread and handed to the UI thread, which owns previewSurface.
        val surface = Surface(texture.surfaceTexture)
        runOnUiThread {
            // The surface of an earlier texture is released before the new one replaces it.
            previewSurface?.release()
            previewSurface = surface
            val photo = photo
            if (photo != null) {
                // lockCanvas(null) locks the whole surface, and the photo is scaled to fill the
                // canvas bounds.
                val canvas = surface.lockCanvas(null)
                canvas.drawBitmap(photo, null, Rect(0, 0, canvas.width, canvas.height), null)
                surface.unlockCanvasAndPost(canvas)
            }
            // Whether setVideoPath or onCreated runs first, the player ends up drawing to the
            // latest surface.
            player?.setSurface(surface)
            // Goes through the presenter, whose restoreFilter call comes back to restoreFilter
            // below and runs program.apply on the GL thread. Both lookups are identity images, so
            // colours start unchanged.
            presenter.restoreFilter(RenderRequest().apply {
                adjustmentBitmap = identityLookup()
                lookupBitmap = identityLookup()
                // The view size is the program's size, which onCreate took from the media.
                viewWidth = program.width
                viewHeight = program.height
            })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While disableBackButton(true) is in effect, back presses are swallowed.
        if (!backDisabled) @Suppress("DEPRECATION") super.onBackPressed()
    }

    /**
     * getOrPut treats a stored null as absent, so an id with no view is looked up again on each
     * call.
     */
    fun findCachedViewById(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }

    fun glView() = findCachedViewById(ViewIds.videoView) as GLSurfaceView

    /** Runs on the GL thread, where the preview's context is current. */
    private fun gl(block: () -> Unit) = glView().queueEvent(block)

    /**
     * Throws when the id has no view in the layout.
     */
    private fun view(id: Int) = findCachedViewById(id)!!

    private fun list(id: Int) = view(id) as RecyclerView

    private fun show(id: Int, visible: Boolean = true) {
        view(id).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A visible view becomes GONE; a GONE or INVISIBLE view becomes VISIBLE.
     */
    private fun toggle(id: Int) = show(id, view(id).visibility != View.VISIBLE)

    /**
     * Setting text also shows the view.
     */
    private fun text(id: Int, text: CharSequence) {
        (view(id) as TextView).text = text
        show(id)
    }

    private fun progress() = view(ViewIds.progressBar) as ProgressBar

    /**
     * A null path gives null, and any exception from the retriever is turned into null. The
     * retriever is released in every case.
     */
    private fun metadata(path: String?, key: Int): String? = if (path == null) null else runCatching {
        MediaMetadataRetriever().run { try { setDataSource(path); extractMetadata(key) } finally { release() } }
    }.getOrNull()

    /** Ten frames spread over the video, for the trim timeline. */
    private fun videoFrames(path: String, duration: Long): List<Frame> = MediaMetadataRetriever().run {
        try {
            setDataSource(path)
            (0 until TIMELINE_FRAMES).map { i ->
                val time = duration * i / TIMELINE_FRAMES
                // Frame i sits at duration * i / 10 ms. For 5000 ms that is 0, 500, ..., 4500, so
                // the last frame is not at the end. Times are multiplied by 1000 because
                // getFrameAtTime takes microseconds. OPTION_CLOSEST_SYNC takes the nearest sync
                // frame, which can differ from the labelled time.
                Frame(time, getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC))
            }
        } finally {
            // The retriever is released even when a call throws. Unlike metadata, the exception
            // then reaches the caller.
            release()
        }
    }

    private fun setUpLists() {
        for ((id, adapter) in listOf(ViewIds.timeline to frames, ViewIds.timelineDurationMarkers to markers,
                ViewIds.filterList to filters, ViewIds.packsList to packs, ViewIds.adjustList to adjusts,
                ViewIds.watermarkExpanded to styles)) {
            // All six lists scroll horizontally.
            list(id).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            list(id).adapter = adapter
        }
        // Row labels are the style class names, in watermarkStyles order, so a row position is
        // also the style index.
        styles.set(watermarkStyles.map { it.javaClass.simpleName })
        val timeline = list(ViewIds.timeline)
        timeline.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) scrolling = true
                // The scroller is posted rather than run directly, so it runs after the current
                // scroll callback has returned.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) timeline.post(TimelineScroller(0, this@TimelineHostActivity))
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only deltas seen while scrolling is set count toward scrollOffset.
                if (scrolling) scrollOffset += dx
            }
        })
        // Only a new size: the scroller's own scroll lays the list out again with the same bounds.
        timeline.addOnLayoutChangeListener { _, left, _, right, bottom, oldLeft, _, oldRight, oldBottom ->
            if (right - left != oldRight - oldLeft || bottom != oldBottom) timeline.post(TimelineScroller(1, this))
        }
    }

    private fun setUpButtons() {
        view(ViewIds.watermarkBtn).setOnClickListener {
            // The toggle reads the current state from program.watermarkVisible, which
            // showWatermark and hideWatermark set.
            if (program.watermarkVisible == 1) presenter.hideWatermark() else presenter.showWatermark()
        }
        view(ViewIds.watermarkBtn).setOnLongClickListener {
            presenter.addWatermarkFragment()
            // Returning true consumes the long press, so no click follows it.
            true
        }
        // Each toggle sends the opposite of the button's selected state, and the update methods
        // below then set the selection to match.
        view(ViewIds.horizontalFlipBtn).setOnClickListener { presenter.updateHorizontalFlip(!it.isSelected) }
        view(ViewIds.verticalFlipBtn).setOnClickListener { presenter.updateVerticalFlip(!it.isSelected) }
        view(ViewIds.playBtn).setOnClickListener { presenter.showVideoPlayer() }
        // Pause goes straight to the player; play goes through the presenter.
        view(ViewIds.pauseBtn).setOnClickListener { player?.pause() }
        view(ViewIds.favouriteBtn).setOnClickListener { presenter.updateFavourites(!it.isSelected) }
        view(ViewIds.filtersBtn).setOnClickListener { presenter.updateFilters(!it.isSelected) }
        view(ViewIds.effectsBtn).setOnClickListener { presenter.updateEffects(!it.isSelected) }
    }

    /**
     * Hours appear only from one hour up: 3_725_000 ms gives 1:02:05 and 65_000 ms gives 1:05.
     */
    private fun formatTime(ms: Long) = if (ms >= 3_600_000) String.format(Locale.US, "%d:%02d:%02d", ms / 3_600_000, ms / 60000 % 60, ms / 1000 % 60)
            else String.format(Locale.US, "%d:%02d", ms / 60000, ms / 1000 % 60)

    /**
     * Height follows from width and ratio: width 1080 at RATIO_4_5 gives 1080 / 0.8 = 1350. Weight
     * 0 makes the LinearLayout use these sizes, and the renderer gets the same size.
     */
    private fun resizeTo(ratio: AspectRatio, width: Int) {
        val container = view(ViewIds.playerContainer)
        container.layoutParams = (container.layoutParams as LinearLayout.LayoutParams).apply {
            this.width = width
            height = (width / ratio.ratioValue).toInt()
            weight = 0f
        }
        previewRenderer.applyResolution(Size(width, (width / ratio.ratioValue).toInt()))
    }

    /**
     * A null argument leaves that margin as it is.
     */
    private fun margins(top: Int? = null, bottom: Int? = null) {
        val container = view(ViewIds.playerContainer)
        container.layoutParams = (container.layoutParams as ViewGroup.MarginLayoutParams).apply {
            if (top != null) topMargin = top
            if (bottom != null) bottomMargin = bottom
        }
    }

    override fun selectPack() {
        list(ViewIds.packsList).isSelected = true
    }

    override fun selectPackAlt() {
        show(ViewIds.packsList)
        selectPack()
    }

    override fun togglePanel() = toggle(ViewIds.mainPanelLayout)

    override fun togglePanelAlt() = togglePanel()

    override fun showPanel() = show(ViewIds.mainPanelLayout)

    override fun hidePanel() = show(ViewIds.mainPanelLayout, false)

    override fun showFlip() = show(ViewIds.flipBtns)

    override fun hideFlip() = show(ViewIds.flipBtns, false)

    override fun removeFilter() {
        previewRenderer.renderer = null
    }

    override fun setCompositeFilter() {
        previewRenderer.renderer = program
    }

    override fun hideNavigationButtons() = show(ViewIds.navBar, false)

    override fun showNavigationButtons() = show(ViewIds.navBar)

    override fun toggleLayeringProgress() = toggle(ViewIds.progressBar)

    override fun toggleLayeringProgressAlt() = toggleLayeringProgress()

    override fun animateLayeringProgress() {
        show(ViewIds.progressBar)
        // Animates the bar up to full.
        progress().setProgress(progress().max, true)
    }

    override fun setLayeringProgress(progress: Float) {
        show(ViewIds.progressBar)
        // progress is a fraction of the bar's max: 0.5 with a max of 100 sets 50.
        progress().progress = (progress * progress().max).toInt()
    }

    override fun cancelLayering() {
        progress().progress = 0
        show(ViewIds.progressBar, false)
    }

    override fun showLayeringHint(hintText: String) = text(ViewIds.popupView, hintText)

    override fun hideFavourites() = show(ViewIds.favouriteBtn, false)

    override fun showFavourites() = show(ViewIds.favouriteBtn)

    override fun updateFavourites(enabled: Boolean) {
        view(ViewIds.favouriteBtn).isSelected = enabled
    }

    override fun showOnboarding() = text(ViewIds.popupView, "Welcome")

    override fun showInstagramFragment() = show(ViewIds.instagramIcon)

    override fun showMailFragment() = show(ViewIds.mailIcon)

    override fun toggleSensorMode() = toggle(ViewIds.toggle)

    override fun hideSensorMode() = show(ViewIds.toggle, false)

    override fun rewindToStart() {
        player?.seekTo(0)
    }

    override fun seekTo(position: Int) {
        player?.seekTo(position)
    }

    override fun toggleWatermarkButton() = toggle(ViewIds.watermarkBtn)

    override fun showWatermarkButton() = show(ViewIds.watermarkBtn)

    override fun hideDoActions() = show(ViewIds.doBtns, false)

    override fun showDoActions() = show(ViewIds.doBtns)

    override fun updateDoActionsBtns(buttonsState: ActionPanelView.DoActionsState) {
        view(ViewIds.undoBtn).isEnabled = buttonsState.undoEnabled
        view(ViewIds.redoBtn).isEnabled = buttonsState.redoEnabled
    }

    override fun showFiltersAndEffects() = show(ViewIds.filterPanel)

    override fun hideFiltersAndEffects() = show(ViewIds.filterPanel, false)

    override fun showCurvesPanel() = show(ViewIds.curvesPanel)

    override fun toggleFullScreen(mode: AspectRatio, flagA: Boolean, flagB: Boolean) {
        // In full screen the nav bar and main panel are hidden, and the player is resized to the
        // root's width at the given ratio.
        fullScreen = !fullScreen
        show(ViewIds.navBar, !fullScreen)
        show(ViewIds.mainPanelLayout, !fullScreen)
        resizeTo(mode, view(ViewIds.playerRoot).width)
        // Out of full screen the player takes the room the panels leave again.
        if (!fullScreen) (view(ViewIds.playerContainer).layoutParams as LinearLayout.LayoutParams).weight = 1f
    }

    override fun toggleFullScreenMode(mode: AspectRatio, flagA: Boolean, flagB: Boolean) = toggleFullScreen(mode, flagA, flagB)

    /**
     * With keepAspect the height comes from viewMode; otherwise width and height are used exactly
     * as given.
     */
    override fun resizeView(viewMode: AspectRatio, width: Int, height: Int, keepAspect: Boolean) {
        if (keepAspect) {
            resizeTo(viewMode, width)
        } else {
            view(ViewIds.playerContainer).layoutParams = (view(ViewIds.playerContainer).layoutParams as LinearLayout.LayoutParams).apply {
                this.width = width
                this.height = height
                weight = 0f
            }
            previewRenderer.applyResolution(Size(width, height))
        }
    }

    override fun setFilterItems(items: List<FilterItem>) = filters.set(items.map { it.name })

    override fun setFilterPacks(packs: List<FilterItem>) = this.packs.set(packs.map { it.name })

    override fun setAdjusts(adjusts: List<AdjustItem>) = this.adjusts.set(adjusts.map { it.name })

    override fun closeFiltersHint() = show(ViewIds.popupView, false)

    override fun showFiltersHint(title: String, text: String) = text(ViewIds.popupView, "$title\n$text")

    override fun updateHorizontalFlip(enabled: Boolean) {
        // The program's blend flip takes 1 or 0, and the button's selection mirrors it for the
        // click toggle.
        program.setFlipBlendX(if (enabled) 1 else 0)
        view(ViewIds.horizontalFlipBtn).isSelected = enabled
    }

    override fun updateVerticalFlip(enabled: Boolean) {
        program.setFlipBlendY(if (enabled) 1 else 0)
        view(ViewIds.verticalFlipBtn).isSelected = enabled
    }

    override fun hideSeekPanel() = show(ViewIds.seekFilterPanel, false)

    /**
     * Fraction to truncated percent: 0.456 shows 45%.
     */
    override fun showSeekPanel(position: Float, animate: Boolean, force: Boolean) =
            text(ViewIds.seekFilterPanel, "${(position * 100).toInt()}%")

    override fun updateFilters(enabled: Boolean) {
        view(ViewIds.filtersBtn).isSelected = enabled
    }

    override fun updateEffects(enabled: Boolean) {
        view(ViewIds.effectsBtn).isSelected = enabled
    }

    override fun scrollToPackPosition(position: Int) = list(ViewIds.packsList).scrollToPosition(position)

    override fun scrollToFilterPosition(position: Int, animate: Boolean) {
        if (animate) list(ViewIds.filterList).smoothScrollToPosition(position) else list(ViewIds.filterList).scrollToPosition(position)
    }

    override fun durationChanged(duration: Int) = text(ViewIds.trimTime, formatTime(duration.toLong()))

    override fun setNewTrimDuration(duration: Int) = durationChanged(duration)

    override fun setVideoTrimDuration(durationMs: Long) = text(ViewIds.trimTime, formatTime(durationMs))

    override fun selectAdjustItem(index: Int) = adjusts.select(index)

    /**
     * NO_POSITION matches no row, so every row is drawn unselected.
     */
    override fun deselectAdjustItem() = adjusts.select(RecyclerView.NO_POSITION)

    override fun toggleInterstitial() = toggle(ViewIds.subscriptionView)

    override fun showInterstitial(item: InterstitialItem) = text(ViewIds.subscriptionView, item.title)

    override fun applyCropParameters(parameters: CropParameters) = show(ViewIds.cropGrid)

    /**
     * The row is selected on the UI thread, while the intensity change is queued to the GL thread.
     */
    override fun updateFilterValue(index: Int, value: Float) {
        filters.select(index)
        // Does nothing until applyFilter has set a controller.
        gl { filterController?.setIntensity(value) }
    }

    override fun selectFilterItem(index: Int, value: Float) {
        updateFilterValue(index, value)
        list(ViewIds.filterList).scrollToPosition(index)
    }

    override fun notifyFilterChanged(filterIndex: Int, value: Float) = filters.setValue(filterIndex, value)

    override fun updateAdjustmentValue(index: Int, value: Float) = program.setAdjustment(Adjustment(value), index)

    /**
     * The icon goes in the top compound-drawable slot.
     */
    override fun setShopIcon(iconRes: Int) =
            (view(ViewIds.shopBtn) as TextView).setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0)

    override fun setShopFiltersIcon(iconRes: Int) =
            (view(ViewIds.filtersBtn) as TextView).setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0)

    override fun openShop(shopId: Int?, source: String) = text(ViewIds.watermarkShopContainer, "Shop $shopId")

    override fun notifyUnlockChanged(unlockId: Int) = packs.notifyDataSetChanged()

    override fun showWatermark() {
        // The watermark button's click reads this 1 to choose between hiding and showing.
        program.watermarkVisible = 1
        view(ViewIds.watermarkBtn).isSelected = true
    }

    override fun hideWatermark() {
        program.watermarkVisible = 0
        view(ViewIds.watermarkBtn).isSelected = false
    }

    override fun addWatermarkFragment() = show(ViewIds.watermarkExpanded)

    override fun onWatermarkBackPressed() = show(ViewIds.watermarkExpanded, false)

    /** A style chosen in the watermark panel: the next frame draws the watermark bitmap with it. */
    private fun setWatermarkStyle(position: Int) {
        styles.select(position)
        // The next frame draws with the new style, which is set on the GL thread where the program
        // is read.
        gl { program.watermarkModel.style = watermarkStyles[position] }
    }

    override fun showInternetError() = show(ViewIds.errorText)

    override fun showAddFrameText(visible: Boolean) = show(ViewIds.frameName, visible)

    override fun setTrimTimeline(frames: List<Frame>) {
        this.frames.set(frames)
        (view(ViewIds.videoCurrentFrameHolder) as ImageView).setImageBitmap(frames.firstOrNull()?.bitmap)
        markers.set(frames.map { formatTime(it.time) })
        // Posted so the scroller runs after the adapter change above has been laid out.
        list(ViewIds.timeline).post(TimelineScroller(1, this))
    }

    override fun setVideoTrimPath(path: String) {
        // Re-reads the duration and rebuilds all ten frames for the new path.
        val duration = metadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        setTrimTimeline(videoFrames(path, duration))
    }

    override fun setTrimInterval(interval: TrimView.TrimInterval) {
        text(ViewIds.trimTime, "${formatTime(interval.start)} - ${formatTime(interval.end)}")
        // The player jumps to the trim start; the Long start is narrowed to the Int that
        // MediaPlayer.seekTo takes.
        player?.seekTo(interval.start.toInt())
    }

    override fun forceTimelineVisibility(visible: Boolean) {
        show(ViewIds.timeline, visible)
        show(ViewIds.timelineDurationMarkers, visible)
    }

    override fun resetVideoBottomMargin(bottomMargin: Int) = margins(bottom = bottomMargin)

    override fun resetVideoTopMargin(topMargin: Int) = margins(top = topMargin)

    override fun transitionToState(state: TransitionState) {
        show(ViewIds.mainPanelLayout, state.panelsVisible)
        show(ViewIds.navBar, state.panelsVisible)
    }

    override fun setFilter(filter: FilterModel, flagA: Boolean, flagB: Boolean) = gl {
        // Queued on the GL thread; nothing happens while filterController is null.
        filterController?.addFilter(filter.config)
    }

    override fun applyFilter(filterId: Long, filter: FilterController) {
        // Only stores the controller; later intensity and filter calls use it.
        filterController = filter
    }

    override fun setIntensity(intensity: IntensityValue) = gl {
        filterController?.setIntensity(intensity.value)
    }

    /**
     * Reapplies the request with the program's current blend texture, on the GL thread.
     */
    override fun restoreFilter(filter: RenderRequest) = gl { program.apply(filter, program.blendTexture) }

    override fun applyState(state: RenderState) {
        updateHorizontalFlip(state.horizontalFlip)
        updateVerticalFlip(state.verticalFlip)
    }

    override fun setBitmapManager(manager: BitmapManager) {
        // The GL texture is set on the GL thread, while the same bitmap is shown in the
        // still-frame view straight away.
        gl { program.setAuxBitmap(manager.bitmap) }
        (view(ViewIds.videoCurrentFrameHolder) as ImageView).setImageBitmap(manager.bitmap)
    }

    override fun showVideoPlayer() {
        show(ViewIds.playerContainer)
        // For a photo there is no player, so only the container is shown.
        player?.start()
    }

    /** Opens the video in the player that plays into the preview texture's surface. */
    override fun setVideoPath(path: String) {
        // reset puts a reused player back into its idle state, where setDataSource is allowed
        // again.
        val player = player ?: MediaPlayer().also { player = it }
        player.reset()
        player.setDataSource(this, Uri.fromFile(File(path)))
        // Before the first onCreated there is no surface; onCreated then attaches it.
        previewSurface?.let(player::setSurface)
        player.isLooping = true
        // prepare is synchronous and blocks the UI thread until the video is ready.
        player.prepare()
    }

    /**
     * A RENDER filter's video, on the GL thread: a VideoPlayer sharing the preview's context plays
     * it, and its texture becomes the program's blend texture on the UI thread.
     */
    private fun playBlendVideo(path: String) {
        // Runs on the GL thread, where the current context is the preview's, so the VideoPlayer
        // made with it shares that context.
        val context = EGL14.eglGetCurrentContext()
        // Any earlier blend video is released before it is replaced.
        blendPlayer?.release()
        blendPlayer = VideoPlayer(context, source(path), VideoPlayer.SourceMode.BASE).also {
            it.setup(program.width, program.height, { texture ->
                runOnUiThread {
                    // The texture is handed to a BlendTextureListener for the preview renderer,
                    // and playback starts only after that.
                    BlendTextureListener(previewRenderer).onTextureReady(texture)
                    it.setDataSource(source(path))
                    it.start()
                }
            }, true)
        }
    }

    private fun source(path: String) = UriDataSource(this, Uri.fromFile(File(path)))

    override fun disableBackButton(disabled: Boolean) {
        backDisabled = disabled
    }

    /** A row of words, one of them selected. */
    private class WordsAdapter(private val onClick: (Int) -> Unit = {}) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // values maps a row position to the intensity shown after its word.
        private var words = emptyList<String>()
        private var selected = RecyclerView.NO_POSITION
        private val values = HashMap<Int, Float>()

        fun set(words: List<String>) {
            this.words = words
            // Values are cleared because their positions belonged to the old words.
            values.clear()
            notifyDataSetChanged()
        }

        /** Shows value, an intensity from 0 to 1, as a percentage after the word at position. */
        fun setValue(position: Int, value: Float) {
            values[position] = value
            notifyItemChanged(position)
        }

        fun select(position: Int) {
            selected = position
            // The whole list is redrawn, because the row that was selected before must lose its
            // highlight.
            notifyDataSetChanged()
        }

        override fun getItemCount() = words.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                TextView(parent.context).apply {
                    setTextColor(Color.WHITE)
                    setBackgroundResource(R.drawable.button_background)
                    setPadding(12, 4, 12, 4)
                }) {
            init {
                // The position is read at click time, so it stays right after rows have moved.
                itemView.setOnClickListener { onClick(bindingAdapterPosition) }
            }
        }

        // A row with a value reads as its word plus " 45%" for 0.456; otherwise it shows the word
        // alone.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = words[position] + (values[position]?.let { " ${(it * 100).toInt()}%" } ?: "")
            holder.itemView.isSelected = position == selected
        }
    }

    /** The trim timeline's frames. */
    private class FramesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var frames = emptyList<Frame>()

        fun set(frames: List<Frame>) {
            this.frames = frames
            notifyDataSetChanged()
        }

        override fun getItemCount() = frames.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                ImageView(parent.context).apply {
                    // Each frame is 9/16 of the list's height wide: a 160 px tall list gives 90 px
                    // frames.
                    layoutParams = ViewGroup.LayoutParams(parent.height * 9 / 16, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                (holder.itemView as ImageView).setImageBitmap(frames[position].bitmap)
    }

    companion object {
        /**
         * The intent extra that carries the media file path.
         */
        const val EXTRA_PATH = "mediaPath"
        private const val TIMELINE_FRAMES = 10
        private const val DEFAULT_WIDTH = 1080
        private const val DEFAULT_HEIGHT = 1920

        /**
         * A 512x512 lookup image that gives each colour back unchanged, in the layout the shader's
         * lookup reads: 8x8 tiles of 64x64, blue picks the tile, red and green the pixel in it.
         */
        fun identityLookup(): Bitmap = Bitmap.createBitmap(IntArray(512 * 512) { i ->
            val x = i % 512
            val y = i / 512
            // Pixel x=70, y=130 has red 6*255/63=24, green 2*255/63=8, and blue from tile
            // 2*8+1=17, giving 17*255/63=68, all with integer division.
            Color.rgb(x % 64 * 255 / 63, y % 64 * 255 / 63, (y / 64 * 8 + x / 64) * 255 / 63)
        }, 512, 512, Bitmap.Config.ARGB_8888)
    }
}
