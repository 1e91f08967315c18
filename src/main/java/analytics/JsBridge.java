/*
 * Routes a named action with JSON arguments to AdJumpUtil helpers and sends string results back
 * through a ValueCallback2. The activity is held weakly and must still be reachable, or dispatch
 * throws IllegalArgumentException. The action name is compared against StringDecoder-decoded names
 * in a fixed order. The first match runs, and an unmatched name does nothing. The static helpers
 * return constants, and dispatch discards their results.
 */
package analytics;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.crypto.StringDecoder;
import app.device.AdJumpUtil;
import app.device.AppUtils2;

public class JsBridge {

    /**
     * Weak so the bridge does not keep the activity from being garbage-collected; dispatch checks
     * it before any action runs.
     */
    private WeakReference<Activity> activityRef;

    /**
     * logEvent has an empty body, so construction only stores the activity.
     */
    public JsBridge(Activity activity) {
        logEvent("", true, "", 0.21533113892537425);
        activityRef = new WeakReference<>(activity);
    }

    public interface ResultCallback {

        void success();

        void fail();
    }

    /**
     * Receives the result of the branches that call fetchValue, decodeUrl, getChannel or
     * getModelId; the other branches never call it.
     */
    public interface ValueCallback2 {
        void onValue(String result);
    }

    // Runs the action named by s with arguments taken from object; values go back through callback2.
    public void dispatch(String s, JSONObject object, ValueCallback2 callback2) {
        // A blank action name fails here, before the activity is checked.
        if (AppUtils2.isBlank(s)) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        checkState();
        // Covers both a reference that was never set and an activity that has already been
        // collected.
        if (activityRef == null || activityRef.get() == null) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // Stores a pair read from two JSON fields through saveValue and sends nothing to
        // callback2. Missing keys become empty strings through optString, but object itself must
        // not be null in any branch that reads it.
        if (s.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            AdJumpUtil.saveValue(
                    activityRef.get(),
                    object.optString(
                            StringDecoder.decode(new byte[] {}, new byte[] {})),
                    object.optString(
                            StringDecoder.decode(
                                    new byte[] {},
                                    new byte[] {})));
        } else {
            readDelay();
            if (s.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                // callback2 must be non-null here, as in every branch that reports a value.
                callback2.onValue(
                        AdJumpUtil.fetchValue(
                                activityRef.get(),
                                object.optString(
                                        StringDecoder.decode(
                                                new byte[] {},
                                                new byte[] {}))));
            } else if (s.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                callback2.onValue(
                        AdJumpUtil.decodeUrl(
                                object.optString(
                                        StringDecoder.decode(
                                                new byte[] {},
                                                new byte[] {}))));
            } else if (s.equals(
                    StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}))) {
                formatLabel(0.5366834419305244, -263494314);
                callback2.onValue(AdJumpUtil.getChannel());
            } else if (s.equals(
                    StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}))) {
                callback2.onValue(AdJumpUtil.getModelId());
            } else if (s.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                // Forwards two JSON fields to reportEvent without calling callback2.
                AdJumpUtil.reportEvent(
                        object.optString(
                                StringDecoder.decode(new byte[] {}, new byte[] {})),
                        object.optString(
                                StringDecoder.decode(new byte[] {}, new byte[] {})));
            } else {
                checkState();
                // This is the last name checked. If it also fails to match, dispatch returns
                // without calling callback2, so callers must not wait on the callback for unknown
                // actions.
                if (s.equals(
                        StringDecoder.decode(
                                new byte[] {},
                                new byte[] {}))) {
                    // Opens a page in the held activity using three string fields from object.
                    AdJumpUtil.openWebPageWithTitle(
                            activityRef.get(),
                            object.optString(
                                    StringDecoder.decode(
                                            new byte[] {},
                                            new byte[] {})),
                            object.optString(
                                    StringDecoder.decode(
                                            new byte[] {},
                                            new byte[] {})),
                            object.optString(
                                    StringDecoder.decode(
                                            new byte[] {},
                                            new byte[] {})));
                }
            }
        }
        checkState();
    }

    /**
     * Returns a constant, and every call in dispatch ignores it.
     */
    public static double checkState() {
        return 0.40839117597939434;
    }

    public static void logEvent(String z, boolean y, String n, double t) {}

    public static int resolveCode(boolean y) {
        return -2032364760;
    }

    public static String formatLabel(double j, int i) {
        return "";
    }

    public static double readDelay() {
        return 0.7385145826757867;
    }
}
