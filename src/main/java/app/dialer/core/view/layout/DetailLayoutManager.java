/*
 * A vertical LinearLayoutManager that attaches a PagerSnapHelper when its RecyclerView attaches.
 * It turns layout and scroll events into page callbacks: the first completed layout selects the
 * first attached item, and each return to idle selects the snapped view. selectPage ignores
 * repeats and always releases the old page before selecting the new one.
 */
package app.dialer.core.view.layout;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list that settles on one full-screen page at a time and reports page changes.
 */
public class DetailLayoutManager extends LinearLayoutManager {

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageRelease(int position);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnPageChangeListener listener;
    /**
     * -1 means nothing has been selected yet. Once set it stays non-negative, so the first-layout
     * branch runs only once.
     */
    private int currentPosition = -1;

    public DetailLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Ties the snap helper to whichever RecyclerView this manager is set on.
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // The first layout selects the page it shows.
        if (currentPosition < 0 && getChildCount() > 0) {
            // Uses the adapter position of the first attached child.
            selectPage(getPosition(getChildAt(0)));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only settled scrolls count, so a page passed over during a fling is never selected.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View snapView = snapHelper.findSnapView(this);
            if (snapView != null) {
                selectPage(getPosition(snapView));
            }
        }
    }

    private void selectPage(int position) {
        // Repeated idle events on the same page send no callbacks.
        if (position == currentPosition) {
            return;
        }
        int previous = currentPosition;
        // Updated before the callbacks, so a listener that reads getCurrentPosition sees the new
        // page.
        currentPosition = position;
        if (listener != null) {
            // There is no release before the first selection, because previous is then -1.
            if (previous >= 0) {
                listener.onPageRelease(previous);
            }
            listener.onPageSelected(position);
        }
    }

    /**
     * The page last settled on, or -1 before the first layout.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }
}
