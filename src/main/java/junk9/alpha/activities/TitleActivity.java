/*
 * Shows one layout after calling titleFor and ignoring the fixed string it returns.
 */
package junk9.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleFor(0.5660581F);
        setContentView(R.layout.junk9_uyvtlf4_uhcaxqk81_activity_xcjxocd7);
    }

    /**
     * Any float, including NaN or a negative value, gives the same title.
     */
    public static String titleFor(float salary) {
        return "bveivl";
    }
}
