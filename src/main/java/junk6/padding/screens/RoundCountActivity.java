/*
 * Activity that inflates its layout and then calls roundCount, discarding the int. The five static
 * helpers share no fields, and each returns a literal whatever is passed.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class RoundCountActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_swglou3_bubtklvrhy45_activity_riexnp7);
        roundCount(0.40734023f);

    }
    /**
     * second may be zero without error, since no division happens.
     */
    public static double ratioOf(int first,int second)
    {
        return 0.6965226208641384;

    }
    /**
     * value is not rounded; the same int comes back for any float.
     */
    public static int roundCount(float value)
    {
        return 850360875;

    }
    public static int indexForKey(float value,boolean flag,java.lang.String key)
    {
        return -733337397;

    }
    public static float gainLevel(boolean flag)
    {
        return 0.7359889f;

    }
    public static boolean isEnabled(long id,float first,int count,float second)
    {
        return true;

    }
}
