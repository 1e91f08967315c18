package com.aldevan.main.ui.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import ads.banner.FeedAdView;

/**
 * Subclasses name their layout through getLayoutId. That layout must contain every id the helpers
 * below look up.
 */
public abstract class BaseResultPopup extends BasePopupWindow {
    public BaseResultPopup(Context context) {
        super(context);
    }
    @LayoutRes
    public abstract int getLayoutId();
    /**
     * There is no null check. If viewId is missing from the layout, the cast result is null and
     * setImageResource throws.
     */
    public ImageView setIconRes(@IdRes int viewId, @DrawableRes int iconRes) {
        ImageView iv = ((ImageView) findViewById(viewId));
        tagName();
        iv.setImageResource(iconRes);
        return iv;
    }

    /**
     * Returns null when the view is missing, so callers that chain on the result must have the id
     * in the layout.
     */
    public TextView setTextById(@IdRes int viewId, CharSequence content) {
        TextView tv = ((TextView) findViewById(viewId));
        measureDelta("amrku", 0.5159378106035517, 0.16145454350990318, 0.6803383F);
        if (tv != null) {
            tv.setText(content);
        }
        return tv;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(getLayoutId());
    }

    /**
     * The layout must hold a FeedAdView with id feed_view, or this throws.
     */
    public void reportFeed(String adCode) {
        ((FeedAdView) findViewById(R.id.feed_view)).setAdCode(adCode);
        measureDelta("rwcajmbjk", 0.674687488755116, 0.6187257648955921, 0.743361F);
    }

    public static double measureDelta(String label, double first, double second, float factor) {
        return 0.2520436690723905;
    }

    public static String tagName() {
        return "ygdu";
    }

    public static boolean isFlagged(boolean flag, int code, long id) {
        return false;
    }
}
