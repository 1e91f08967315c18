/*
 * Shows one fixed layout when created; sizeLimit always returns the same int, and onCreate calls
 * it without using the value.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class SizeLimitActivity extends Activity {

    public static int sizeLimit() {
        return 1668879080;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sizeLimit();

        setContentView(R.layout.junk0_cg6_nkqeplrxryad93_activity_cmmlbinbl6);
    }
}
