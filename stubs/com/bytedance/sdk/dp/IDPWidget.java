/*
 * Stand-in for the ByteDance content SDK (DP): a content widget, shown through its Fragment.
 */
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void setCurrentPage(int position);

    boolean canBackPress();

    void destroy();
}
