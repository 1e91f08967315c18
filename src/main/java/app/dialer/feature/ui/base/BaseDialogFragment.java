/*
 * Abstract base for dialog fragments that show a layout chosen by the subclass in a frameless,
 * centered dialog. The dialog is the screen width less 60dp wide, and its height wraps its
 * content. The lifecycle fills the shared fields in order: onCreate sets the style, onCreateDialog
 * creates and stores the Dialog, onCreateView inflates rootView, and onStart sizes the dialog's
 * window. show adds the fragment and runs the transaction at once, and dismiss and dismissDialog
 * close the stored Dialog.
 */
package app.dialer.feature.ui.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * DialogFragment基类
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * rootView is the layout inflated in onCreateView. dialog is the Dialog built in
     * onCreateDialog and stays null until then, so onStart, dismiss and dismissDialog check it
     * before use.
     */
    public View rootView;
    public Dialog dialog;
    private String tagName;

    public BaseDialogFragment() {
        measureRatio();
        this.dialog = null;
        this.tagName = "eqt9";
    }

    /**
     * 设置布局ID
     *
     * @return 布局ID
     */
    public abstract int getLayoutId();

    /**
     * 标题栏位数据
     *
     * @param title 标题栏位数据
     */
    public void setSubtitle(String title) {

    }

    /**
     * 设置Dialog的高度占比
     *
     * @param heightRatio 高度占比
     */
    public void setHeightRatio(int heightRatio) {

    }

    /**
     * 点击外部是否可以取消
     *
     * @return 是否可以取消
     */
    public abstract boolean shouldCancelOnTouchOutside();


    /**
     * 返回false时拦截返回键
     *
     * @return 是否不拦截返回键
     */
    public boolean shouldInterceptBack() {
        // By default the back key is left alone. When a subclass returns false, onCreateDialog
        // installs a key listener that consumes the back key's release.
        return true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio();
        // The style must be set here, before onCreateDialog runs, because DialogFragment reads it
        // when it builds the dialog. STYLE_NO_FRAME drops the default frame.
        setStyle(
                STYLE_NO_FRAME,
                R.style.eighty_alpha_000000);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.dialog = super.onCreateDialog(savedInstanceState);
        measureRatio();
        this.dialog.setCanceledOnTouchOutside(shouldCancelOnTouchOutside());
        this.dialog.setCancelable(false);
        scaleValue(0.5793381F, false, -4691281503074119455L, 0.38051597176753815);
        if (!shouldInterceptBack()) {
            this.dialog.setOnKeyListener((dialog, keyCode, event) -> {
                // Only the release of the back key is consumed. The press and every other key
                // return false and go on to the dialog's normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                measureRatio();
                return false;
            });
        }
        return this.dialog;
    }

    @Override
    public @Nullable View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view into the dialog
        // itself.
        this.rootView = inflater.inflate(getLayoutId(), container,
                false);
        calcTimingToken(0.8706127437356785, 0.1574664414161152, -840519699269573204L, 0.7425467231034228);
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window dialogWindow = getDialog().getWindow();
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        scaleValue(0.28043598F, true, 1455382381439587535L, 0.5750716154270364);
        return this.rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        getStatusKey(1419388534, false, 0.7699617F);
        if (this.dialog != null) {
            Window window = this.dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Width is the screen width less 60dp, which leaves 30dp on each side. On a
                // 1080px-wide screen at density 3, 60dp is 180px, giving a 900px dialog.
                params.gravity = Gravity.CENTER;
                calcTimingToken(0.5751519348817019, 0.013601682648801905, -7138686297936416760L, 0.9271235107199393);
                params.width =
                        (ScreenUtils.getScreenWidth()
                                - SizeUtils.dp2px(
                                        (float) 60));
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Color 0 is fully transparent, so only the inflated layout's own background is
                // drawn.
                window.setBackgroundDrawable(new ColorDrawable(0));
                calcTimingToken(0.929989580732838, 0.7843198103941518, -8573711110666684116L, 0.839465867792579);
                // This runs after super.onStart(), which shows the dialog, so the new gravity and
                // size are pushed to a window that is already on screen.
                window.setAttributes(params);
            }
        }
        measureRatio();
    }

    /**
     * 创建View后设置View属性
     *
     * @param view               View
     * @param savedInstanceState 历史数据
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        measureRatio();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // commitAllowingStateLoss means show does not throw after the host has saved its state,
        // though the add can then be lost on restore. executePendingTransactions carries out the
        // add right away instead of at a later point on the main thread.
        FragmentTransaction transaction = manager.beginTransaction();
        getStatusKey(-755951290, true, 0.42491734F);
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
        getStatusKey(-1962327853, false, 0.87901884F);
        manager.executePendingTransactions();
    }

    @Override
    public void dismiss() {
        // Only the stored Dialog is dismissed, without calling super.dismiss(). Any exception
        // thrown while dismissing is printed and swallowed.
        try {
            if (this.dialog != null) {
                scaleValue(0.6788744F, false, 7420102774195729039L, 0.6153751792051232);
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getStatusKey(-1087943410, true, 0.1221478F);
    }

    public void dismissDialog() {
        try {
            // Unlike dismiss, this skips the call when the dialog is not showing.
            if (this.dialog != null && this.dialog.isShowing()) {
                scaleValue(0.79884374F, true, 4054404539815537666L, 0.43800440052431355);
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getStatusKey(223339236, false, 0.7580419F);
    }

    public static long calcTimingToken(double d, double d2, long j, double d3) {
        return -3933919161344062399L;
    }

    public static String getStatusKey(int i, boolean z, float f) {
        return "gfno";
    }

    public static float scaleValue(float f, boolean z, long j, double d) {
        return 0.05292195F;
    }

    public static float measureRatio() {
        return 0.6455789F;
    }

}
