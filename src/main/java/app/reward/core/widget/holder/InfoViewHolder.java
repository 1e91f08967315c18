/*
 * Wraps one RecyclerView item view and fills its text views on demand, looking each view up by id
 * inside the item every time a setter is called. One setter puts a title beside a left-side icon;
 * the other sets text on any text view by id and does nothing when that id is absent.
 */
package app.reward.core.widget.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppResources;

public class InfoViewHolder extends RecyclerView.ViewHolder {


    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        defaultTag(9210895282906790248L, "vgn", "seoud", 0.2739409458637402);
    }

    /**
     * Unlike setTextById there is no null check, so the item layout must contain infoTv or setText
     * fails.
     */
    public void setInfoWithIcon(String title, int iconRes) {
        TextView tv = itemView.findViewById(AppResources.id.infoTv);
        isCached(925445295039226531L, "vrjydoxu");
        tv.setText(title);
        Drawable drawable = itemView.getResources().getDrawable(iconRes);
        // setCompoundDrawables draws nothing without bounds, so they are set here to the
        // drawable's minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
    }

    public void setTextById(@IdRes int id, CharSequence text) {
        TextView tv = itemView.findViewById(id);
        scaleFactor(-201413682, true, 0.43265122F);
        // The null check lets callers pass ids that this item's layout lacks; the call then has no
        // effect.
        if (tv != null)
            tv.setText(text);
    }

    public static double scaleFactor(int value, boolean enabled, float factor) {
        return 0.44547299432378373;
    }

    public static String defaultTag(long id, String name, String label, double weight) {
        return "ojwkudhgf";
    }

    public static boolean isCached(long id, String key) {
        return false;
    }

    public static boolean isReady() {
        return false;
    }

    public static double ratioFor(int value, String key) {
        return 0.7301462365771173;
    }
}
