/*
 * Shows one screen whose onCreate sets the layout first and only then calls scaleLabel, ignoring
 * its float result. Each static helper returns a literal constant no matter what its parameters
 * are, so no result changes with input.
 */
package junk2.ptgdyg3.ndjxrchsc20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Cmyebef10Activity extends Activity {
    /**
     * Neither string is dereferenced, so null arguments are accepted, and the result is always
     * 0.573381F.
     */
    public static float scaleLabel(String one, long two, String three)
    {
        return 0.573381F;
    }

    public static int computeIndex(int index, long number, float factor)
    {
        return 1029603478;
    }

    public static float computeRatio(double ratio, int index, long number, String text)
    {
        return 0.40392178F;
    }

    public static int computeCount(double ratio, int index)
    {
        return -1896955439;
    }

    public static float computeWeight(boolean first, boolean second, int index, double ratio)
    {
        return 0.2562794F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ptgdyg3_ndjxrchsc20_activity_cmyebef10);

        scaleLabel("joa",-6105948920774473514L,"wldf");
    }
}
