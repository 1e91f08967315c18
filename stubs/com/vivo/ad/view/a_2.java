/*
 * Stand-in for the vivo ad SDK: one of its ad views, under the SDK's own (short) name.
 */
package com.vivo.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

public class a_2 extends FrameLayout {
    public a_2(Context context) {
        super(context);
    }
}
