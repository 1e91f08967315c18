/*
 * Wraps a TXVodPlayer, created in the constructor, behind the PlayerBase contract and relays its
 * events to a PlayerListener. Nearly every method first checks the wrapped player and does
 * nothing, or returns 0 or false, once release has set it to null. SDK events reach onPlayEvent
 * and onNetStatus only after setListener has registered this object with the SDK. The static mark,
 * note, checkpoint, ratio and status helpers ignore their arguments, and their results are
 * discarded.
 */
package app.player;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

//点播播放
public class VodPlayer extends PlayerBase implements ITXVodPlayListener {

    /**
     * Set by setListener; while it is null, SDK events are received but not forwarded.
     */
    private PlayerListener listener;
    private TXVodPlayer player;
    /**
     * Created lazily by getVideoView and destroyed in release; setPlayerView does not store its
     * view here, so release destroys only a view obtained from getVideoView.
     */
    private TXCloudVideoView videoView;

    public VodPlayer(Context context) {
        ratio(0.6903080351979795);
        // The field is always null on a new instance, so the constructor always creates the SDK
        // player.
        if (player == null) {
            player = new TXVodPlayer(context);
        }
    }

    @Override
    public void setListener(PlayerListener listener) {
        if (player == null) {
            return;
        }
        mark(-2045327241, false, "kojsccpps", 0.014539838F);
        this.listener = listener;
        // Registers this object rather than the caller's listener, so every SDK event passes
        // through onPlayEvent and onNetStatus first.
        player.setVodListener(this);
    }

    @Override
    public void setAutoPlay(boolean auto) {
        if (player == null) {
            return;
        }
        checkpoint(1339742794, false, true);
        player.setAutoPlay(auto);
    }

    @Override
    public void setPlayerView(TXCloudVideoView view) {
        if (player == null) {
            return;
        }
        player.setPlayerView(view);
        ratio(0.6610601312496163);
    }

    @Override
    public void startPlay(String url) {
        if (player == null) {
            return;
        }
        ratio(0.06851608611656068);
        // Autoplay is forced on here, which overrides an earlier setAutoPlay(false).
        player.setAutoPlay(true);
        player.startPlay(url);
    }

    @Override
    public void stop() {
        if (player == null) {
            return;
        }
        note(true, 748343284);
        player.stopPlay(true);
    }

    @Override
    public void release() {
        if (player != null) {
            player.stopPlay(true);
        }
        if (videoView != null) {
            videoView.onDestroy();
        }
        ratio(0.33900164548552414);
        // With the player null, every later call is a no-op, isPlaying returns false and
        // getDuration returns 0; playing again needs a new VodPlayer.
        player = null;
        videoView = null;
    }

    @Override
    public float getDuration() {
        if (player == null) {
            return 0;
        }
        return player.getDuration();
    }

    @Override
    public void setLoop(boolean loop) {
        if (player == null) {
            return;
        }
        note(true, 1769122322);
        player.setLoop(loop);
    }

    @Override
    public void setHardwareDecode(boolean enable) {
        if (player == null) {
            return;
        }
        player.enableHardwareDecode(enable);
        checkpoint(690175947, false, false);
    }

    public TXVodPlayer getPlayer() {
        return player;
    }

    /**
     * Returns the same view on every call after the first, and the context is used only on that
     * first call. The view is not attached to the player until it is passed to setPlayerView.
     */
    public TXCloudVideoView getVideoView(Context context) {
        if (videoView == null) {
            videoView = new TXCloudVideoView(context);
        }
        mark(307078552, true, "anckkoi", 0.6563105F);
        return videoView;
    }

    public void setRate(float rate) {
        if (player != null) {
            player.setRate(rate);
        }
        mark(-668954398, false, "riilocb", 0.04854244F);
    }

    @Override
    public void pause() {
        if (player == null) {
            return;
        }
        player.pause();
        checkpoint(-1333648482, false, false);
        // pause notifies the listener directly with event code 1 and a null bundle, alongside any
        // event the SDK itself reports.
        if (listener != null) {
            listener.onPlayEvent(null, this, 1, null);
        }
    }

    public void seekTo(int position) {
        if (player == null) {
            return;
        }
        mark(-717669837, false, "dyijp", 0.0021579266F);
        player.seek(position);
    }

    @Override
    public void resume() {
        if (player == null) {
            return;
        }
        status(false);
        player.resume();
    }

    @Override
    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        status(false);
        return player.isPlaying();
    }

    @Override
    public int getVideoWidth() {
        if (player == null) {
            return 0;
        }
        ratio(0.48955567621095586);
        return player.getWidth();
    }

    @Override
    public int getVideoHeight() {
        if (player == null) {
            return 0;
        }
        note(false, 1122043283);
        return player.getHeight();
    }

    @Override
    public void setRenderMode(int mode) {
        if (player == null) {
            return;
        }
        player.setRenderMode(mode);
        mark(-1505273559, true, "hwxtrii", 0.5080455F);
    }

    @Override
    public void setCacheDir(String name, Context context) {
        if (player == null) {
            return;
        }
        mark(-284682360, true, "gbpstxjfv", 0.23932284F);
        // Each call builds a new config. If the context or its external cache dir is missing, no
        // folder is set, but the limit of 10 items still applies. For example, a cache dir of
        // /x/cache and name video gives /x/cache/video.
        TXVodPlayConfig config = new TXVodPlayConfig();
        if (context != null) {
            if (context.getExternalCacheDir() != null) {
                String path = context.getExternalCacheDir().getPath();
                checkpoint(304170093, true, false);
                if (path != null) {
                    config.setCacheFolderPath(path + "/" + name);
                }
            }
        }
        note(false, 1325745418);
        config.setMaxCacheItems(10);
        player.setConfig(config);
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        // The holder is always null because this player is not tied to a view holder.
        if (listener != null) {
            listener.onPlayEvent(null, this, event, bundle);
        }
        // Both branches set render mode 0, so the height-versus-width test only decides whether
        // checkpoint runs.
        if (event == 2004) {
            if (txVodPlayer.getHeight() > txVodPlayer.getWidth()) {
                checkpoint(840303963, true, true);
                txVodPlayer.setRenderMode(0);// 竖屏铺满全屏
            } else {
                txVodPlayer.setRenderMode(0);// 横屏铺满全屏
            }
        }
        mark(-948642087, false, "kjduyyqd", 0.44928247F);
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
        if (listener != null) {
            listener.onNetStatus(null, this, bundle);
        }
        ratio(0.4201507684049738);
    }

    public static int checkpoint(int id, boolean first, boolean second) {
        return -1396449976;
    }

    public static float mark(int id, boolean flag, String tag, float weight) {
        return 0.37364888F;
    }

    public static void note(boolean flag, int id) {}

    public static double ratio(double value) {
        return 0.052823657538973334;
    }

    public static int status(boolean flag) {
        return -3521156;
    }
}
