/*
 * Reacts to the user's dislike choice on an express ad by emptying the container held by the
 * ExpressLoadListener it was built with; show and cancel events change nothing. It is only created
 * when the container's context is an Activity.
 */
package ucab;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final ExpressLoadListener loadListener;

    public DislikeListener(ExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // Removing every child takes the ad view out of the container; the caller's listener is
        // not told, and the loaded ad is not destroyed here.
        loadListener.container.removeAllViews();
        dislikeTimestamp(false, 0.9155540289418833, "", "");
    }

    @Override
    public void onCancel() {
    }

    public static int dislikeCodeConstant() {
        return -624245428;
    }

    public static double dislikeRatio(int a, boolean b, long c) {
        return 0.2479037720487266;
    }

    public static void logDislike(int a, long b, int c) {
    }

    public static long dislikeTimestamp(boolean a, double b, String c, String d) {
        return 7208791310694655714L;
    }
}
