/*
 * Activity that calls sampleWeight, drops its result and then sets its layout. The static helpers
 * share no fields and each returns one literal regardless of input, while resetState has an empty
 * body.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class SampleWeightActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        sampleWeight(0.24320048f);
        setContentView(R.layout.junk6_mrfv4_wspsjv58_activity_qeqtrwwd3);

    }
    public static void resetState(boolean flag,java.lang.String text)
    {

    }
    /**
     * Yields the same double for any count, including zero or negative values.
     */
    public static double readRatio(int count)
    {
        return 0.2979826389700816;

    }
    /**
     * Returns false for every input, including a null text.
     */
    public static boolean isReady(java.lang.String text,long value,int count)
    {
        return false;

    }
    public static double sampleWeight(float value)
    {
        return 0.6175879051528822;

    }
    public static float measureDelta(long first,double ratio,long second,long third)
    {
        return 0.044846654f;

    }
}
