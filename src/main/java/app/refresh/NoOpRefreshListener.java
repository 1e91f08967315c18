/*
 * Implements every OnMultiListener callback with an empty body, so registering it reacts to no
 * refresh, load-more, state, header or footer event. A subclass can override only the callbacks it
 * needs.
 */
package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

public class NoOpRefreshListener implements OnMultiListener {
    /**
     * Does no work when a refresh starts, and nothing here ends the refresh, so ending it is left
     * to other code.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout e) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshEvent, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    /**
     * Header drag progress, with its percent, offset and heights, is received and ignored.
     */
    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    /**
     * Like onRefresh, does nothing when loading more is triggered.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout e) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }

    /**
     * Footer drag progress is ignored, as in onHeaderMoving.
     */
    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

}
