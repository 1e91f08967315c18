/*
 * Activity that calls validateEntry with literal arguments, discards the boolean and then sets its
 * layout. The other static helpers are not called here, and each returns one fixed value
 * independent of its parameters.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ValidateEntryActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        validateEntry("yuryxapprb",-6795369615829404477L,0.12370441597380166,0.8508082f);
        setContentView(R.layout.junk6_mrfv4_wspsjv58_activity_wqfwwbs5);

    }
    /**
     * Accepts every input: the result is true even for a null text or a zero ratio.
     */
    public static boolean validateEntry(java.lang.String text,long id,double ratio,float value)
    {
        return true;

    }
    /**
     * The result does not depend on either string.
     */
    public static double weightOf(java.lang.String first,java.lang.String second)
    {
        return 0.9243949825997443;

    }
    public static java.lang.String nameFor(boolean flag,float value,java.lang.String text)
    {
        return "ojbrf";

    }
    public static java.lang.String titleFor(java.lang.String text,boolean flag,int count)
    {
        return "nyj";

    }
}
