package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class MixLevelActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // mixLevel reads no view, so it may run before setContentView.
        mixLevel("nxu",0.19792622f,"xkiysy");
        setContentView(R.layout.junk6_mrfv4_wspsjv58_activity_qggcru2);

    }
    public static float toRatio(double value)
    {
        return 0.9812902f;

    }
    public static boolean checkFlag(boolean first,java.lang.String text,boolean second)
    {
        return false;

    }
    /**
     * Returns the same negative constant on every call, not a clock reading.
     */
    public static long currentTicks()
    {
        return -5502185267251671743L;

    }
    /**
     * Result is 0.7665733 whatever level is passed.
     */
    public static float mixLevel(java.lang.String first,float level,java.lang.String second)
    {
        return 0.7665733f;

    }
}
