/*
 * Plays a video URI through MediaPlayer into a Surface backed by an external texture, and draws
 * each decoded frame into a FilterChain framebuffer texture on a dedicated render thread. setup
 * starts RenderThread and sends it message 1, which builds the EGL core, external texture,
 * Surface, shader and FBO, then reports the FBO texture id. setDataSource and resetVideo call
 * openVideo, which synchronously prepares the player, applies speed, pending seek and pending
 * start, and uploads a black or thumbnail bitmap into the FBO texture through message 3. release
 * and onFrameAvailable share mFrameSemaphore, so teardown does not overlap a frame draw; message 2
 * then frees EGL and quits the thread.
 */
package app.video.player;

import app.render.gl.EglCore;
import app.render.gl.ExternalTexture;
import app.render.gl.FilterChain;
import app.render.gl.shader.ExternalTextureShader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Size;
import android.view.Surface;

import java.io.File;
import java.util.concurrent.Semaphore;

import android.opengl.EGLContext;

import app.log.Logger;
import app.render.texture.BitmapUploader;
import media.tools.thumbnail.internal.video.frame.extract.ThumbnailGenerator;

public class VideoPlayer {
    /**
     * Ordered so isPlayable can test mState >= STATE_PREPARING; STATE_ERROR is -1, so it fails
     * that test.
     */
    static final int STATE_DEFAULT = 0;
    static final int STATE_PREPARING = 1;
    static final int STATE_PREPARED = 2;
    static final int STATE_PLAYING = 3;
    static final int STATE_PAUSED = 4;
    static final int STATE_COMPLETED = 5;
    static final int STATE_ERROR = -1;

    public int mState = STATE_DEFAULT;
    /**
     * Requested play state, separate from mState, so start can record STATE_PLAYING before
     * preparation and openVideo can start playback afterwards.
     */
    public int mPlayState = STATE_DEFAULT;

    public EglCore mEglCore;
    public EGLContext mEglContext;
    public RenderThread mRenderThread;
    /**
     * The source resetVideo returns to, and the path openVideo compares against when choosing a
     * black frame over a thumbnail.
     */
    public final UriDataSource mInitialSource;
    public MediaPlayer mediaPlayer;

    public ExternalTexture externalTexture;
    public Surface mSurface;

    public FilterChain mFBO;
    public ExternalTextureShader mExtTexShader;

    /**
     * Pending seek in ms, applied by openVideo when above 0; setDataSource, resetVideo and a
     * completed seekTo set it to 1, so the next open seeks to 1 ms.
     */
    public int mSeekPosition;

    /**
     * Blocks a second thumbnail generation while one is running; cleared in a finally block.
     */
    public boolean mThumbnailing = false;

    public enum SourceMode {
        PREVIEW, BASE
    }

    public SourceMode mMode;
    public float mSpeed = 1f;

    public DataSource mDataSource;

    public MediaPlayer.OnCompletionListener mOnCompletionListener;
    public MediaPlayer.OnErrorListener mOnErrorListener;
    public MediaPlayer.OnInfoListener mOnInfoListener;

    /**
     * Last decoded thumbnail; start, release and loadThumbnail each queue its recycle on the
     * render thread.
     */
    public Bitmap mThumbnail;

    /**
     * True from setup until release; while set, setup returns at once.
     */
    public boolean mInitialized = false;
    /**
     * Set by setDataSource and cleared by resetVideo; while false, start, pause and seekTo do
     * nothing, and release skips its stop.
     */
    public boolean mPrepared = false;


    /**
     * These wrappers are installed on the player by openVideo; each updates both states, then
     * forwards to the caller's listener, which release clears.
     */
    public MediaPlayer.OnCompletionListener completionListener = mp -> {
        mState = STATE_COMPLETED;
        mPlayState = STATE_COMPLETED;
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion(mp);
        }
    };
    /**
     * Returning true without a caller listener marks the error handled, so MediaPlayer does not
     * follow it with onCompletion.
     */
    public MediaPlayer.OnErrorListener errorListener = (mp, what, extra) -> {
        mState = STATE_ERROR;
        mPlayState = STATE_ERROR;
        if (mOnErrorListener != null) {
            return mOnErrorListener.onError(mp, what, extra);
        }
        return true;
    };
    public MediaPlayer.OnInfoListener infoListener = (mp, what, extra) -> {
        if (mOnInfoListener != null) {
            return mOnInfoListener.onInfo(mp, what, extra);
        }
        return true;
    };

    /**
     * One permit: release waits here for any frame draw in progress, and frames arriving during
     * release are dropped.
     */
    public final Semaphore mFrameSemaphore = new Semaphore(1);

    /**
     * mDataSource is always null here, so it starts as the initial source; nothing is opened until
     * setDataSource or resetVideo.
     */
    public VideoPlayer(EGLContext sharedContext, UriDataSource source, SourceMode mode) {
        mEglContext = sharedContext;
        mInitialSource = source;
        mMode = mode;
        if(mDataSource==null) mDataSource = mInitialSource;
    }

    private static void logv(String message) {
        Logger.debug(message);
    }

    private static void logv(Throwable throwable, String message) {
        Logger.debug(throwable, message);
    }

    /**
     * Creates the MediaPlayer on the caller's thread and hands GL setup to the render thread;
     * listener receives the FBO texture id from there once message 1 finishes. isBase is only
     * logged.
     */
    public void setup(int width, int height, OnTextureReadyListener listener, boolean isBase) {
        logv("setup::initialized: " + mInitialized + ", base: " + isBase);
        if (mInitialized) {
            return;
        }

        release();

        mInitialized = true;

        mediaPlayer = new MediaPlayer();
        mRenderThread = new RenderThread();
        // start must run first, because it creates the handler; callback is assigned before
        // message 1 is sent, so case 1 sees it.
        mRenderThread.start();
        mRenderThread.callback = new PrepareCallback() {
            @Override
            public void onPrepared(int textureId) {
                listener.onTextureReady(textureId);
            }
        };
        mRenderThread.handler.sendMessage(Message.obtain(
                mRenderThread.handler, 1, new Size(width, height)));
    }

    /**
     * When prepared, starts looping playback; otherwise records STATE_PLAYING so openVideo starts
     * it after prepare. mState is not changed here.
     */
    public void start() {
        if (mPrepared) {
            if (isPlayable()) {
                mediaPlayer.start();
                mediaPlayer.setLooping(true);

                // Once real frames play, the thumbnail bitmap is no longer needed; it is recycled on
                // the render thread, after any upload of it queued there.
                if (mThumbnail != null && !mThumbnail.isRecycled()) {
                    mRenderThread.handler.post(mThumbnail::recycle);
                }
            } else {
                mPlayState = STATE_PLAYING;
            }
        }

    }

    /**
     * Throws ClassCastException if mDataSource is not a UriDataSource.
     */
    public String getPath() {
        return ((UriDataSource) this.mDataSource).uri.getPath();
    }

    /**
     * True for PREPARING through COMPLETED; false for DEFAULT, ERROR, or when no player exists.
     */
    public final boolean isPlayable() {
        return mediaPlayer != null && mState >= STATE_PREPARING;
    }

    /**
     * Example: after this call mSeekPosition is 1, so openVideo calls seekTo(1), which seeks to 1
     * ms because mPrepared is now true and mState is PREPARED.
     */
    public void setDataSource(DataSource source) {
        mState = STATE_DEFAULT;
        mPlayState = STATE_DEFAULT;
        mSeekPosition = 1;
        mDataSource = source;
        // Marks the player as having a caller-set source; pause, seekTo and start do nothing
        // while this is false.
        mPrepared = true;
        openVideo();
    }

    /**
     * Reopens mDataSource on the existing player synchronously, with prepare() blocking the
     * caller. The surface is set on each open; reset() drops it. Any exception sets both states to
     * STATE_ERROR and reports MEDIA_ERROR_UNKNOWN.
     */
    public final void openVideo() {
        // Returns silently before setup has created the player, or after release has dropped it.
        if (mDataSource == null || mediaPlayer == null) {
            return;
        }
        // Listeners are reinstalled on every open, so they stay on the same player across
        // reopenings.
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnInfoListener(infoListener);
        try {
            mState = STATE_PREPARING;

            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(((UriDataSource) mDataSource).context, ((UriDataSource) mDataSource).uri);

            mediaPlayer.setSurface(mSurface);
            // Blocks the calling thread until the source is ready; mSurface must already exist
            // from message 1 for frames to reach the FBO.
            mediaPlayer.prepare();

            mState = STATE_PREPARED;

            // Set speed
            if (mediaPlayer != null) {
                // PlaybackParams needs API 23; on older versions mSpeed is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isPlayable()) {
                    PlaybackParams params = mediaPlayer.getPlaybackParams();
                    params.setSpeed(mSpeed);
                    mediaPlayer.setPlaybackParams(params);
                }
            }

            if (mSeekPosition > 0)
                seekTo(mSeekPosition);

            // A start requested before preparation finished takes effect here.
            if (mPlayState == STATE_PLAYING)
                start();


            // Example: in BASE mode, a source whose path equals mInitialSource's path still takes
            // the black-frame branch below.
            String videoPath = ((UriDataSource) mDataSource).uri.getPath();
            // Preview mode and the initial source get a black frame instead of a thumbnail.
            if (mMode == SourceMode.PREVIEW ||
                    videoPath == null ||
                    mInitialSource == null || mInitialSource.uri == null || mInitialSource.uri.getPath() == null || mInitialSource.uri.getPath().equals(videoPath)) {

                // Uses mFBO, which message 1 creates; if it is still null, the exception is caught
                // below and reported as an error.
                var bitmap = Bitmap.createBitmap(mFBO.width, mFBO.height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(0xFF000000);
                if(mRenderThread != null) mRenderThread.uploadBitmap(bitmap);
                return;
            }

            // Cache file keyed by video path and FBO size: clip.mp4 at 720x1280 becomes
            // clip.mp4.thumbnail_image_720_1280.jpg, so a new size gets its own file.
            String thumbnailPath = videoPath + ".thumbnail_image_" + mFBO.width + "_" + mFBO.height + ".jpg";
            File thumbFile = new File(thumbnailPath);
            if (!thumbFile.exists() && !mThumbnailing) {
                mThumbnailing = true;
                try {
                    // Generates on the calling thread before loading; an existing file skips
                    // generation and is only decoded.
                    ThumbnailGenerator.generate(videoPath, thumbnailPath, mFBO.width, mFBO.height);
                    loadThumbnail(thumbnailPath);
                    mediaPlayer.seekTo(mSeekPosition);
                } finally {
                    mThumbnailing = false;
                }
            } else {
                loadThumbnail(thumbnailPath);
            }

        } catch (Exception e) {
            logv(e, "openVideo::failed");
            mState = STATE_ERROR;
            mPlayState = STATE_ERROR;
            errorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /**
     * Records STATE_PAUSED even if nothing was playing, so a later openVideo does not restart
     * playback.
     */
    public void pause() {
        if (mPrepared) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            mPlayState = STATE_PAUSED;
        }
    }


    /**
     * -1 before message 1 has built the FBO, or after release.
     */
    public int getFboTextureId() {
        if (mFBO == null) return -1;
        return mFBO.textureId;
    }

    /**
     * On API 26+, SEEK_CLOSEST seeks to the exact requested time rather than a nearby sync frame.
     * If the player is not yet playable, msec is kept for openVideo to apply.
     */
    public void seekTo(int msec) {
        if (mPrepared) {
            if (isPlayable()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mediaPlayer.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
                } else {
                    mediaPlayer.seekTo(msec);
                }
                mSeekPosition = 1;
            } else {
                mSeekPosition = msec;
            }
        }
    }

    /**
     * Takes the frame semaphore first, so GL objects are not freed while onFrameAvailable draws
     * with them. If interrupted, teardown continues without the permit.
     */
    public void release() {
        if (!mInitialized) {
            return;
        }
        mInitialized = false;

        try {
            mFrameSemaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (mPrepared) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mState = STATE_DEFAULT;
            mPlayState = STATE_DEFAULT;
        }

        // Posted before message 2, so it runs after any queued upload of the thumbnail.
        if (mThumbnail != null && !mThumbnail.isRecycled()) {
            mRenderThread.handler.post(mThumbnail::recycle);
        }

        if (mediaPlayer != null) {
            logv("release::player release");
            // Reset, then detach the surface, then release; mSurface itself is released only
            // afterwards.
            mediaPlayer.reset();
            mediaPlayer.setSurface(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (mSurface != null) {
            logv("release::surface");
            mSurface.release();
            mSurface = null;
        }

        if (externalTexture != null && !externalTexture.released) {
            logv("release::externalSurfaceTexture");
            externalTexture.release();
            externalTexture = null;
        }

        if (mExtTexShader != null) {
            logv("release::extTexShader");
            mExtTexShader.release();
            mExtTexShader = null;
        }

        if (mFBO != null) {
            logv("release::FBO");
            mFBO.release();
            mFBO = null;
        }

        // Message 2 is queued last, behind the thumbnail recycle and any pending uploads, which
        // case 3 skips once mFBO is null.
        if (mRenderThread != null) {
            logv("release::effectGlThread");
            mRenderThread.handler.sendEmptyMessage(2);
            mRenderThread = null;
        }

        mOnCompletionListener = null;
        mOnErrorListener = null;
        mOnInfoListener = null;

        logv("release::semaphore release");
        mFrameSemaphore.release();

    }

    /**
     * Returns the player to its idle state without touching the state fields; requires a live
     * player.
     */
    public final void resetPlayer() {
        logv("resetPlayer::");
        mediaPlayer.reset();
    }

    /**
     * Returns to the initial source and clears mPrepared, so start, pause and seekTo are ignored
     * until the next setDataSource; openVideo then shows a black frame, since the path matches
     * mInitialSource.
     */
    public void resetVideo() {
        logv("resetVideo::");
        mState = STATE_DEFAULT;
        mPlayState = STATE_DEFAULT;
        mSeekPosition = 1;
        mDataSource = mInitialSource;
        mPrepared = false;
        openVideo();
    }

    /**
     * Only the source moves across: the other player is reset, its source opened here with fresh
     * seek and play state, and it then falls back to its own initial source.
     */
    public void copyStateFrom(VideoPlayer player) {
        player.resetPlayer();
        setDataSource(player.mDataSource);
        player.resetVideo();
    }

    public final void loadThumbnail(String path) {
        // Recycles the previous thumbnail on the render thread, after any upload of it queued
        // there, before replacing it; decodeFile may return null, which uploadBitmap then skips.
        if (mThumbnail != null && !mThumbnail.isRecycled()) {
            mRenderThread.handler.post(mThumbnail::recycle);
        }
        mThumbnail = BitmapFactory.decodeFile(path);

        if (mRenderThread != null)
            mRenderThread.uploadBitmap(mThumbnail);
    }

    /**
     * Called on the render thread with an FBO texture id.
     */
    public interface OnTextureReadyListener {
        void onTextureReady(int textureId);
    }

    public interface PrepareCallback {
        void onPrepared(int textureId);
    }

    public static String getThreadName() {
        return "a";
    }

    /**
     * Serial GL worker: message 1 builds GL objects (obj is a Size), 2 tears down and quits, 3
     * uploads a Bitmap into the FBO texture, 4 resizes the FBO (obj is a Size). handler is only
     * valid after start.
     */
    public class RenderThread extends HandlerThread
            implements Handler.Callback, SurfaceTexture.OnFrameAvailableListener {
        public Handler handler;
        public PrepareCallback callback;
        public OnTextureReadyListener frameListener;

        public RenderThread() {
            super(getThreadName() + "Thread", -16);
        }

        public void uploadBitmap(Bitmap bitmap) {
            handler.sendMessage(Message.obtain(
                    handler, 3, bitmap));
        }

        @Override
        public boolean handleMessage(Message message) {
            // Messages reaching a thread that is no longer alive are ignored and reported as
            // unhandled.
            if (!isAlive()) {
                logv("dead thread... Cannot proceed");
                return false;
            }
            switch (message.what) {
                case 1: {
                    Size originalSize = (Size) message.obj;

                    logv("prepareInternal::begin");
                    mEglCore = EglCore.create(mEglContext, originalSize.getWidth(), originalSize.getHeight());
                    externalTexture = new ExternalTexture();
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

                    externalTexture.setOnFrameAvailableListener(this);
                    // This Surface is what openVideo hands to MediaPlayer, linking decoded frames
                    // to externalTexture.
                    mSurface = new Surface(externalTexture.getSurfaceTexture());

                    mFBO = new FilterChain();

                    mExtTexShader = new ExternalTextureShader();
                    mExtTexShader.setup();

                    if (mFBO != null) {
                        try {
                            mFBO.setup(originalSize.getWidth(), originalSize.getHeight());
                            if (externalTexture != null) {
                                logv("prepareInternal::end. Generated ext tex: " + externalTexture.textureId + ", FBO tex: " + mFBO.textureId);
                            } else {
                                logv("prepareInternal::end. mExternalSurfaceTexture is null");
                            }
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        } finally {
                            // Runs even if FBO setup threw, so the listener is always called, with
                            // whatever texture id mFBO holds.
                            callback.onPrepared(mFBO.textureId);
                        }
                        return true;
                    }
                    return false;
                }

                // Frees the EGL surface before the core, then stops the looper; messages still
                // queued behind this one are not run.
                case 2:
                    mEglCore.releaseSurface();
                    mEglCore.release();

                    interrupt();
                    quit();
                    return true;

                case 3: {
                    Bitmap bitmap = (Bitmap) message.obj;
                    logv("uploadTexture: bitmap: " + bitmap);
                    // An upload still queued when release() has dropped the FBO is skipped.
                    if (bitmap != null && !bitmap.isRecycled() && mFBO != null) {
                        BitmapUploader.upload(bitmap, mFBO.textureId, true);
                    }
                    return true;
                }

                // After resizing, frameListener gets the texture id, which may have changed with
                // the new setup.
                case 4: {
                    Size size = (Size) message.obj;
                    logv("changeFboSize::begin");
                    if (mFBO != null) {
                        mFBO.setup(size.getWidth(), size.getHeight());
                    }
                    logv("changeFboSize::end");
                    if (frameListener != null && mFBO != null) {
                        frameListener.onTextureReady(mFBO.textureId);
                    }
                    return true;
                }
            }

            return false;
        }

        @Override
        public synchronized void start() {
            super.start();
            handler = new Handler(getLooper(), this);
        }

        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            // Skip the frame while release() holds the semaphore.
            if(!mFrameSemaphore.tryAcquire()) return;
            if ((mFBO != null)) {
                externalTexture.frameAvailable = false;
                externalTexture.surfaceTexture.updateTexImage();
                externalTexture.surfaceTexture.getTransformMatrix(externalTexture.transformMatrix);
                mFBO.enable();
                GLES20.glViewport(0, 0, mFBO.width, mFBO.height);
                mExtTexShader.draw(externalTexture.textureId, externalTexture.transformMatrix);
            }
            mFrameSemaphore.release();
        }
    }

}
