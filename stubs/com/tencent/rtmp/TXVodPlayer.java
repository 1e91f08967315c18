/*
 * Stand-in for Tencent's VOD player (TXVodPlayer): it hands on to Android's MediaPlayer and
 * reports MediaPlayer's events to the listener under the player's event codes: 2013 prepared,
 * 2004 playing, 2005 progress every second (EVT_PLAY_PROGRESS / EVT_PLAY_DURATION in seconds,
 * *_MS in milliseconds), 2007 buffering, 2003 first frame, 2006 ended, -2301 failed.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private TXVodPlayConfig config;
    private MediaPlayer player;
    private boolean prepared;
    private boolean autoPlay = true;
    private boolean loop;
    private float rate = 1f;
    private int renderMode;
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                Bundle param = new Bundle();
                param.putInt("EVT_PLAY_PROGRESS", player.getCurrentPosition() / 1000);
                param.putInt("EVT_PLAY_DURATION", player.getDuration() / 1000);
                param.putInt("EVT_PLAY_PROGRESS_MS", player.getCurrentPosition());
                param.putInt("EVT_PLAY_DURATION_MS", player.getDuration());
                event(2005, param);
                if (listener != null) {
                    Bundle status = new Bundle();
                    status.putInt("VIDEO_WIDTH", getWidth());
                    status.putInt("VIDEO_HEIGHT", getHeight());
                    listener.onNetStatus(TXVodPlayer.this, status);
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
        view.getSurfaceView().getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player != null && TXVodPlayer.this.view == view) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null && TXVodPlayer.this.view == view) {
                    player.setDisplay(null);
                }
            }
        });
    }

    public int startPlay(String url) {
        stopPlay(true);
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> {
            prepared = true;
            event(2013, null);
            if (autoPlay) {
                begin();
            }
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                event(2007, null);
            } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                event(2003, null);
            }
            return false;
        });
        mp.setOnCompletionListener(p -> {
            handler.removeCallbacks(progress);
            event(2006, null);
        });
        mp.setOnErrorListener((p, what, extra) -> {
            fail("MediaPlayer error " + what + "/" + extra);
            return true;
        });
        try {
            mp.setDataSource(url);
            mp.setLooping(loop);
            if (view != null && view.getSurfaceView().getHolder().getSurface().isValid()) {
                mp.setDisplay(view.getSurfaceView().getHolder());
            }
            mp.prepareAsync();
            event(2007, null);
            return 0;
        } catch (Exception e) {
            fail(String.valueOf(e.getMessage()));
            return -1;
        }
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacks(progress);
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
        prepared = false;
        return 0;
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
        }
        handler.removeCallbacks(progress);
    }

    public void resume() {
        if (prepared) {
            begin();
        } else {
            autoPlay = true;
        }
    }

    public void seek(float seconds) {
        if (prepared) {
            player.seekTo((int) (seconds * 1000));
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public float getDuration() {
        return prepared ? player.getDuration() / 1000f : 0;
    }

    public int getWidth() {
        return prepared ? player.getVideoWidth() : 0;
    }

    public int getHeight() {
        return prepared ? player.getVideoHeight() : 0;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (player != null) {
            player.setLooping(loop);
        }
    }

    public boolean enableHardwareDecode(boolean enable) {
        return true;
    }

    public void setRate(float rate) {
        this.rate = rate;
        if (isPlaying()) {
            applyRate();
        }
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    private void begin() {
        player.start();
        applyRate();
        event(2004, null);
        handler.removeCallbacks(progress);
        handler.post(progress);
    }

    private void applyRate() {
        if (rate != 1f) {
            try {
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(rate));
            } catch (RuntimeException ignored) {
            }
        }
    }

    private void fail(String message) {
        handler.removeCallbacks(progress);
        Bundle param = new Bundle();
        param.putString("EVT_MSG", message);
        event(-2301, param);
    }

    private void event(int code, Bundle param) {
        if (listener != null) {
            listener.onPlayEvent(this, code, param);
        }
    }
}
