/*
 * Activity whose creation calls offsetFor, discards the long it returns and then inflates its
 * layout. Each of the four static helpers ignores its arguments and returns one fixed literal, so
 * they share no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class OffsetActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but it touches no views and its result is dropped, so
        // swapping the two lines changes nothing.
        offsetFor("mlj",true,0.9393399f);
        setContentView(R.layout.junk6_mrfv4_wspsjv58_activity_ukfso1);

    }
    public static int indexOfCode(java.lang.String code)
    {
        return -1778718487;

    }
    public static java.lang.String labelFor(double value)
    {
        return "mfhjerkg";

    }
    public static long offsetFor(java.lang.String text,boolean flag,float value)
    {
        return -7920975918436292788L;

    }
    public static java.lang.String tagFor(double value)
    {
        return "ypjc";

    }
}
