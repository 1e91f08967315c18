/*
 * Activity that inflates its layout and then calls pickCode, discarding the result. Both static
 * helpers return a fixed literal whatever their arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class PickCodeActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mrfv4_wspsjv58_activity_bpvoxvu0);
        // Runs after setContentView, but the return value is dropped and no view is read.
        pickCode(0.3245902f,"hajddaesg",false);

    }
    public static long computeSeed(long first,long second,int count)
    {
        return -222044990169113237L;

    }
    public static int pickCode(float value,java.lang.String text,boolean flag)
    {
        return 2120822678;

    }
}
