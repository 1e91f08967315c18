/*
 * An Activity that calls recordEvent before it sets its layout. recordEvent returns at once, so
 * nothing is recorded for any stamp or count.
 */
package junk4.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * junk Activity
 */
public class EventActivity extends Activity {

    public static void recordEvent(long stamp, int count) {
        return;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        recordEvent(-6358602830622999899L, 1323398201);
        setContentView(R.layout.junk4_wulfhx2_hpietytepxunw4_activity_tyywil2);
    }
}
