/*
 * Splash screen locked to portrait that reloads splash data after a login result and leaves the
 * splash-ready and splash-result callbacks empty.
 */
package app.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.core.splash.ui.BaseSplashActivity;

import app.annotation.NonNull2;

public class PortraitPrivacyActivity extends BaseSplashActivity {

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onLoginResult() {
        // Passes true to the base class's loader each time a login result is reported.
        loadSplashData(true);
    }


    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onSplashReady() {

    }

    @Override
    public void onSplashResult(boolean isSuccess) {

    }

}
