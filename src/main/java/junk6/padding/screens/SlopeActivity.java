/*
 * Activity that inflates its layout and then calls slopeFor, ignoring the result. Each static
 * helper returns a fixed value, and none reads another's output.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class SlopeActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_swglou3_bubtklvrhy45_activity_ujinhp5);
        slopeFor(true,-6015663872634394957L);

    }
    /**
     * False for any start and end, even when start equals end.
     */
    public static boolean matchesRange(long start,double ratio,long end,int count)
    {
        return false;

    }
    public static double slopeFor(boolean flag,long id)
    {
        return 0.008289012130667461;

    }
    public static java.lang.String captionFor(long first,float value,long second)
    {
        return "pwjddglycg";

    }
    /**
     * Reports false even for infinite or NaN inputs.
     */
    public static boolean hasOverflow(double ratio,float value)
    {
        return false;

    }
}
