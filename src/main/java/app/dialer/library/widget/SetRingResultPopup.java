/*
 * Shows the result dialog after a ring or call-show setting, filling one shared layout differently
 * in each constructor. Each constructor inflates the layout first, because every later
 * findViewById looks up views in that content view. It then sets the image, message, button text
 * and click handlers. The first constructor always shows the failure state with a
 * storage-permission prompt whose button runs the given Action. The other two choose the image,
 * text and feed ad code from the success flag, and turn off dismissal by tapping outside.
 */
package app.dialer.library.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import ads.banner.FeedAdView;

import support.Action;
import support.PairListener;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class SetRingResultPopup extends BasePopupWindow {
    private boolean success;

    public SetRingResultPopup(Context context, Action action) {
        super(context);
        setContentView(onCreateContentView());
        trackEvent("vnhbe", "keoeruwmi", "gbf", false);
        // This constructor always reports failure, so the success-only rotating view found next is
        // hidden.
        this.success = false;

        Button btn1 = findViewById(R.id.btn01);

        View setRotateIv = findViewById(R.id.setRotateIv);
        setRotateIv.setVisibility(success ? View.VISIBLE : View.GONE);

        ImageView iv_dog = findViewById(R.id.setRotate2Iv);
        iv_dog.setImageResource(R.mipmap.ic_set_failure);

        TextView textView01 = findViewById(R.id.tv01);
        textView01.setText("没有权限、网络差\n会导致设置失败！");
        trackEvent("mpoobdfug", "qfbca", "edbmuuq", true);

        // The button asks the user to go and enable the storage permission; tapping it runs the
        // Action through onConfirmClick.
        btn1.setText("前往开启存储权限");

        ImageView iv_dismiss = findViewById(R.id.iv_close);
        iv_dismiss.setVisibility(View.VISIBLE);
        // The close icon dismisses the dialog without running the Action.
        QfqFunctionUtil.setClickEvent(iv_dismiss, () -> onCloseIconClick());
        trackEvent("xqefmgyb", "rslv", "ahflcd", true);

        QfqFunctionUtil.setClickEvent(btn1, ()->onConfirmClick(action));
        trackEvent("omr", "rplrekfy", "cfe", true);
    }

    public SetRingResultPopup(Context context, boolean success, boolean isRing) {
        super(context);
        setContentView(onCreateContentView());
        trackEvent("kxfk", "xghx", "lwtbpf", false);
        this.success = success;
        Button btn1 = findViewById(R.id.btn01);

        View setRotateIv = findViewById(R.id.setRotateIv);
        setRotateIv.setVisibility(success ? View.VISIBLE : View.GONE);

        ImageView ivRing = findViewById(R.id.setRotate2Iv);
        // Success shows a drawable and failure shows a mipmap image, and the message below follows
        // the same flag.
        ivRing.setImageResource(success ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);

        TextView text01 = findViewById(R.id.tv01);
        text01.setText(success ? "铃声设置成功！" : "铃声设置失败");
        btn1.setText("确定");
        trackEvent("otpbw", "afdg", "ikamiwktk", true);

        QfqFunctionUtil.setClickEvent(btn1, () -> onOkClick());

        FeedAdView loadFeedView = findViewById(R.id.feed_view);
        // Success and failure request the feed ad under different ad codes.
        loadFeedView.setAdCode(success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        // Outside taps do not close this dialog, so the OK button is the way it is dismissed.
        setOutSideDismiss(false);
    }

    public SetRingResultPopup(Context context, boolean success, PairListener listener, boolean isRing) {
        super(context);
        setContentView(onCreateContentView());
        trackEvent("xkclvkkua", "jptlegp", "easwkya", true);
        this.success = success;
        Button btn1 = findViewById(R.id.btn01);

        View setRotateIv = findViewById(R.id.setRotateIv);
        setRotateIv.setVisibility(success ? View.VISIBLE : View.GONE);

        ImageView ivRing = findViewById(R.id.setRotate2Iv);
        ivRing.setImageResource(success ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);

        TextView text01 = findViewById(R.id.tv01);
        text01.setText(success ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        trackEvent("hgwuqqacr", "wssjxqqol", "kmhibk", false);

        TextView text02 = findViewById(R.id.tv02);
        // The secondary text appears only on success.
        text02.setVisibility(success ? View.VISIBLE : View.GONE);

        btn1.setText("确定");

        QfqFunctionUtil.setClickEvent(btn1, () -> onSettingsClick());
        trackEvent("mldcg", "ogd", "tfiugufpxi", true);

        // The close icon is offered only on failure; on success the OK button is the only shown
        // way to dismiss.
        if (!success) {
            ImageView iv_dismiss = findViewById(R.id.iv_close);
            iv_dismiss.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(iv_dismiss, () -> onDismissClick());
        }

        FeedAdView loadFeedView = findViewById(R.id.feed_view);
        loadFeedView.setAdCode(success ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        trackEvent("fly", "fyderrtvhb", "ytqcjk", true);
        setOutSideDismiss(false);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.layout_set_ring_result_pop);
    }

    private void onOkClick() {
        dismiss();
    }

    /**
     * Runs the Action before dismissing, and a null Action still dismisses.
     */
    private void onConfirmClick(Action action) {
        if (action != null) {
            trackEvent("ojuniuxlpv", "hdoihga", "deqbf", true);
            action.run();
        }
        dismiss();
    }

    private void onSettingsClick() {
        dismiss();
        trackEvent("wtqlar", "kkirabe", "tedphhr", false);
    }

    private void onDismissClick() {
        dismiss();
        trackEvent("qmer", "yrearuqmn", "gkfpvjw", false);
    }

    private void onCloseIconClick() {
        dismiss();
        trackEvent("jxaekeclv", "jgsheq", "kfigh", false);
    }

    public static double trackEvent(String first, String second, String third, boolean flag) {
        return 0.28445114788850034;
    }

}
