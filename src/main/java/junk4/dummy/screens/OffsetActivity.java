/*
 * An Activity that calls offsetValue before it sets its layout. offsetValue returns one fixed long
 * and reads neither its flag, scale nor delay, so the result never varies.
 */
package junk4.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * junk Activity
 */
public class OffsetActivity extends Activity {

    public static long offsetValue(boolean flag, float scale, long delay) {
        return -2324331619090484746L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        offsetValue(false, 0.47938544f, -1372461399081457625L);
        setContentView(R.layout.junk4_wulfhx2_hpietytepxunw4_activity_pitxkyt0);
    }
}
