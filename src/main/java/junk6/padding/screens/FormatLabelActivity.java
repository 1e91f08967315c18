/*
 * Activity that calls formatLabel with a float and a long literal, discards the string and then
 * inflates its layout.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class FormatLabelActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        formatLabel(0.3661905f,-3069891219722237562L);
        setContentView(R.layout.junk6_swglou3_bubtklvrhy45_activity_impshpfn8);

    }
    /**
     * Returns one fixed string; value and id do not affect it.
     */
    public static java.lang.String formatLabel(float value,long id)
    {
        return "hdjsvh";

    }
}
