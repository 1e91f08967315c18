/*
 * Stand-in for the ByteDance content SDK (DP): the video card element, a plain list of generated
 * videos. Loading reports request start and success; showing it reports onDPClientShow; a click
 * on a video reports it; "Not interested" hands the reason to the dislike listener.
 */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class DPVideoCard implements IDPElement {
    private final LinearLayout view;

    DPVideoCard(Context context, DPWidgetVideoCardParams params) {
        IDPVideoCardListener listener = params.listener;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        // Request start and success are both reported inside the constructor, before
        // loadVideoCard's callback receives the card, since the four videos are generated rather
        // than fetched.
        if (listener != null) {
            listener.onDPRequestStart(null);
        }
        if (!params.hideTitle) {
            view.addView(text(context, "Short videos", null));
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Map<String, Object> item = DPFeedFragment.item("Video " + (i + 1), 4_000_000L + i + 1, 15 + i);
            items.add(item);
            view.addView(text(context, String.valueOf(item.get("title")), v -> {
                if (listener != null) {
                    listener.onDPItemClick(item);
                }
            }));
        }
        if (params.dislikeListener != null) {
            view.addView(text(context, "Not interested", v -> params.dislikeListener.onSelected("Not interested")));
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onDPClientShow(null);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        if (listener != null) {
            listener.onDPRequestSuccess(items);
        }
    }

    private static TextView text(Context context, String text, View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(listener);
        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void destroy() {
        view.removeAllViews();
    }
}
