/*
 * Provides a hidden diagnostics screen. Entering a passphrase whose MD5 hex digest matches a fixed
 * value reveals app identity fields and several JSON panels, filled from storage, ad info and
 * asynchronously requested config. Tapping the text block or a panel row copies that value to the
 * clipboard. Separately, seven quick taps on a toggle label clear stored WeChat login prefs and
 * set a flag; lastClickTime and clickCount belong only to that tap counter.
 */
package app.core.sdk.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.core.AppResources;
import app.core.sdk.debug.json.JsonInfoView;
import app.core.sdk.ui.json.widget.JsonItemView;
import app.login.LoginManager;

import app.splash2.SplashConfigManager;

import analytics.ServiceLocator;
import analytics.ActivityCounter;

import app.common.ToastUtil;

import app.ads3.AdSdkManager;

import app.home.AppConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import app.common.AppInfo;

public class DebugInfoActivity extends AppCompatActivity {

    /**
     * Time of the previous toggle tap in epoch milliseconds, compared with the current time to
     * decide whether a tap continues a streak.
     */
    private long lastClickTime;
    /**
     * Taps in the current streak; it reaches 7 only through taps spaced 800 ms or less apart.
     */
    private int clickCount;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity Context such as the application
     * context; a null context is silently ignored.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DebugInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_test);
        // Only this button runs the passphrase check, so every info panel stays empty until it
        // passes.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), this::checkPassword);
        bindWechatToggle();
    }

    private void bindWechatToggle() {
        findViewById(AppResources.id.toogle_wechat_tv).setOnClickListener(v -> {
            onWechatToggleClicked(v);
        });
    }

    private void onWechatToggleClicked(View v) {
        // A gap over 800 ms starts a new streak with this tap counted as 1; otherwise the count
        // grows. Taps 500 ms apart reach 7 on the seventh tap, while a 900 ms pause before the
        // fourth tap resets the count to 1.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            clickCount = 1;
        } else {
            clickCount++;
            // The count drops to 0 after firing, so another seven taps are needed to fire again.
            if (clickCount == 7) {
                clickCount = 0;
                // The prefs are cleared and login_with_wx_once is set together, and the toast asks
                // the user to reopen the app.
                LoginManager.getInstance().clearWeChatPrefs(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", Boolean.TRUE);
                ToastUtil.showToast(getApplicationContext(), "请重新打开APP");
            }
        }
        // This is updated on every tap, including resets, so the 800 ms window is measured from
        // the previous tap, not from the start of the streak.
        this.lastClickTime = System.currentTimeMillis();
    }

    private void checkPassword() {
        int idPw = AppResources.id.edit_pwd;
        String password = ((EditText) findViewById(idPw)).getText().toString();
        // The input is hashed and compared case-insensitively to a fixed hex digest; a wrong entry
        // does nothing and shows no message.
        password = EncryptUtils.encryptMD5ToString(password);
        if ("c0dc15ce093469c18646d44e9268b0d1".equalsIgnoreCase(password)) {
            showAppInfo();
            // Hiding the input and button on success means the info is built once per screen
            // instance.
            findViewById(idPw).setVisibility(View.GONE);
            findViewById(AppResources.id.btn_positive).setVisibility(View.GONE);
        }
    }

    private void showAppInfo() {
        TextView infoView = findViewById(AppResources.id.tv_app_info);
        // Each field goes on its own line; a null value is appended as the text "null" by
        // StringBuilder.
        StringBuilder expIds = new StringBuilder()
                .append("应用信息:").append("\n")
                .append("appId: ").append(ActivityCounter.getAppId()).append("\n")
                .append("packageName: ").append(getPackageName()).append("\n")
                .append("channelId: ").append(LoginManager.getInstance().getSdkConfig().getChannelId()).append("\n")
                .append("umengChannel: ").append(AppInfo.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n")
                .append("memberId: ").append(ActivityCounter.getMemberId()).append("\n")
                .append("token: ").append(ActivityCounter.getToken()).append("\n")
                .append("sdkVersion: ").append(ActivityCounter.getSdkVersion()).append("\n")
                .append("componentVersion: ").append("shu9.jnlnv1.tledtqqrp4").append("-").append("5.5.4").append("\n")
                .append("ExAdVersion: ").append(getExAdVersion()).append("\n")
                .append("hasDaemon: ").append(hasDaemon()).append("\n")
                .append("oaid: ").append(AdSdkManager.getInstance().getOaid()).append("\n")
                .append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());

        infoView.setText(expIds);
        // 点击复制到剪切板
        bindCopyOnClick(infoView);

        // 模板相关信息
        JsonInfoView rvView = findViewById(AppResources.id.rv_template_info);
        rvView.setTextSize(16);
        // An empty serialization leaves the panel blank, but its click listener is still bound
        // below.
        String templateString = QfqStringUtil.toJson(ServiceLocator.getStorage().getTemplate2());
        if (!TextUtils.isEmpty(templateString)) {
            rvView.setJsonText(templateString);
        }
        bindValueClick(rvView);

        // 广告相关信息
        JsonInfoView adInfoRv = findViewById(AppResources.id.rv_ad_info);
        adInfoRv.setTextSize(16);
        String adInfoString = ActivityCounter.getAdString();
        if (!TextUtils.isEmpty(adInfoString)) {
            adInfoRv.setJsonText(adInfoString);
        }
        bindValueClick(adInfoRv);

        // function配置信息
        JsonInfoView functionRv = findViewById(AppResources.id.rv_function_info);
        functionRv.setTextSize(16);

        // The panel is filled from the callback, so it can appear empty until the config request
        // answers.
        SplashConfigManager.requestConfig(data -> {
            String json = QfqStringUtil.toJson(data);
            if (!TextUtils.isEmpty(json)) {
                functionRv.setJsonText(json);
            }
        });
        bindValueClick(functionRv);

        // function配置信息
        JsonInfoView functionRv2 = findViewById(AppResources.id.rv_function_info2);
        functionRv2.setTextSize(16);
        // Both this panel and the withdraw panel below request the same AppConfig data separately;
        // null data leaves a panel empty.
        AppConfig.getInstance().requestData((data) -> {
            if (data != null) {
                functionRv2.setConfigData(data);
            }
        });
        bindValueClick(functionRv2);

        // 提现配置信息
        JsonInfoView withrawRv = findViewById(AppResources.id.rv_withdraw_info);
        withrawRv.setTextSize(16);
        AppConfig.getInstance().requestData((data) -> {
            if (data != null) {
                withrawRv.setConfigData(data);
            }
        });
        bindValueClick(withrawRv);
    }

    /**
     * 点击复制到剪切板
     */
    private void bindCopyOnClick(TextView view) {
        // Tapping the text block copies the whole multi-line text, not a single field.
        view.setOnClickListener(v -> {
            onCopyClicked(view, v);
        });
    }

    private void onCopyClicked(TextView view, View v) {
        copyToClipboard(view.getText());
    }


    private void bindValueClick(JsonInfoView rvView) {
        // In JSON panels a tapped row copies only its right-hand text, not the whole document.
        rvView.setOnValueClickListener((data) -> {
            copyRightText(data);
        });
    }

    private void copyRightText(JsonItemView data) {
        copyToClipboard(data.getRightText());
    }

    private void copyToClipboard(CharSequence text) {
        // If the clipboard service is unavailable, nothing is copied and no toast is shown.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            cmb.setPrimaryClip(ClipData.newPlainText(null, text));
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }

    }

    private boolean hasDaemon() {
        boolean hasDaemon = false;
        try {
            // The result only reports whether this class can be loaded; any exception, including
            // ClassNotFoundException, gives false.
            Class.forName("androidx.tool.kit.cp");
            hasDaemon = true;
        } catch (Exception e) {
            hasDaemon = false;
        }
        return hasDaemon;
    }

    private String getExAdVersion() {
        // Reads key "ev" from the default MMKV store; MMKV returns null when the key was never
        // written.
        MMKV mmkv = MMKV.defaultMMKV();
        String key = "ev";
        String exAdVersion = mmkv.decodeString(key);
        return exAdVersion;
    }

}
