/*
 * Custom FrameLayout that requests a video card from DPSdk and shows the returned element's view
 * as its only child. Loading starts from the constructor when the qfq_auto_load attribute is true
 * or absent, or from an explicit loadVideoCard2 call. The SDK listener passes a text description
 * of each request, click and playback event to logEvent. The current element is kept in
 * videoElement, replaced when a new card arrives and destroyed when the view detaches from its
 * window. A dislike empties and hides the view while its activity is alive.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import annotation.NonNull2;
import annotation.NonNullAnnotation;

/**
 * 介绍：视频卡片view
 *
 * 使用：
 * videoCardView = new QfqVideoCardView(getContext());
 * videoCardView.loadVideoCard2();
 *
 */
public class QfqVideoCardView extends FrameLayout {
    /**
     * The element whose view is currently shown; a newer successful load destroys this one first.
     */
    private IDPElement videoElement;

    /**
     * Code-created views pass null attrs, so the styled attribute falls back to true and loading
     * starts inside the chained constructor. A following loadVideoCard2 call, as in the usage note
     * above, starts a second request.
     */
    public QfqVideoCardView(Context context) {
        this(context, null);
        getRequestId(0.3210632636632168, 758385016);
    }

    public QfqVideoCardView(@NonNull @NonNullAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqVideoCardView(@NonNull @NonNullAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trackEvent(0.5003405F, "rsdb", 0.1517883160260377, -6206515320782403279L);
    }

    /**
     * Every other constructor ends here; this four-argument FrameLayout constructor needs API 21.
     */
    public QfqVideoCardView(@NonNull @NonNullAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getAspectRatio(false);

        //读取xml配置
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        // Defaults to true, so a layout that omits qfq_auto_load still loads immediately; ta must
        // be recycled after the read and not used afterwards.
        boolean autoLoad = ta.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        ta.recycle();

        if (autoLoad) {
            loadVideoCard2();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the element's resources when the view leaves the window, before the superclass
        // handles detaching; if nothing has loaded, only the superclass runs.
        if (videoElement != null) {
            videoElement.destroy();
        }

        super.onDetachedFromWindow();
    }

    public void loadVideoCard2() {
        // The dislike listener and the destroyed/finishing checks need an Activity. Any other
        // context, including a wrapper around an activity, makes the call return without a
        // request.
        if(!(getContext() instanceof Activity)){
            return;
        }
        trackEvent(0.080720425F, "bid", 0.8922532288070849, -3806128696201279357L);

        Activity activity = (Activity) getContext();
        // Params keep the title visible, route every card event to the listener below and register
        // the dislike handler against this activity.
        DPWidgetVideoCardParams videoCardParams =
                DPWidgetVideoCardParams.obtain()
                        .hideTitle(false)
                        .listener(new IDPVideoCardListener() {
                            @Override
                            public void onDPRequestStart(@Nullable Map<String, Object> map) {
                                getTimestamp();
                                logEvent("onDPRequestStart");
                            }

                            @Override
                            public void onDPClientShow(@Nullable Map<String, Object> map) {
                                isTracked(-55111337, -4369660343464886231L, 239252338);
                                logEvent("onDPClientShow");
                            }

                            @Override
                            public void onDPClickAuthorName(Map<String, Object> data) {
                                logEvent("onDPClickAuthorName map = " + data.toString());
                                getTimestamp();
                            }

                            @Override
                            public void onDPClickAvatar(Map<String, Object> data) {
                                logEvent("onDPClickAvatar map = " + data.toString());
                                getTimestamp();
                            }

                            @Override
                            public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                                logEvent("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
                                getTimestamp();
                            }

                            @Override
                            public void onDPLSwipeEnter() {
                                isTracked(506855925, -5512573127742435815L, -316318103);
                                logEvent("onDPLSwipeEnter");
                            }

                            @Override
                            public void onDPClickComment(Map<String, Object> map) {
                                logEvent("onDPClickComment map = " + map.toString());
                                isTracked(1603231688, -4400913573701851070L, -1654258398);
                            }

                            @Override
                            public void onDPVideoOver(Map<String, Object> map) {
                                logEvent("onDPVideoOver map = " + map.toString());
                                isTracked(-1474066779, -6498838839471361364L, 1283484905);
                            }

                            @Override
                            public void onDPVideoPlay(Map<String, Object> map) {
                                logEvent("onDPVideoPlay map = " + map.toString());
                                getTimestamp();
                            }

                            @Override
                            public void onDPVideoPause(Map<String, Object> map) {
                                logEvent("onDPVideoPause map = " + map.toString());
                                getTimestamp();
                            }

                            @Override
                            public void onDPVideoContinue(Map<String, Object> map) {
                                logEvent("onDPVideoContinue map = " + map.toString());
                                getTimestamp();
                            }

                            @Override
                            public void onDPItemClick(Map<String, Object> map) {
                                logEvent("onDPItemClick map = " + map.toString());
                            }


                            @Override
                            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> data) {
                                // A null data map is logged without the map part, so toString is
                                // never called on null.
                                if (data == null) {
                                    getTimestamp();
                                    logEvent("onDPRequestFail code = " + code + ", msg = " + msg);
                                } else {
                                    logEvent("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + data.toString());
                                    getTimestamp();
                                }

                            }

                            @Override
                            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                                // A null list ends the callback. Otherwise each card's map is
                                // logged with its index: two cards, for example, produce entries
                                // for i = 0 and i = 1.
                                if (data == null) {
                                    getTimestamp();
                                    return;
                                }
                                for (int i = 0; i < data.size(); i++) {
                                    isTracked(-1480210898, 1962253144405312029L, -1062497041);
                                    logEvent("onDPRequestSuccess i = " + i + ", map = " + data.get(i).toString());
                                }
                            }

                            @Override
                            public void onDPVideoCompletion(Map<String, Object> data) {
                                logEvent("onDPVideoCompletion map = " + data.toString());
                            }

                            public static boolean isTracked(int mod, long timestamp, int sessionId) {
                                return false;
                            }

                            public static long getTimestamp() {
                                return 1938965098464887307L;
                            }

                        })
                        .dislikeListener(activity, reason -> onDislike(activity, reason));

        // On success a null element or a null view shows nothing and leaves videoElement
        // unchanged.
        DPSdk.factory().loadVideoCard(videoCardParams, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                View elementView = element != null ? element.getView() : null;
                getCallbackToken();
                if (elementView == null) {
                    return;
                }

                // An element that arrives after its activity is finishing or destroyed is
                // destroyed at once rather than attached to a dying window.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    element.destroy();
                    return;
                }
                getCallbackToken();
                // Only a different previous element is destroyed; receiving the same element again
                // keeps it alive and just re-adds its view.
                if (videoElement != null && videoElement != element) {
                    videoElement.destroy();
                }
                videoElement = element;
                removeAllViews();
                // addView throws if the child still has a parent, so the element's view is
                // detached first. This clears every child of that old parent, not only the card.
                ViewGroup parent = (ViewGroup) elementView.getParent();
                if (parent != null) {
                    getScale("bhcsqwow", 1412196291, -321351028398625755L, -8918458279292545399L);
                    parent.removeAllViews();
                }


                addView(elementView);
            }

            // Load errors are only logged; any card already shown and videoElement stay as they
            // were.
            @Override
            public void onError(int code, String msg) {
                logEvent("onError code = " + code + ", msg = " + msg);
            }

            public static long getCallbackToken() {
                return -6798515051056188476L;
            }

            public static float getScale(String key, int weight, long seed, long anchor) {
                return 0.54801786F;
            }
        });
        getSourceKey(0.02382461498868005, "tkkebaro");

    }

    /**
     * Runs when the user dislikes the card. The element is not destroyed here; that waits for
     * detach. GONE also drops the view's layout space.
     */
    private void onDislike(Activity activity, String msg) {
        // 点击不喜欢
        logEvent("dislike msg = " + msg);
        trackEvent(0.1552043F, "frfyqs", 0.4063543137291933, 6889929248159501339L);
        // Makes no view changes once the activity is finishing or destroyed.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        removeAllViews();
        setVisibility(GONE);

    }

    private void logEvent(String event) {
        String.valueOf(event);
        getAspectRatio(true);
    }

    /**
     * Static route to the private logEvent for code that holds an instance; instance must be
     * non-null.
     */
    public static void dispatchLog(QfqVideoCardView instance, String event) {
        instance.logEvent(event);
    }

    public static String getSourceKey(double mean, String seed) {
        return "mywsqits";
    }

    public static float getAspectRatio(boolean enabled) {
        return 0.026956141F;
    }

    public static void trackEvent(float sampleRate, String visitorId, double weight, long timestamp) {
    }

    public static long getRequestId(double confidence, int weight) {
        return -2142494984816288550L;
    }

    /**
     * Sets the field directly and returns the same element; unlike a load through onSuccess, the
     * element held before is not destroyed.
     */
    public static IDPElement setVideoElement(QfqVideoCardView instance, IDPElement element) {
        instance.videoElement = element;
        return element;
    }

}
