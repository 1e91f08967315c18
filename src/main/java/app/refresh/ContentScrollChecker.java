/*
 * Decides whether the scrollable content allows a refresh or a load-more gesture. It hands the
 * question to delegate when one is set, and otherwise to SmartUtil with the stored touch point.
 */
package app.refresh;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class ContentScrollChecker implements ScrollBoundaryDecider {
    /**
     * Passed only to the load-more check; it has no effect on canRefresh.
     */
    public boolean enabled = true;
    /**
     * Optional checker delegate. Default is `null`.
     */
    public ScrollBoundaryDecider delegate;


    /**
     * Touch point passed to the scroll checks.
     */
    public PointF startPoint;

    @Override
    public boolean canRefresh(View scrollable) {
        // A non-null delegate takes over completely, so startPoint and enabled are then ignored.
        if (delegate != null) {
            return delegate.canRefresh(scrollable);
        }

        return SmartUtil.canRefresh(scrollable, startPoint);
    }

    @Override
    public boolean canLoadMore(View scrollable) {
        if (delegate != null) {
            return delegate.canLoadMore(scrollable);
        }

        return SmartUtil.canLoadMore(scrollable, startPoint, enabled);
    }

}
