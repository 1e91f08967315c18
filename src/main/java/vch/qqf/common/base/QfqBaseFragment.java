/*
 * Subclasses give a layout id and override the Bundle-only onCreateView, which runs with
 * contentView already inflated. They override onFragmentVisible to react to visibility changes.
 * Four lifecycle hooks all call updateVisible, which recomputes visibility and reports only real
 * changes.
 */
package vch.qqf.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base fragment of the common library: inflates getContentLayoutId into contentView, then calls
 * onCreateView(Bundle); onFragmentVisible reports each change of the fragment's visibility to the
 * user (resumed, not hidden, visible hint set).
 */
public abstract class QfqBaseFragment extends Fragment {
    protected View contentView;
    /** The visibility last reported to onFragmentVisible. */
    protected boolean isVisible;

    public abstract int getContentLayoutId();

    public void onCreateView(Bundle savedInstanceState) {
    }

    public void onFragmentVisible(boolean isVisible) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the returned view to the
        // container itself.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        return contentView;
    }

    public <T extends View> T findViewById(int id) {
        // Returns null before the view is created; the result is cast to whatever view type the
        // caller expects.
        return contentView == null ? null : contentView.findViewById(id);
    }

    public Context getApplicationContext() {
        // Null when the fragment has no context, that is, when it is not attached.
        return getContext() == null ? null : getContext().getApplicationContext();
    }

    /** True once the fragment is no longer attached to a live activity. */
    public boolean isFragmentDestory() {
        // The checks short-circuit in order, so isFinishing and isDestroyed are only called once
        // getActivity is known to be non-null.
        return !isAdded() || isDetached() || getActivity() == null
                || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    private void updateVisible() {
        // All three conditions must hold. E.g. a resumed fragment hidden by onHiddenChanged(true)
        // reports false once, and the onPause after it finds no change and reports nothing.
        // Because isVisible starts false, a fragment never shown gets no false report.
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint();
        if (visible != isVisible) {
            isVisible = visible;
            onFragmentVisible(visible);
        }
    }
}
