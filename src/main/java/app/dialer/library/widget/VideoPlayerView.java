/*
 * Plays a video through an IjkMediaPlayer onto a TextureView inside this FrameLayout, routing http
 * sources through a local CacheServer proxy. Playback starts with setVideoPath, which replaces any
 * old player and sets the source. Then prepare starts async preparation, which ends in onPrepared
 * resizing the texture view to fit the video and starting playback. The Surface is shared between
 * the texture listener and the player: whichever of the two exists second attaches it, and it is
 * cleared when the texture is destroyed. Each rendered frame reports progress to the listener, and
 * detaching from the window stops and releases the player.
 */
package app.dialer.library.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;
import app.dialer.library.util.SizeUtils2;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import mediaproxy.CacheServer;

import vch.qqf.common.QfqStatistics;

public class VideoPlayerView extends FrameLayout {

    /**
     * percent is the current position divided by the duration, e.g. 15000 of 60000 gives 0.25.
     */
    public interface OnVideoProgressUpdateListener {
        void onProgressUpdate(float percent, long current);
    }

    private Context context;

    private IjkMediaPlayer mediaPlayer;
    private TextureView textureView;
    private Surface surface;

    private OnVideoProgressUpdateListener progressListener;

    private CacheServer cacheServer;

    public VideoPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupTextureView();
    }

    private void createMediaPlayer() {
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnPreparedListener(this::onPrepared);
        // The texture may have become available before this player existed, so the surface made
        // then is attached here.
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    private void setupTextureView() {
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int i, int i1) {
                surface = new Surface(surfaceTexture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                    // fitViewToVideo ignores sizes that are not positive, so this resize takes
                    // effect only when both reported video dimensions are positive.
                    fitViewToVideo(textureView, getMediaPlayer().getVideoWidth(), getMediaPlayer().getVideoHeight());
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int i, int i1) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                surface = null;
                // Returning true tells the TextureView to release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
                if (progressListener != null) {
                    if (mediaPlayer != null) {
                        long cur = mediaPlayer.getCurrentPosition();
                        // This is float division, so a zero duration yields NaN or infinity rather
                        // than throwing.
                        float percent = (float) cur / mediaPlayer.getDuration();
                        progressListener.onProgressUpdate(percent, cur);
                    }
                }
            }
        });

        cacheServer = new CacheServer(context);

        addView(textureView);
    }


    private boolean isHostDestroyed() {
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // A host that is not an Activity is never treated as destroyed.
        return activity != null && (activity.isDestroyed() || activity.isFinishing());
    }

    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    @Override
    public void onDetachedFromWindow() {
        stopAndRelease();
        super.onDetachedFromWindow();
    }

    /**
     * Applies only to the current player. setVideoPath creates a new one, so call this after
     * setting the path.
     */
    public void setLooping(boolean looping) {
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setOnVideoProgressUpdateListener(OnVideoProgressUpdateListener listener) {
        this.progressListener = listener;
    }

    public void setVideoPath(String path) {
        try {
            // The previous player is released first so that only one player exists at a time.
            stopAndRelease();
            createMediaPlayer();
            // Any path containing "http" anywhere, such as an https URL, is proxied, and other
            // paths go straight to the player.
            if (!path.contains("http")) {
                mediaPlayer.setDataSource(path);
            } else {
                // remote videos are played through the local cache proxy
                mediaPlayer.setDataSource(cacheServer.getProxyUrl(path));
            }
        } catch (IllegalStateException | IOException e) {
            // Failures are only logged, and the newly created player stays in place without a data
            // source.
            e.printStackTrace();
        }
    }

    private void onPrepared(IMediaPlayer iMediaPlayer) {
        if (mediaPlayer != null) {
            fitViewToVideo(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
            mediaPlayer.start();
        }
    }

    public void fitViewToVideo(View view, int videoWidth, int videoHeight) {
        // The cast holds for the texture view because addView gave it default FrameLayout
        // parameters.
        LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Does nothing until this view has been measured and both video dimensions are positive.
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0 && videoWidth > 0 && videoHeight > 0) {
            Pair<Integer, Integer> outSize = SizeUtils2.fitSize(
                    new Pair<>(getMeasuredWidth(), getMeasuredHeight()),
                    new Pair<>(videoWidth, videoHeight));

            params.gravity = Gravity.CENTER;
            params.width = outSize.first;
            params.height = outSize.second;

            view.setLayoutParams(params);
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    public void resume() {
        if (mediaPlayer != null) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        }
    }

    public void stopAndRelease() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                // Clearing the field turns the player-guarded methods into no-ops until
                // setVideoPath creates a new player.
                mediaPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void prepare() {
        // When the host activity is destroyed or finishing, the player is released instead of
        // prepared.
        if (isHostDestroyed()) {
            stopAndRelease();
        } else {
            if (mediaPlayer != null) {
                if (surface != null) {
                    mediaPlayer.setSurface(surface);
                }
                // Completion arrives in onPrepared, which sizes the view and starts playback.
                mediaPlayer.prepareAsync();
            }
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    public void sendShowStatistics(ApiResponse.Show show) {
        // The show counts as cached when its data is local or the proxy reports its video as
        // already cached.
        boolean cached = (show.isLocalData() || (cacheServer != null && cacheServer.isCached(show.getVideo())));
        QfqStatistics.create("dialerShow")
                .params("dialer_id", show.getId())
                .params("dialer_title", show.getTitle())
                .params("dialer_cache", cached)
                .send();
    }

}
