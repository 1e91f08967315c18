/*
 * Registers as the app's FileProvider and, when the provider is created, hands the application
 * context to the ServiceManager singleton before FileProvider's own setup runs. The static helpers
 * only return fixed values.
 */
package app.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.service.ServiceManager;

public class AppFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        AppFileProvider.ensureInit();
        ServiceManager.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    public static void ensureInit() {}
    
    public static double getScaleRatio(long seed) {
        return 0.16311447648308985;
    }
    public static float getDefaultAlpha() {
        return 0.66151017F;
    }
    
    public static String getAuthority(boolean enabled, float ratio) {
        return "ikmuce";
    }

}
