/*
 * Stand-in for the ByteDance content SDK (DP): the settings of the drama home.
 */
package com.bytedance.sdk.dp;

public class DPWidgetDramaHomeParams {
    int freeSet = -1;
    int lockSet = -1;
    boolean showPageTitle;
    boolean showBackBtn;
    IDPAdListener adListener;

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams freeSet(int count) {
        freeSet = count;
        return this;
    }

    public DPWidgetDramaHomeParams lockSet(int count) {
        lockSet = count;
        return this;
    }

    public DPWidgetDramaHomeParams showPageTitle(boolean show) {
        showPageTitle = show;
        return this;
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) {
        showBackBtn = show;
        return this;
    }

    public DPWidgetDramaHomeParams adListener(IDPAdListener listener) {
        adListener = listener;
        return this;
    }
}
