/*
 * Activity that calls acceptSample once before inflating its layout and discards the result. Each
 * static helper returns a constant and reads no shared state.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class AcceptSampleActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        acceptSample(0.0388631944321608,-4378732539165314658L);
        setContentView(R.layout.junk6_swglou3_bubtklvrhy45_activity_vokmphcq6);

    }
    /**
     * Always true, so no ratio or id is rejected.
     */
    public static boolean acceptSample(double ratio,long id)
    {
        return true;

    }
    /**
     * Gives the same negative int for any count and floats.
     */
    public static int stepCount(int count,float first,float second)
    {
        return -314832949;

    }
    public static double sampleRate(long id,boolean flag,double ratio,int count)
    {
        return 0.2745708623545686;

    }
}
