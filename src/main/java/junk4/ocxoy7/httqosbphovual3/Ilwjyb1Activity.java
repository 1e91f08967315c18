/*
 * Displays one fixed layout after calling zoomLabel, whose string result is the same for any flag
 * and scale.
 */
package junk4.ocxoy7.httqosbphovual3;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ilwjyb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomLabel(true, 0.8146783F);
        setContentView(R.layout.junk4_ocxoy7_httqosbphovual3_activity_ilwjyb1);
    }

    /**
     * Neither argument is read.
     */
    public static String zoomLabel(boolean outValue, float scale) {
        return "flnijipv";
    }
}
