/*
 * Shows one fixed layout when created; trimFrom returns the same float for any arguments, and
 * onCreate does not use it.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TrimActivity extends Activity {

    public static float trimFrom(boolean enabled, double mass, long source) {
        return 0.05269891f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trimFrom(false, 0.3342773478488851, 1457642798931944435L);

        setContentView(R.layout.junk0_dnyw2_nmdecplj63_activity_umgivf5);
    }
}
