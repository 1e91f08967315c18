package adcore;

import android.content.Context;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The content module's ad side, started by QfqCsjContentInitializer with the same arguments as
 * ContentInitManager once the QFQ SDK init succeeded. The content SDK loads the ads of its feeds
 * itself (their ad listener, listener.NewsAdListener, only passes through), so this keeps the
 * application context and the SDK info that the content pages' ads go by.
 */
public class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();

    private Context appContext;
    private boolean autoInit;
    private QfqSdkInfo sdkInfo;

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean autoInit, QfqSdkInfo sdkInfo) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.autoInit = autoInit;
        this.sdkInfo = sdkInfo;
    }
}
