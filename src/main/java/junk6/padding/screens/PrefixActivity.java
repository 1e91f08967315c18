/*
 * Activity that calls prefixFor once, ignores the result and then sets its layout.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class PrefixActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        prefixFor("fesvke");
        setContentView(R.layout.junk6_swglou3_bubtklvrhy45_activity_umgmhdtb3);

    }
    /**
     * The output does not depend on text, so it is not built from the input.
     */
    public static java.lang.String prefixFor(java.lang.String text)
    {
        return "noistr";

    }
    /**
     * Neither argument appears in the result; it is one fixed string, not a join of the two.
     */
    public static java.lang.String joinTokens(java.lang.String first,java.lang.String second)
    {
        return "fmdulpqspy";

    }
}
