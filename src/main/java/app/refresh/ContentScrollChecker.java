package app.refresh;

import android.graphics.PointF;
import android.view.View;

import listener.ContentChecker;
import util.TouchUtils;

/**
 * A non-null delegate replaces both default checks entirely; enabled and startPoint only matter
 * while delegate is null.
 */
public class ContentScrollChecker implements ContentChecker {
    public boolean enabled = true;
    /**
     * Optional checker delegate. Default is `null`.
     */
    public ContentChecker delegate;


    /**
     * Touch point passed to the scroll checks.
     */
    public PointF startPoint;

    @Override
    public boolean canRefresh(View scrollable) {
        if (delegate != null) {
            return delegate.canRefresh(scrollable);
        }

        return TouchUtils.canRefresh(scrollable, startPoint, enabled);
    }

    @Override
    public boolean canLoadMore(View scrollable) {
        if (delegate != null) {
            return delegate.canLoadMore(scrollable);
        }

        // enabled is not passed here, so it only affects refresh checks.
        return TouchUtils.canLoadMore(scrollable, startPoint);
    }

}
