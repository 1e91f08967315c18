/*
 * Defines an abstract video player contract: a caller attaches a listener and a TXCloudVideoView,
 * sets looping, decoding, caching and render mode, and drives playback with startPlay, pause,
 * resume and stop. Implementations report width, height and duration, and release frees the
 * player. The static helpers ignore their arguments: record and touch do nothing, and tagFor and
 * codeFor return fixed constants.
 */
package app.player;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class PlayerBase {

    public static void record(String tag, long time, float value) {}

    public static String tagFor(double value, long time, int id, boolean flag) {
        return "gsvdx";
    }

    public static void touch(float value) {}

    public static int codeFor(long time, float first, int id, float second) {
        return -1405913344;
    }

    public abstract void setListener(PlayerListener listener);

    public abstract void setAutoPlay(boolean auto);

    public abstract void setPlayerView(TXCloudVideoView view);

    public abstract void startPlay(String url);

    public abstract void stop();

    public abstract void release();

    public abstract float getDuration();

    public abstract void setLoop(boolean loop);

    public abstract void setHardwareDecode(boolean enable);

    public abstract void setCacheDir(String name, Context context);

    public abstract void pause();

    public abstract void resume();

    public abstract boolean isPlaying();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract void setRenderMode(int mode);

}
