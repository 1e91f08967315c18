/*
 * A singleton initializer that runs Alipay authorisation through one shared AlipayAuthManager.
 * Both entry points first ask androidx.startup's AppInitializer to initialize this component,
 * which lets onQfqSdkInitSuccess hand the SDK info to the manager. They then start the matching
 * auth call, and its outcome goes to the caller's AuthCallback.
 */
package alipay;

import android.app.Activity;

import androidx.startup.AppInitializer;

import app.alipay.AlipayAuthManager;

import auth.ThirdPartyAuth;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The app's Alipay authorisation, one of the common library's modules: started through
 * androidx.startup on first use, it hands the SDK info to its one AlipayAuthManager once the
 * app's SDK init has succeeded. authorize runs the app-to-app authorisation, authorizeForType the
 * one whose auth info the backend signs; both bind the Alipay account and report to the callback.
 */
public class AlipayService extends QfqBaseInitializer<Void> {
    private static final AlipayService INSTANCE = new AlipayService();
    /**
     * This is static, so the manager and the SDK info it receives are shared by INSTANCE and by
     * any instance that AppInitializer creates itself.
     */
    private static final ThirdPartyAuth AUTH = new AlipayAuthManager();

    public static AlipayService getInstance() {
        return INSTANCE;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
        AUTH.setSdkInfo(info);
    }

    public void authorize(Activity activity, String appId, int guardMode, ThirdPartyAuth.AuthCallback callback) {
        // AppInitializer initializes a component only once per process, so repeated authorisations
        // do not repeat the setup.
        AppInitializer.getInstance(activity).initializeComponent(AlipayService.class);
        AUTH.startAuth(activity, appId, guardMode, callback);
    }

    public void authorizeForType(Activity activity, String appId, int type, ThirdPartyAuth.AuthCallback callback) {
        AppInitializer.getInstance(activity).initializeComponent(AlipayService.class);
        // The int passed here is a type forwarded to startSignAuth, where authorize forwards a
        // guard mode to startAuth instead.
        AUTH.startSignAuth(activity, appId, type, callback);
    }
}
