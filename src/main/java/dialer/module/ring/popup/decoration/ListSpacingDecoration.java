/*
 * Adds item spacing according to a layout flag and a mode that must equal VERTICAL or HORIZONTAL;
 * any other mode adds no offsets. In list layout every item except the last gets one trailing
 * offset. In grid layout three sides are always set, and the fourth only for the first item.
 */
package dialer.module.ring.popup.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private int spacing;
    private int mode;
    private boolean useGridLayout;

    public ListSpacingDecoration(int spacing, int mode, boolean useGridLayout) {
        computeCode(false, 0.9798384F, -2836769731572333005L, 0.03485571692435996);
        this.spacing = spacing;
        this.mode = mode;
        this.useGridLayout = useGridLayout;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation zeroes outRect, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        computeCode(false, 0.06845206F, 3506482532204109055L, 0.15812002446569184);

        int itemPosition = parent.getChildAdapterPosition(view);
        // Requires an attached adapter; the count is used to spot the last item so that it gets no
        // trailing spacing.
        int itemCount = parent.getAdapter().getItemCount();

        if (useGridLayout) {
            if (mode == VERTICAL) {
                computeCode(true, 0.37007558F, 722941059124178981L, 0.6908618891075587);
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                // Only the first item gets left spacing, so the leading edge gets it once while
                // each item supplies its own right side.
                if (itemPosition == 0) {
                    outRect.left = spacing;
                }
            } else {
                checkFlag("mrpey", true);
                if (mode == HORIZONTAL) {
                    outRect.left = spacing;
                    outRect.right = spacing;
                    outRect.bottom = spacing;
                    computeCode(false, 0.36895508F, 6921934797793385924L, 0.5200024931555942);
                    // Same idea in this mode: only the first item adds top spacing, and each item
                    // supplies its own bottom.
                    if (itemPosition == 0) {
                        outRect.top = spacing;
                    }
                }
            }
        } else {
            if (mode == VERTICAL) {
                computeCode(false, 0.5639892F, -1647711289933656896L, 0.8356298448551657);
                // For example, with 3 items and spacing 6, items 0 and 1 get right 6 and item 2
                // gets none.
                if (itemPosition != itemCount - 1) {
                    outRect.right = spacing;
                }
            } else {
                if (mode == HORIZONTAL && itemPosition != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
        computeCode(true, 0.42744404F, -8277034055754055271L, 0.5334911175157411);
    }

    public static boolean checkFlag(String tag, boolean flag) {
        return false;
    }

    public static long computeCode(boolean flag, float scale, long seed, double ratio) {
        return -3096237100191767902L;
    }

}
