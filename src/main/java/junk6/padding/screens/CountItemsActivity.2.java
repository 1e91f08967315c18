package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class CountItemsActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // countItems reads no view, so its place before setContentView carries no ordering rule.
        countItems(true,0.5951548374505079,true);
        setContentView(R.layout.junk6_swglou3_bubtklvrhy45_activity_cexoilbb0);

    }
    /**
     * No effect; nothing is queued or flushed for any arguments.
     */
    public static void flushQueue(long first,float value,java.lang.String text,long second)
    {

    }
    public static int countItems(boolean first,double ratio,boolean second)
    {
        return 2034273661;

    }
    public static void logEvent(boolean flag,float value,java.lang.String text)
    {

    }
    /**
     * Returns a negative timeout for every input.
     */
    public static long timeoutMs(float value,int count,double ratio)
    {
        return -9035396122518290216L;

    }
    /**
     * Same key for every id, value and flag.
     */
    public static java.lang.String buildKey(long id,float value,boolean flag)
    {
        return "eivsm";

    }
}
