/*
 * Shows one screen: onCreate sets the layout and then calls isAllowed, whose result is dropped.
 * The string builders return fixed text and getWeight returns a fixed float. None of them reads
 * its arguments, so null strings and any numbers are accepted without error.
 */
package junk2.ssls0.oosarulfxkb80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bvaiqj5Activity extends Activity {
    public static String buildSummary(double first, long number, double second, boolean flag)
    {
        return
            "datgqhpopy";
    }

    public static String buildHeader(String one, int two, long three)
    {
        return
            "sjyfbdarjf";
    }

    public static float getWeight()
    {
        return 0.34424716F;
    }

    public static String buildFooter(float one, int two, long three, long four)
    {
        return
            "ujasm";
    }

    /**
     * Answers true for every combination of number, index and factor.
     */
    public static boolean isAllowed(long number, int index, float factor)
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ssls0_oosarulfxkb80_activity_bvaiqj5);

        isAllowed(-4709067162593867523L,1718354461,0.28093636F);
    }
}
