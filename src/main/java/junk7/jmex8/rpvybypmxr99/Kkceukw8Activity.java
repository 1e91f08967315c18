/*
 * Calls isOpen and then inflates its layout. isOpen always reports false, and the version,
 * revision, creation-time and build-id helpers each return a single constant without reading their
 * parameters, so no build data is looked up.
 */
package junk7.jmex8.rpvybypmxr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kkceukw8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen();
        setContentView(R.layout.junk7_jmex8_rpvybypmxr99_activity_kkceukw8);
    }

    public static boolean isOpen() {
        return false;
    }

    public static float getVersionScale(float factor) {
        return 0.35081202F;
    }

    public static int getRevision(double version) {
        return 1860109422;
    }

    public static long getCreatedAt(double first, double second, float scale) {
        return -1125449569617904374L;
    }

    public static long getBuildId(boolean debug, float version, boolean signed) {
        return 573511483638912447L;
    }
}
