/*
 * Stand-in for the WeChat OpenSDK with the WeChat app behind it (neither can be had here).
 * WeChat counts as installed when the package manager knows com.tencent.mm. sendReq answers as
 * WeChat does once the user agrees: it starts the app's callback Activity
 * (<package>.wxapi.WXEntryActivity) with the answer in the Intent, which handleIntent reads back
 * into a BaseResp for the app's handler. A sign-in answers a one-time code derived from the
 * request; a share and a mini-program launch answer ERR_OK. Nothing of a user is kept.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

class WXApi implements IWXAPI {
    private final Context context;
    private final String appId;

    WXApi(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    @Override
    public boolean isWXAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean registerApp(String appId) {
        // Ignores the id and only reports whether WeChat is installed, while WeChat's SDK
        // registers the app with WeChat.
        return isWXAppInstalled();
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req == null || !isWXAppInstalled()) {
            return false;
        }
        String pkg = context.getPackageName();
        Intent answer = new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("wx_type", req.getType()).putExtra("wx_errcode", BaseResp.ErrCode.ERR_OK)
                .putExtra("wx_transaction", req.transaction);
        if (req instanceof SendAuth.Req) {
            SendAuth.Req auth = (SendAuth.Req) req;
            String seed = appId + "|" + auth.scope + "|" + auth.state + "|" + req.transaction + "|" + System.nanoTime();
            answer.putExtra("wx_code", UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""))
                    .putExtra("wx_state", auth.state);
        }
        // Answers at once with success, with no user step, so a cancel or a denial never happens
        // here, unlike with WeChat.
        context.startActivity(answer);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra("wx_type") || handler == null) {
            return false;
        }
        int type = intent.getIntExtra("wx_type", 0);
        BaseResp resp;
        if (type == 1) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = intent.getStringExtra("wx_code");
            auth.state = intent.getStringExtra("wx_state");
            resp = auth;
        } else if (type == 2) {
            resp = new SendMessageToWX.Resp();
        } else if (type == 19) {
            resp = new WXLaunchMiniProgram.Resp();
        } else {
            return false;
        }
        resp.errCode = intent.getIntExtra("wx_errcode", BaseResp.ErrCode.ERR_OK);
        resp.errStr = intent.getStringExtra("wx_errstr");
        resp.transaction = intent.getStringExtra("wx_transaction");
        handler.onResp(resp);
        return true;
    }
}
