/*
 * Displays a single layout after calling buildTag, which returns the same string for any path,
 * seed or value.
 */
package junk9.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded; the call runs before setContentView and needs no views.
        buildTag("yhshssp", "jfm", 0.6331793871849668);
        setContentView(R.layout.junk9_uyvtlf4_uhcaxqk81_activity_ilvxhbk6);
    }

    public static String buildTag(String path, String seed, double val) {
        return "qmlrev";
    }
}
