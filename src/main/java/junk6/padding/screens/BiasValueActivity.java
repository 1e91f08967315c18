/*
 * Activity that calls biasValue, drops the returned double and then sets its layout. setThreshold
 * has an empty body and the other helpers return fixed literals, so no threshold or count carries
 * between calls.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class BiasValueActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        biasValue(0.5269807710807873,-3339707153004967751L);
        setContentView(R.layout.junk6_swglou3_bubtklvrhy45_activity_twtynb2);

    }
    /**
     * Keeps nothing, so a later call sees no threshold from this one.
     */
    public static void setThreshold(double threshold,int count)
    {

    }
    public static long sumCodes(java.lang.String first,long value,java.lang.String second)
    {
        return -1642129234831445321L;

    }
    public static double biasValue(double ratio,long id)
    {
        return 0.27167021010279657;

    }
    /**
     * Gives the same negative result for either flag and any ratio.
     */
    public static int countRetries(boolean flag,double ratio)
    {
        return -101049512;

    }
}
