/*
 * Text widget that shows the yuanbao held against the yuanbao needed and publishes its on-screen
 * rectangle. Each new instance becomes the static current view that updateYuanBao reaches. It is
 * held weakly, so a closed page can still be collected. Every layout pass rewrites the shared
 * targetBounds array, so the view laid out last decides where the reward dialog aims.
 */
package cn.widget.sdk.yuanbao;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.ref.WeakReference;

/**
 * The yuanbao withdraw widget of the quiz page: the yuanbao the user holds against the amount
 * that can be withdrawn. Its place on screen {x, y, width, height} is kept in targetBounds, where
 * the reward dialog flies its yuanbao to.
 */
public class YuanBaoWithdrawView extends AppCompatTextView {
    public static final int[] targetBounds = new int[4];
    /**
     * Only the most recently built view is kept; an older one still on screen stops receiving
     * updateYuanBao.
     */
    private static WeakReference<YuanBaoWithdrawView> current = new WeakReference<>(null);

    private int amount;
    private int drawAmount;

    public YuanBaoWithdrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        current = new WeakReference<>(this);
        showAmount();
    }

    /** Sets the yuanbao held and the amount needed to withdraw. */
    public void ᢈ(int amount, int drawAmount) {
        this.amount = amount;
        this.drawAmount = drawAmount;
        showAmount();
    }

    /** Shows a new yuanbao total on the widget of the page on screen, if there is one. */
    public static void updateYuanBao(int amount) {
        YuanBaoWithdrawView view = current.get();
        if (view != null) {
            view.amount = amount;
            view.showAmount();
        }
    }

    private void showAmount() {
        // For example, amount 30 and drawAmount 100 show "元宝 30/100"; before any values are set
        // both numbers are 0.
        setText("元宝 " + amount + "/" + drawAmount);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The coordinates are relative to the window, not the screen.
        int[] location = new int[2];
        getLocationInWindow(location);
        targetBounds[0] = location[0];
        targetBounds[1] = location[1];
        targetBounds[2] = getWidth();
        targetBounds[3] = getHeight();
    }
}
