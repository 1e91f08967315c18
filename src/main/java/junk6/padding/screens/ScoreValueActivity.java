/*
 * Activity that sets its layout and then calls scoreValue, dropping the double. storeSample has an
 * empty body, so nothing it receives is kept for the other helpers.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScoreValueActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_swglou3_bubtklvrhy45_activity_pnsgnwy1);
        scoreValue(false,"ptjliiwg",0.64104366f);

    }
    public static double scoreValue(boolean flag,java.lang.String text,float value)
    {
        return 0.429407854211145;

    }
    public static void storeSample(int count,float value,double ratio,long id)
    {

    }
    /**
     * Returns the same string for true and false.
     */
    public static java.lang.String nameForFlag(boolean flag)
    {
        return "ida";

    }
    /**
     * value is not encoded into the result.
     */
    public static java.lang.String encodeTag(float value)
    {
        return "tpckoehvs";

    }
}
