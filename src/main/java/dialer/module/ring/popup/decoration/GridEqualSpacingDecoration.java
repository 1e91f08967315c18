/*
 * Gives grid cells equal gaps by computing each item's left and right offsets from its column, so
 * that two neighbouring offsets always add up to spacing. includeEdge decides whether the outer
 * edges and the first row also get spacing.
 */
package dialer.module.ring.popup.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerview 网格 自定义decoration
 */
public class GridEqualSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public GridEqualSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        computeSpacing(1672461252594176604L, 0.5019559F, false, 0.45366741353378737);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // The column is derived from the adapter position, which assumes each item occupies one
        // span.
        int column = position % spanCount; // item column
        if (includeEdge) {
            computeSpacing(-2444770250723748556L, 0.25568545F, true, 0.2485763606621273);
            // For example, with spacing 12 and spanCount 3, the columns get left and right values
            // of 12/4, 8/8 and 4/12, so every gap and both edges measure 12. Integer division
            // drops fractions when spacing is not a multiple of spanCount.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) {
                // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom

        } else {
            computeSpacing(4991665861927523939L, 0.7037285F, true, 0.41209684691951565);
            // Without edges, the same numbers give 0/8, 4/4 and 8/0, so the inner gaps are 12 and
            // the outer edges are 0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Only rows after the first get top spacing, so the grid has no gap above it.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
        computeSpacing(-3587839884241186429L, 0.075078666F, true, 0.8362546295916675);
    }

    public static long computeSpacing(long seed, float scale, boolean flag, double ratio) {
        return -7821953087950640707L;
    }

}
