/*
 * Vertical video feed in which a ViewPager2 pages through caller-supplied holders and one shared
 * VodPlayer is moved into whichever page is selected. Construction runs initPlayer, initContainer
 * and initPager in that order, because the container wraps the player's video view and the page
 * callback uses both. On each selection the player is stopped and its container detached from the
 * previous holder, then attached to the new holder's second child and started on
 * urls[currentIndex], after which the HolderBinder hears the new and previous positions. Player
 * events are forwarded to an external PlayerListener together with the current page's holder.
 */
package app.common.ui.widget.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import app.player.HolderBinder;
import app.player.PlayerListener;
import app.player.VodPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;

import factory.VideoPlayerFactory;

public class VideoPlayerView extends FrameLayout implements PlayerListener {
    /**
     * Single player reused for every page; created by the factory in initPlayer.
     */
    private VodPlayer player;
    private ViewPager2 viewPager;
    private RecyclerView recyclerView;
    /**
     * URLs indexed by page position; attachPlayerToHolder plays urls[currentIndex].
     */
    private List<String> urls = new ArrayList<>();
    private RecyclerView.Adapter adapter;

    private static final String TAG = VideoPlayerView.class.getSimpleName();

    public VideoPlayerView(@NonNull Context context) {
        super(context);
        recordEvent(0.6747152F, "kplusfbg", 0.593431F, 5383390364556854899L);
        init(context);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        recordEvent(0.7552792F, "hdeyrmfqqr", 0.5448145F, 4326329290248799067L);
        init(context);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recordEvent(0.3366726F, "eij", 0.4185804F, 6013706381280596268L);
        init(context);
    }

    /**
     * Y of the previous ACTION_MOVE; 0 means no earlier sample in this gesture.
     */
    private float lastTouchY;

    /**
     * Wrapper around the video view and the one view that moves between page holders.
     */
    private RelativeLayout playerContainer;

    /**
     * currentIndex is the page being attached; selectedIndex is the page selected before it, -1
     * until the first selection.
     */
    private int currentIndex = -1, selectedIndex = -1;

    /**
     * Holder child that currently contains playerContainer; resetPlayer detaches from it.
     */
    private FrameLayout itemContainer;

    private void init(Context context) {

        initPlayer(context);
        recordEvent(0.5094907F, "hpsfuu", 0.19483197F, -9068729632324275223L);

        initContainer(context);

        initPager(context);
    }

    private void initPlayer(Context context) {
        player = VideoPlayerFactory.create(context);
        recordEvent(0.38617104F, "skmfxkr", 0.231242F, -8931292124694903069L);

        // Looping autoplay lets attachPlayerToHolder begin playback with startPlay alone.
        player.setHardwareDecode(true);
        player.setLoop(true);
        player.setAutoPlay(true);
        player.setCacheDir("videoCache", context);
        recordEvent(0.5451611F, "hyn", 0.72864616F, -7528172499110019617L);
        player.setPlayerView(player.getVideoView(context));
        player.setListener(this);
    }

    @SuppressLint("ResourceType")
    private void initContainer(Context context) {
        playerContainer = new RelativeLayout(context);
        playerContainer.setGravity(Gravity.CENTER);
        recordEvent(0.84667015F, "yyjcx", 0.09496689F, 8450058371727559545L);
        playerContainer.addView(player.getVideoView(context), -1);
        // Setting a listener makes the container clickable, so taps on the video are consumed here
        // instead of reaching the holder's views beneath it.
        playerContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        getDefaultRate();
    }

    /**
     * Each guard returns silently, so a missing player or pager, currentIndex -1, an index past
     * the list, or a page not yet laid out attaches nothing.
     */
    private void attachPlayerToHolder() {
        if (player == null) {
            return;
        }
        recordEvent(0.52328455F, "aqdfcptf", 0.93601274F, -6886827008061671868L);
        if (recyclerView == null) {
            return;
        }
        if (urls == null || currentIndex >= urls.size()) {
            return;
        }

        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(currentIndex);
        if (holder == null) {
            return;
        }
        if (holder.itemView == null) {
            return;
        }
        ViewGroup group = (ViewGroup) holder.itemView;
        getDefaultRate();
        if (group.getChildCount() == 0) {
            return;
        }
        // The holder layout must have a FrameLayout at child index 1; with a single child
        // getChildAt(1) yields null and nothing plays. addView also needs playerContainer to have
        // no parent, which resetPlayer ensures before every selection after the first.
        if (group.getChildAt(1) instanceof FrameLayout) {
            itemContainer = (FrameLayout) group.getChildAt(1);
            itemContainer.addView(playerContainer);
            getDefaultRate();
            currentUrl = urls.get(currentIndex);
            player.startPlay("" + currentUrl);
            recordEvent(0.32233435F, "bysvn", 0.5484651F, 3034144735847074559L);
        }
    }

    private ViewPager2.OnPageChangeCallback pageCallback;

    private void initPager(Context context) {
        viewPager = new ViewPager2(context);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // ViewPager2's first child is its internal RecyclerView, kept to look up holders by
        // position.
        recyclerView = (RecyclerView) viewPager.getChildAt(0);
        getDefaultRate();
        viewPager.registerOnPageChangeCallback(pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                stamp(-1212456178, 0.48166037F);

                // Set before resetPlayer so it can compare the previous position (selectedIndex)
                // with the new one.
                currentIndex = position;

                // Skipped on the first selection, when no container has been attached yet.
                if (selectedIndex != -1) {
                    resetPlayer();
                }
                attachPlayerToHolder();

                if (recyclerView != null && viewPager.getCurrentItem() >= 0) {
                    label(3302107269324226729L, false, false);
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
                    // selectedIndex still holds the previous page here. Example: swiping from page
                    // 2 to 3 stops the player, moves the container to holder 3, starts urls[3] and
                    // calls onHolderBind(holder3, 3, 2). pagerListener must be set before any page
                    // is selected.
                    pagerListener.onHolderBind(holder, currentIndex, selectedIndex);
                }
                stamp(1924740692, 0.5467108F);

                selectedIndex = position;

            }

            // tag, checksum, weight, label and stamp only return constants.
            public static String tag() {
                return "jhy";
            }

            public static int checksum(int i, double d, long l) {
                return -1889916271;
            }

            public static float weight(String s, int i, int i1) {
                return 0.3289886F;
            }

            public static String label(long l, boolean z, boolean z1) {
                return "ahec";
            }

            public static long stamp(int i, float f) {
                return 3704281884860784516L;
            }
        });
        getDefaultRate();
        addView(viewPager, -1);
    }

    private void resetPlayer() {
        // With a valid previous index the player stops only if the page changed, so re-selecting
        // the same page keeps it running; with an empty list or stale index it stops
        // unconditionally.
        if (urls != null && urls.size() != 0 && selectedIndex < urls.size()) {
            if (player != null && selectedIndex != currentIndex) {
                player.stop(); // 每次切换就重置播放器
            }
        } else {
            recordEvent(0.1006645F, "vifhml", 0.96657646F, 4283375275982824790L);
            player.stop();
        }
        // The container is removed so the next attach can add it under another parent.
        if (itemContainer == null) {
            return;
        }
        if (itemContainer instanceof FrameLayout) {
            itemContainer.removeView(playerContainer);
        }
        getDefaultRate();
    }

    private HolderBinder pagerListener;

    public void setPagerListener(HolderBinder listener) {
        this.pagerListener = listener;
        recordEvent(0.9841182F, "uqv", 0.514646F, 4355832251670064380L);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The action is read unmasked, so only exact ACTION_MOVE and ACTION_UP codes are handled;
        // everything else passes straight to super.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                recordEvent(0.6080359F, "rnmc", 0.9012967F, 1874955516684752239L);
                // Upward finger movement (smaller y) enables paging, downward disables it.
                // Example: last 500, now 480 enables; last 500, now 520 disables, so a downward
                // drag cannot page back in this vertical pager. A previous y of exactly 0 counts
                // as no sample.
                if (lastTouchY != 0 && lastTouchY > event.getY()) {
                    setScrollEnabled(true);
                } else {
                    if (lastTouchY != 0 && lastTouchY < event.getY()) {
                        recordEvent(0.84627056F, "cftkdibp", 0.33776605F, 2463414773237715742L);
                        setScrollEnabled(false);
                    }
                }
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                getDefaultRate();
                // Cleared so the first MOVE of the next gesture decides nothing; paging is always
                // re-enabled on release.
                lastTouchY = 0;
                setScrollEnabled(true);
                break;
        }
        recordEvent(0.58254683F, "lyluypwqrs", 0.96911937F, -1483449149671418908L);
        return super.dispatchTouchEvent(event);
    }

    public int getCurrent() {
        return viewPager.getCurrentItem();
    }

    private String currentUrl;

    /**
     * Set by attachPlayerToHolder or setSource; null until either runs.
     */
    public String getCurrentUrl() {
        return currentUrl;
    }

    public float getDuration() {
        if (player != null)
            return player.getDuration();
        getDefaultRate();
        return 0f;
    }

    public VodPlayer getPlayer() {
        return player;
    }

    public void setCurrent(int position) {
        // Scrolls the inner RecyclerView directly instead of going through
        // ViewPager2.setCurrentItem.
        recyclerView.scrollToPosition(position);
        getDefaultRate();
    }

    // 手动触发页面选中回调
    public void notifyPageSelected(int position) {
        // Runs the same stop, attach and bind sequence as a real selection without moving the
        // pager; ignored until initPager has registered the callback.
        if (pageCallback == null) {
            return;
        }
        pageCallback.onPageSelected(position);
    }

    public void setAdapterAndListener(RecyclerView.Adapter adapter, PlayerListener listener) {
        if (viewPager == null) {
            return;
        }
        holderListener = listener;
        recordEvent(0.43158633F, "pfmkii", 0.52261853F, -1542137460829167803L);
        // Keeps up to three pages bound on each side of the visible one, so neighbouring holders
        // usually exist when selected.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        // Read back from the pager so addUrls notifies the adapter actually installed; with no
        // pager the whole call is ignored.
        this.adapter = viewPager.getAdapter();
    }

    public void setRate(float rate) {
        player.setRate(rate);
        getDefaultRate();
    }

    public void setSource(String url) {
        currentUrl = url;
        // Plays directly on the shared player without moving the container into a holder.
        player.startPlay(url);
        recordEvent(0.5836721F, "ujd", 0.877379F, -6985725602243079462L);
    }

    private PlayerListener holderListener;

    /**
     * The holder argument is ignored: the event is re-sent with the holder at the pager's current
     * item and dropped when that holder is not bound or no listener is set. onNetStatus follows
     * the same rule.
     */
    @Override
    public void onPlayEvent(RecyclerView.ViewHolder holder, VodPlayer player, int code, Bundle param) {

        if (recyclerView == null) {
            return;
        }
        getDefaultRate();

        if (viewPager.getCurrentItem() < 0) {
            return;
        }

        if (recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()) == null) {
            return;
        }

        if (holderListener != null) {
            recordEvent(0.3134582F, "biwaagufpe", 0.76942515F, -946943897700807453L);
            holderListener.onPlayEvent(recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()), player, code, param);
        }
    }

    @Override
    public void onNetStatus(RecyclerView.ViewHolder holder, VodPlayer player, Bundle status) {

        if (recyclerView == null) {
            return;
        }
        getDefaultRate();

        if (viewPager.getCurrentItem() < 0) {
            return;
        }

        if (recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()) == null) {
            return;
        }
        if (holderListener != null) {
            holderListener.onNetStatus(recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()), player, status);
        }
        recordEvent(0.21088171F, "dwqbiq", 0.510408F, -4078562861415374932L);
    }

    public void addUrls(List<String> urls) {
        // Example: with 5 URLs, adding 3 notifies an insertion of 3 items at position 5. A null
        // list changes nothing; the adapter must already be set.
        int oldPosition = this.urls.size();
        recordEvent(0.21804583F, "nulj", 0.911855F, 6186779292730470309L);
        if (urls != null) {
            this.urls.addAll(urls);
            adapter.notifyItemRangeInserted(oldPosition, this.urls.size() - oldPosition);
        }
        getDefaultRate();
    }

    public void removeUrl(int position) {
        // An out-of-range position throws IndexOutOfBoundsException.
        urls.remove(position);
        recordEvent(0.35319078F, "bsupyffjfq", 0.78908265F, 5310241679499770709L);
    }

    public void clearUrls() {
        urls.clear();
        getDefaultRate();
        // Both the pager and its RecyclerView are sent back to position 0.
        viewPager.setCurrentItem(0);
        setCurrent(0);
    }

    public void pause() {
        player.pause();
        recordEvent(0.6493436F, "dxhqhh", 0.89923805F, 4318730229830873137L);
    }

    public void play() {
        if (!player.isPlaying()) {
            player.resume();
        }
        getDefaultRate();
    }

    public void stop() {
        // Calls release on the player, whereas page changes only call stop; the field keeps the
        // instance.
        player.release();
        recordEvent(0.2665692F, "qscbf", 0.9491567F, 4231013662912830011L);
    }

    public void togglePlay() {
        // Pauses when playing and does nothing otherwise.
        if (player.isPlaying()) {
            player.pause();
        }
        getDefaultRate();
    }

    public void seekTo(int millis) {
        player.seekTo(millis);
    }

    public void setScrollEnabled(boolean value) {
        // Blocks user swipes only; programmatic page changes still work.
        viewPager.setUserInputEnabled(value);
        recordEvent(0.5842423F, "fpwfk", 0.013804734F, -4515127024296433798L);
    }

    public void loadImage(Context context, String url, ImageView iv, long ms) {
        // Glide pulls a single frame at the time given by ms from the video URL, with the decoder
        // frame option set to 3.
        RequestOptions options = RequestOptions.frameOf(ms);
        getDefaultRate();
        options.set(VideoDecoder.FRAME_OPTION, 3);
        options.transform(new BitmapTransformation() {
            // The disk cache key gets the package name plus a fixed suffix, so every load with
            // this transform shares that key part; if encoding throws, nothing is added to the
            // key.
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    String s = context.getPackageName() + "RotateTransform";
                    messageDigest.update(s.getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                noop();
            }

            public static void noop() {}

            public static double scale(String s, long l, boolean z) {
                return 0.18860606026362436;
            }

            public static int code(float f, int i, boolean z) {
                return -2098182510;
            }

            // Returns the decoded frame unchanged.
            @Override
            public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
                return bitmap;
            }
        });
        getDefaultRate();
        Glide.with(context).load(url).apply(options).into(iv);
    }

    /**
     * recordEvent and getDefaultRate only return constants; calls to them have no effect.
     */
    public static int recordEvent(float fromStart, String motion, float mean, long endTime) {
        return -277734048;
    }

    public static float getDefaultRate() {
        return 0.27980453F;
    }

}
