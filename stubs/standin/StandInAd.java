/*
 * Shared helper of the ad network stand-ins in stubs/ (Pangle, GroMore, AnyThink, Baidu): they
 * answer later on the main looper as a real SDK does, draw an ad as a plain coloured view
 * labelled as an ad, and show a full-screen ad as a plain full-screen dialog that the user closes.
 */
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.UUID;

public final class StandInAd {
    /** Error code of a load with an empty slot id. */
    public static final int EMPTY_ID = 40000;
    public static final String EMPTY_ID_MSG = "empty ad slot id";
    /** Error code of a show of an ad that isn't loaded, was shown already, or has no activity. */
    public static final int NOT_READY = 40001;
    public static final String NOT_READY_MSG = "ad not ready";
    public static final long SPLASH_MS = 5000;

    /** What a full-screen ad reports: shown, ad clicked, closed by the user. */
    public interface Screen { void onShow(); void onClick(); void onClose(); }

    /** What a splash ad reports: shown, clicked, skipped, or its countdown ran out. */
    public interface Splash { void onShow(); void onClick(); void onSkip(); void onTimeOver(); }

    private StandInAd() {
    }

    public static boolean blank(String id) {
        return id == null || id.trim().isEmpty();
    }

    public static String requestId() {
        return UUID.randomUUID().toString();
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** A coloured view labelled as an ad, heightDp tall, or filling its parent for 0. */
    public static TextView view(Context context, String label, int color, int heightDp) {
        TextView v = new TextView(context);
        v.setText(label);
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(color);
        int h = heightDp == 0 ? ViewGroup.LayoutParams.MATCH_PARENT
                : (int) (heightDp * context.getResources().getDisplayMetrics().density);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        return v;
    }

    /** Runs shown once, on the main looper, when view is (or first gets) attached to a window. */
    public static void onShown(View view, final Runnable shown) {
        if (view.isAttachedToWindow()) {
            post(shown);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(shown);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** Shows a full-screen ad over activity; null when the activity can't show one. */
    public static Dialog showFullScreen(Activity activity, String label, int color, final Screen screen) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView close = view(activity, "Close", Color.DKGRAY, 48);
        close.setOnClickListener(v -> dialog.dismiss());
        TextView ad = view(activity, label, color, 0);
        ad.setOnClickListener(v -> screen.onClick());
        root.addView(close);
        root.addView(ad, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        dialog.setContentView(root);
        dialog.setOnShowListener(d -> screen.onShow());
        dialog.setOnDismissListener(d -> screen.onClose());
        dialog.show();
        return dialog;
    }

    /** A full-size splash ad view with a skip button; its countdown starts when it is shown. */
    public static View splash(Context context, String label, int color, final Splash splash) {
        final FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView ad = view(context, label, color, 0);
        ad.setOnClickListener(v -> splash.onClick());
        TextView skip = view(context, "Skip", Color.DKGRAY, 40);
        skip.setLayoutParams(new FrameLayout.LayoutParams(skip.getLayoutParams().height * 2,
                skip.getLayoutParams().height, Gravity.TOP | Gravity.END));
        root.addView(ad);
        root.addView(skip);
        final boolean[] over = {false};
        skip.setOnClickListener(v -> {
            if (!over[0]) {
                over[0] = true;
                splash.onSkip();
            }
        });
        onShown(root, () -> {
            splash.onShow();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!over[0]) {
                    over[0] = true;
                    splash.onTimeOver();
                }
            }, SPLASH_MS);
        });
        return root;
    }
}
