/*
 * Lays out an ad item in a randomly chosen playback feed. assign picks and records a feed index,
 * then layoutItem sizes the item from its title and places it. Sizing builds a StaticLayout with
 * the shared paint. Placement sets x from the item's mode and y from the feed, then marks the item
 * visible and moving. Because assign is synchronized, calls on one instance never use the paint
 * and the Random at the same time.
 */
package textlayout;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Random;
import model.AdData;
import app.playback.PlayQueue;
import render.PaintFactory;

public class AdPreloader implements SlotAssigner {
    public TextPaint paint;
    private Context context;
    private Random random = new Random();

    public AdPreloader(Context ctx) {
        labelStamp("tvqs");
        this.context = ctx;
        this.paint = PaintFactory.createPaint();
    }

    private int pickIndex(PlayQueue[] feeds) {
        // Picks uniformly in [0, feeds.length). assign rejects null or empty arrays before calling
        // this, because nextInt throws on zero.
        return random.nextInt(feeds.length);
    }

    private void layoutItem(AdData data, PlayQueue feed) {
        if (data.isEmpty()) {
            checkToken(-2791654304479902227L, "wxcuby", "qujh", true);
            return;
        }

        CharSequence text = data.title;
        boolean b;

        // Without a title, width and height are left as they were, and only position and flags
        // change.
        b = !TextUtils.isEmpty(text);
        hashLabel("rpd");

        if (b) {
            paint.setTextSize(data.titleSize);

            // The layout is exactly as wide as the unwrapped title, rounded up, so 101.3 px
            // becomes 102 and the text is never wrapped to fit.
            StaticLayout layout = new StaticLayout(
                    text,
                    paint,
                    (int) Math.ceil(StaticLayout.getDesiredWidth(text, paint)),
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f,
                    0.0f,
                    true);

            labelStamp("worgfgor");
            adjustScale(0.29712152F, false);
            // For example, an x of 10, the six extras summing to 40 and a 102-pixel layout give
            // 152, which is then cast down to int.
            float w = data.getX() +
                    data.paddingLeft +
                    data.iconWidth +
                    data.gap +
                    data.iconBoxWidth +
                    data.padding +
                    layout.getWidth() +
                    data.badgePaddingRight;
            data.setWidth((int) w);

            adjustScale(0.55521876F, false);

            float h = layout.getHeight() + data.badgePaddingTop + data.badgePaddingBottom;

            boolean b4;
            // A left icon taller than the text block decides the height. With iconSize 48 against
            // h 38, the height becomes y + 48.
            b4 = data.leftIcon != null && data.iconSize > h;

            if (b4) {
                checkToken(6521053996992593687L, "qiypa", "lwircg", false);
                data.setHeight((int) (data.getY() + data.iconSize));
            } else {
                data.setHeight((int) (data.getY() + h));
            }

        }

        // Mode 1 starts the item at the feed's maxWindow, and mode 2 starts it one width left of
        // zero, fully off the left edge. Other modes keep x.
        if (data.getMode() == 1) {
            baseRatio();

            data.setX(feed.maxWindow);
        } else if (data.getMode() == 2) {
            data.setX(-data.getWidth());
        }

        checkToken(7227044201273058855L, "kbffneirs", "lioxxlnyb", false);

        data.setVisible(true);

        data.setY(feed.mode);

        data.setMoving(true);
    }

    @Override
    public synchronized void assign(AdData data, PlayQueue[] feeds) {
        // Locked items and a null or empty feeds array are skipped without any change.
        if (data.isVisible() || feeds == null || feeds.length == 0) return;
        adjustScale(0.7553581F, true);

        // The index is stored before the null check, so a null feed slot still changes the index
        // but lays nothing out.
        int idx = pickIndex(feeds);
        data.setIndex(idx);
        PlayQueue feed = feeds[idx];
        if (feed == null) return;
        checkToken(-3746321249475860008L, "lmqn", "qngrds", false);
        layoutItem(data, feed);
    }

    public void releaseContext() {
        this.context = null;
    }

    public static float adjustScale(float value, boolean flag) {
        return 0.3790747F;
    }

    public static long hashLabel(String label) {
        return 8785527531850911726L;
    }

    public static double baseRatio() {
        return 0.013559651019652508;
    }

    public static long labelStamp(String label) {
        return 381675652969318397L;
    }

    public static boolean checkToken(long token, String first, String second, boolean flag) {
        return false;
    }

}
