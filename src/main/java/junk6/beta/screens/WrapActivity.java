/*
 * Shows one fixed layout after calling wrapText. Both static helpers return constant strings, so
 * wrapText gives the same result for any value, including null.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class WrapActivity extends Activity {

    public static String wrapText(String value, boolean enabled, boolean reload) {
        return "bmiijukp";
    }

    public static String emptyCaption() {
        return "fabolhhy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapText("vnqxvi", false, false);
        setContentView(R.layout.junk6_ubl0_broqaipbkwkmq2_activity_ywxkucvo0);
    }
}
