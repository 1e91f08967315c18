/*
 * Full-screen privacy consent screen that callers start for a result with request code 70. They
 * start it through requestPrivacyIfNeeded, which skips it once the stored flag is set, or through
 * launchDisagreeScreen, which opens straight onto the second panel. onCreate builds the first
 * panel's styled text and buttons, or, when the SHOW_DISAGREE extra is true, only the second panel
 * via showDisagreeView; the negative button can also swap to that panel later. Every accepting
 * path ends in finishWithResult with RESULT_OK, which stores the flag and notifies
 * QfqBaseInitializer; only the exit button returns RESULT_CANCELED.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.R;
import app.login.LoginManager;

import app.common.ActivityUtil;
import app.common.StatusBarUtil;
import app.common.ToastUtil;
import app.common.WebPageRouter;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 隐私协议弹窗
 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code shared by both launch helpers; callers match it in onActivityResult.
     */
    public static final int privacyRequestCode = 70;
    /**
     * Preference key for the consent flag, set to true only when the screen finishes with
     * RESULT_OK and cleared by resetPrivacyAgreement.
     */
    private static final String hasShownPrivacyKey = "HAS_SHOW_PRIVACY";
    /**
     * Intent extra that makes onCreate build only the second panel.
     */
    private static final String showDisagreeKey = "SHOW_DISAGREE";

    private ImageView headerImage;
    private TextView titleText;
    private TextView contentText;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox agreeCheckBox;
    private CheckBox secondaryCheckBox;
    /**
     * Read once in onCreate from the login SDK config; when true, the checkboxes are shown and
     * both agree buttons require their checkbox to be ticked.
     */
    private boolean mustAgreeProtocol;

    /**
     * 隐私协议是否已经弹过了
     * 如果没弹过，需要弹。
     */
    public static boolean hasShownPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, hasShownPrivacyKey);
    }

    /**
     * Returns true when consent is already stored so the caller can continue at once. Returns
     * false both for a null activity and after launching this screen, in which case the caller
     * must wait for the result under privacyRequestCode.
     */
    public static boolean requestPrivacyIfNeeded(Activity activity) {
        if (activity == null) {
            return false;
        }

        if (hasShownPrivacy(activity.getApplicationContext())) {
            return true;
        }

        ActivityUtil.startActivityForResult(activity, PrivacyActivity.class, privacyRequestCode);
        // Fade transition replaces the default one when the dialog opens.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);

        headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);

        titleText = findViewById(R.id.tv_title);
        titleText.setVisibility(View.GONE);

        contentText = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);
        agreeCheckBox = findViewById(R.id.cb_privacy);
        // Starts unticked so consent needs an explicit tick every time the screen opens.
        agreeCheckBox.setChecked(false);

        // Read before the SHOW_DISAGREE branch because showDisagreeView also uses it to decide
        // whether cb_privacy2 is shown.
        mustAgreeProtocol = LoginManager.getInstance().getSdkConfig().isMustAgreeProtocol();

        Intent intent = getIntent();
        if (intent != null) {
            boolean showDisagree = intent.getBooleanExtra(showDisagreeKey, false);
            if (showDisagree) {
                showDisagreeView();
                // Leaves the first panel's text and buttons unset; only the second panel gets
                // wired.
                return;
            }
        }

        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();


        contentBuilder.append("本隐私政策将向您说明:\n");


        // Each item already ends in a newline, so appendNewLine adds a short 4dp spacer line
        // between items.
        appendNewLine(contentBuilder);

        contentBuilder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");

        appendNewLine(contentBuilder);

        contentBuilder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");

        appendNewLine(contentBuilder);

        contentBuilder.append("3、我们会采取安全防护措施来保护您的隐私。\n");

        appendNewLine(contentBuilder);


        contentBuilder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

        // Offsets 0 to 12 cover the 11-character heading plus its newline, which gets 16dp,
        // near-black, bold styling.
        contentBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);


        contentBuilder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageRouter.openPrivacyProtocol(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, contentBuilder.length() - 38, contentBuilder.length() - 32, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);


        contentBuilder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageRouter.openUserProtocol(PrivacyActivity.this);
            }
        }, contentBuilder.length() - 31, contentBuilder.length() - 23, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);


        // A 15dp size span over the whole text is added last, on top of the heading and spacer
        // size spans.
        contentBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, contentBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        contentText.setText(contentBuilder);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());


        SpannableStringBuilder positiveBuilder = new SpannableStringBuilder("同意并继续");
        positiveBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, positiveBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(positiveBuilder);


        SpannableStringBuilder negativeBuilder = new SpannableStringBuilder("拒绝");
        negativeBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, negativeBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(negativeBuilder);


        positiveButton.setOnClickListener(this::onPositiveClick);
        negativeButton.setOnClickListener(this::onNegativeClick);


        // The checkbox and its linked label appear only when consent must be ticked; otherwise the
        // positive button agrees directly.
        if (mustAgreeProtocol) {
            agreeCheckBox.setVisibility(View.VISIBLE);
            setupLinkedText(agreeCheckBox);
        } else {
            agreeCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the privacy_content string into a checkbox label with two links. The fixed offsets
     * assume the privacy-policy title spans characters 6 to 10 and the user agreement runs from 11
     * to the end of the resource text.
     */
    private void setupLinkedText(CheckBox checkBox) {
        String originText = getResources().getString(R.string.privacy_content);

        SpannableStringBuilder contentBuilder = new SpannableStringBuilder(originText);
        contentBuilder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageRouter.openPrivacyProtocol(PrivacyActivity.this);
            }
        }, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        contentBuilder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageRouter.openUserProtocol(PrivacyActivity.this);
            }
        }, 11, originText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        checkBox.setText(contentBuilder);
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Swaps ll_content_1 for ll_content_2 and builds the second panel, whose exit button cancels
     * and whose agree button accepts. It runs from onCreate or after the first panel's negative
     * button.
     */
    private void showDisagreeView() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder messageBuilder = new SpannableStringBuilder();

        messageBuilder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n");
        messageBuilder.append("您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");

        // In the first line, characters 3 to 6 are 隐私政策 and 8 to 11 are 服务条款, matching the two
        // spans.
        messageBuilder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageRouter.openPrivacyProtocol(PrivacyActivity.this);
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        messageBuilder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageRouter.openUserProtocol(PrivacyActivity.this);
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        messageBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, messageBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent = findViewById(R.id.tv_content_2);
        tvContent.setText(messageBuilder);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder titleBuilder = new SpannableStringBuilder("隐私政策及权限说明");
        titleBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, titleBuilder.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, titleBuilder.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(titleBuilder);

        TextView tvExitApp = findViewById(R.id.tv_exit_app);
        TextView tvOk = findViewById(R.id.tv_ok);
        CheckBox cbPrivacy2 = findViewById(R.id.cb_privacy2);
        // Unticked each time the panel is built, including after the swap from the first panel.
        cbPrivacy2.setChecked(false);

        if (mustAgreeProtocol) {
            cbPrivacy2.setVisibility(View.VISIBLE);
            setupLinkedText(cbPrivacy2);
        } else {
            cbPrivacy2.setVisibility(View.GONE);
        }


        SpannableStringBuilder negativeBuilder = new SpannableStringBuilder("拒绝，退出APP");
        negativeBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, negativeBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvExitApp.setText(negativeBuilder);


        SpannableStringBuilder positiveBuilder2 = new SpannableStringBuilder("同意并继续");
        positiveBuilder2.setSpan(new AbsoluteSizeSpan(18, true), 0, positiveBuilder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOk.setText(positiveBuilder2);
        tvExitApp.setOnClickListener(this::onRejectClick);
        // The lambda captures this panel's checkbox, since it is not held in a field.
        tvOk.setOnClickListener(v -> onSecondaryAgreeClick(cbPrivacy2, v));
    }

    /**
     * With mandatory consent, agreeing without the tick only shows a toast and keeps the screen
     * open.
     */
    private void onPositiveClick(View view) {
        if (mustAgreeProtocol) {
            if (agreeCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Same rule as onPositiveClick, applied to the second panel's checkbox passed in by the
     * listener.
     */
    private void onSecondaryAgreeClick(CheckBox checkBox, View view) {
        if (mustAgreeProtocol) {
            if (checkBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {

            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void onNegativeClick(View view) {
        handleContinue();


    }

    /**
     * Reads the flag from SplashManager's config rather than the mustAgreeProtocol field. When
     * consent is optional, declining still finishes with RESULT_OK and stores the flag; otherwise
     * the second panel replaces the first.
     */
    private void handleContinue() {
        boolean mustAgree = SplashManager.getInstance().getConfig().isMustAgreeProtocol();
        if (!mustAgree) {
            finishWithResult(Activity.RESULT_OK);
        } else {
            showDisagreeView();
        }
    }

    /**
     * The only path that returns RESULT_CANCELED. It leaves the stored flag unchanged, so
     * requestPrivacyIfNeeded will show the screen again.
     */
    private void onRejectClick(View view) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    private void finishWithResult(int resultCode) {
        // Only acceptance persists the flag and notifies QfqBaseInitializer.
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), hasShownPrivacyKey, true);
            // 回调给外部，用户已经同意隐私协议
            QfqBaseInitializer.notifyPrivacyConfirm();
        }

        // setResult comes before finish so the caller's onActivityResult receives this code.
        setResult(resultCode);
        finish();

        // 取消退出的动画
        overridePendingTransition(0, 0);
    }

    /**
     * Appends one newline carrying a 4dp size span.
     */
    private void appendNewLine(SpannableStringBuilder builder) {
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(4, true);
        builder.append("\n", sizeSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the dialog open until a button finishes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 不返回
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Base for every link on this screen: light-blue text without underline. The private
     * constructor limits subclasses to code inside PrivacyActivity, such as the anonymous spans
     * here.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        private LinkSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }

    /**
     * 重置隐私协议提示状态
     */
    public static void resetPrivacyAgreement(Context context) {
        // Clears the flag so the next requestPrivacyIfNeeded call opens this screen again.
        QfqPreferencesUtil.putBoolean(context, hasShownPrivacyKey, false);
    }

    /**
     * 启动同意隐私协议页面，跳到暂不同意页面
     */
    public static void launchDisagreeScreen(Activity activity) {
        // Unlike requestPrivacyIfNeeded, this neither checks the stored flag nor guards against a
        // null activity.
        Bundle extra = new Bundle();
        extra.putBoolean(showDisagreeKey, true);
        ActivityUtil.startActivityForResult(activity, PrivacyActivity.class, extra, PrivacyActivity.privacyRequestCode);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
