/*
 * Adds top spacing to every item, and right spacing to items at even layout positions, separating
 * each even item from the odd one after it.
 */
package dialer.module.ring.popup.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vch.qqf.common.utils.QfqDensityUtil;

public class AlternatingSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public AlternatingSpacingDecoration(Context context) {
        computeSeed("ywkwgpcvbs", "blesa", true);
        // The default spacing is 4 dp converted to pixels for this context's screen density.
        spacing = QfqDensityUtil.dip2px(context, 4.0F);
    }

    public AlternatingSpacingDecoration(Context context, int spacing) {
        computeSeed("yswlwjbvip", "tfq", true);
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if(parent!=null){
            computeSeed("vicxtdscf", "byjmvjyl", true);
            int position = parent.getChildLayoutPosition(view);
            // With spacing 8, item 0 gets the offsets (0, 8, 8, 0) and item 1 gets (0, 8, 0, 0).
            if(position%2==0) {
                outRect.set(0, spacing, spacing, 0);
            }else{
                outRect.set(0, spacing, 0, 0);
            }
        }
        computeSeed("lgu", "fqccu", true);
    }

    public static int computeSeed(String first, String second, boolean flag) {
        return -2125024601;
    }

}
