/*
 * A single-method callback that ad views use to report a click.
 */
package listener;

import android.view.View;

/**
 * 广告控件点击：带按下时的屏幕坐标和视图内坐标
 */
public interface AdClickListener {
    void onAdClick(View view, int rawX, int rawY, int x, int y, boolean isClickButton);
}
