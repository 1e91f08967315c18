/*
 * Shows one fixed layout when created, then calls tagOf. tagOf returns the same int for any
 * arguments, and its result is discarded.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TagActivity extends Activity {

    public static int tagOf(boolean active, int brightness, String title, int visibility) {
        return 2000773050;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_cg6_nkqeplrxryad93_activity_qasgqgy9);

        tagOf(true, -1459585384, "ixujxopdsm", 1844235079);
    }
}
