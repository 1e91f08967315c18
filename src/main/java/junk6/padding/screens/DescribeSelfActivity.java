/*
 * Activity that calls describeSelf, drops the string and then sets its layout. packOne and packTwo
 * take the same parameter types but return different fixed longs, and adjustRange does nothing.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class DescribeSelfActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        describeSelf();
        setContentView(R.layout.junk6_swglou3_bubtklvrhy45_activity_bnfnk9);

    }
    public static long packOne(boolean flag,java.lang.String text)
    {
        return 8518450837339246893L;

    }
    /**
     * Takes the same inputs as packOne but returns a different constant; neither method depends on
     * flag or text.
     */
    public static long packTwo(boolean flag,java.lang.String text)
    {
        return -8554121219289506502L;

    }
    public static java.lang.String describeSelf()
    {
        return "skqmwc";

    }
    /**
     * Does not check low against high and stores neither.
     */
    public static void adjustRange(float low,double high)
    {

    }
}
