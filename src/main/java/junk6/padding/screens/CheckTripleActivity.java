/*
 * Activity that calls checkTriple with three string literals, ignores the result and then inflates
 * its layout.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class CheckTripleActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        checkTriple("iuh","shamtnocv","jypqxyqtua");
        setContentView(R.layout.junk6_swglou3_bubtklvrhy45_activity_usjst10);

    }
    /**
     * Returns false for any three strings, including equal or null ones.
     */
    public static boolean checkTriple(java.lang.String first,java.lang.String second,java.lang.String third)
    {
        return false;

    }
}
