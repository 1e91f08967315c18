/*
 * Activity that calls scaleFactor with fixed arguments, ignores the float it returns and then
 * inflates its layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScaleFactorActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scaleFactor(715727821,"qybyqssbn");
        setContentView(R.layout.junk6_mrfv4_wspsjv58_activity_jmqmyfy4);

    }
    /**
     * Returns the same float for any count or text, null included.
     */
    public static float scaleFactor(int count,java.lang.String text)
    {
        return 0.033436716f;

    }
}
