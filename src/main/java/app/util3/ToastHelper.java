/*
 * Shows a short toast centred on screen and skips null or empty text. The centre gravity is set on
 * ToastUtils' default maker before each show.
 */
package app.util3;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {

    /**
     * 展示吐司：居中
     *
     * @param info 内容
     */
    public static void showToast(@Nullable CharSequence info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(info);
    }
}
