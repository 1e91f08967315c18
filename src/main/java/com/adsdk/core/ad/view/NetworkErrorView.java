/*
 * Inflates the network-error layout into this RelativeLayout and exposes its reload button, error
 * image and title as public fields, so callers set the text, the image and the click handling
 * themselves. Each field is assigned once in the constructor and is null if the layout has no view
 * with the matching id.
 */
package com.adsdk.core.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adsdk.core.AppResources;

public class NetworkErrorView extends RelativeLayout {

    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        noopFlag(5330228412453502482L);
        // Passing this as root attaches the inflated children directly and returns this view, so
        // the lookups below search it.
        View view = LayoutInflater.from(context).inflate(AppResources.layout.qfq_view_network_err, this);
        reloadButton  = view.findViewById(AppResources.id.reloadPageBtn);
        errorImage  = view.findViewById(AppResources.id.qfq_net_error_img);
        errorTitle  = view.findViewById(AppResources.id.qfq_net_error_title);
        noopCode("");
    }

    public static boolean noopFlag(long l) {
        return false;
    }

    public static int noopCode(String s) {
        return 448737167;
    }

    public static String noopText(long l, String s, double d) {
        return "";
    }
}
