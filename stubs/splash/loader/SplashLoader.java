/*
 * Stand-in for the phone vendor's splash SDK: loads at once on the main thread; a request without
 * a media id fails.
 */
package splash.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import splash.request.SplashRequest;
import splash.result.SplashAdResult;

public class SplashLoader {
    private static final SplashLoader INSTANCE = new SplashLoader();

    public static SplashLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, SplashRequest request, SplashLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (request == null || TextUtils.isEmpty(request.getMediaId())) {
                listener.onError();
            } else {
                listener.onSuccess(new SplashAdResult(request.getMediaId(), request.isAllowSkip()));
            }
        });
    }
}
