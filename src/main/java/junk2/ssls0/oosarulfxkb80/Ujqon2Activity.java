/*
 * Presents a single layout after onCreate calls getOffset and discards the float. The other
 * helpers either do nothing or return constants. isActive reports false on every call, and
 * computeWindow and computeYield return the same values for any arguments.
 */
package junk2.ssls0.oosarulfxkb80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ujqon2Activity extends Activity {
    public static boolean isActive()
    {
        return false;
    }

    public static float getOffset()
    {
        return 0.046452343F;
    }

    /**
     * The body is empty, so any text or index, including null text, is accepted without effect.
     */
    public static void applyConfig(String text, int index)
    {
    }

    public static long computeWindow(int first, boolean flag, int second, double ratio)
    {
        return -5717135612157227480L;
    }

    public static double computeYield(boolean flag, long number, String first, String second)
    {
        return 0.9506055246757056;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getOffset();

        setContentView(R.layout.junk2_ssls0_oosarulfxkb80_activity_ujqon2);
    }
}
