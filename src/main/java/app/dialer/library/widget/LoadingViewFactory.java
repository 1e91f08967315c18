/*
 * Supplies the loading-status view for Gloading. getView reuses a passed-in
 * GlobalLoadingStatusView or inflates a new one from the holder's context, then applies the
 * requested state to it.
 */
package app.dialer.library.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import loading.Gloading;

public class LoadingViewFactory implements Gloading.Adapter {

    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable retryTask) {
            super(context);
            this.setOrientation(LinearLayout.VERTICAL);
            this.setGravity(Gravity.CENTER_HORIZONTAL);
            LayoutInflater.from(context).inflate(R.layout.layout_goble_loading_view, this, true);
        }

        /**
         * Only state 2 changes anything, and it hides the view. Every other state leaves
         * visibility as it was, so a reused view keeps its earlier visibility.
         */
        public void applyState(int state) {
            switch (state) {
                // state 2: loading finished, hide the view
                case 2:
                    setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public View getView(Gloading.Holder itemContext, View convertView, int state) {
        GlobalLoadingStatusView view = null;
        // A convertView of any other type is not reused.
        if (convertView != null && convertView instanceof GlobalLoadingStatusView) {
            view = (GlobalLoadingStatusView) convertView;
        }
        if (view == null) {
            view = new GlobalLoadingStatusView(itemContext.getContext(), itemContext.getRetryTask());
        }

        view.applyState(state);

        return view;
    }
}
