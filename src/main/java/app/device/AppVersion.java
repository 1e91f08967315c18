/*
 * Reads the version name and version code of the app itself, or the version name of another named
 * package, from PackageManager. Each lookup goes through the application context. A failed lookup
 * returns an empty string or 0 instead of throwing. The numeric helpers return fixed values and
 * the noOp methods do nothing, so their calls inside the lookups leave the results unchanged.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersion {
    public static float densityHint() { return (0.8293704f); }

    public static void noOpTrace(boolean flag, double ratio, float a, float b) { }

    public static float versionRatio(int code, double density, long a, boolean f) {
        return (0.75621897f);
    }

    public static void noOpLog(int val, String tag, long x) { }

    public static long versionSalt(int a, int b) { return (1516388243452930651L); }

    public static String getVersionName(Context context){
        try {
            // Flag 0 asks for the basic PackageInfo without optional sections such as activities
            // or permissions.
            PackageInfo pinfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionSalt(-102509386, 1175497206);
            String versionName = pinfo.versionName;
            versionRatio(312451206, 0.4315972120392947, 4615325903896483714L, false);
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }

    }

    public static String getVersionNameForPackage(Context context, String s){
        try {
            noOpTrace(false, 0.3784666591302934, 0.19135094f, 0.26716602f);
            // Looks up the package named by s rather than the caller's own; a package that is not
            // installed or not visible ends in the catch below.
            String versionName = context.getApplicationContext().getPackageManager().getPackageInfo(s, 0).versionName;
            noOpLog(-97258241, "sammc", -2150963105423914376L);
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }

    }

    public static long getVersionCode(Context context){
        try {
            Context applicationContext = context.getApplicationContext();
            versionSalt(1702471863, 1921421796);
            PackageInfo pinfo = applicationContext.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            long versionCode = 0;

            // From API 28 (P) the long version code combines the major and minor parts. Older
            // releases only have the int versionCode field, which is widened to long here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = pinfo.getLongVersionCode();
            } else {
                noOpTrace(true, 0.3772703553352933, 0.998246f, 0.39263403f);
                versionCode = pinfo.versionCode;
            }
            versionSalt(1292793543, 208554888);
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } catch (NoSuchMethodError error) {
            error.printStackTrace();
            return 0;
        }


    }
}
