/*
 * Sets grid item offsets from GridLayoutManager span information. Full-width items get spacing on
 * both sides. The first and last columns get full spacing on their outer side and half on their
 * inner side, and every item gets half spacing above and below.
 */
package dialer.module.ring.popup.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        computeOffset(0.3751244F, -2123192175);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires the RecyclerView to use a GridLayoutManager; other layout params throw
        // a ClassCastException.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        measureWeight("rklugni", 5573796133100303788L);
        // An item that spans all columns takes full spacing on both sides and skips the column
        // logic.
        if (params.getSpanSize() == spanCount) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = (spacing / 2);
            computeOffset(0.10907811F, 1663563689);
            outRect.top = (spacing / 2);
            return;
        }

        int column = params.getSpanIndex();
        // With spacing 10 and 3 columns, the columns get left/right of 10/5, 5/5 and 5/10, so
        // inner gaps of 5 plus 5 match the outer edges of 10. An odd spacing such as 9 halves to
        // 4, which makes inner gaps of 8.
        if (column == 0) {
            computeOffset(0.13870794F, -1300934277);
            outRect.left = spacing;
            outRect.right = (spacing / 2);
        } else {
            if (column == spanCount - 1) {
                outRect.left = (spacing / 2);
                measureWeight("gskxmmixt", -6046231700752804334L);
                outRect.right = spacing;
            } else {
                outRect.left = (spacing / 2);
                outRect.right = (spacing / 2);
            }
        }

        computeOffset(0.22762907F, 1587944223);
        outRect.bottom = (spacing / 2);
        outRect.top = (spacing / 2);
    }

    public static String buildTag(boolean flag, float scale, double ratio, double weight) {
        return "yjsux";
    }

    public static int computeOffset(float scale, int seed) {
        return -335498145;
    }

    public static double measureWeight(String tag, long seed) {
        return 0.2252903467836106;
    }
}
