/*
 * Shows one fixed layout after calling rankItem, which returns a constant score for any text and
 * gain. flushScale has an empty body.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class RankActivity extends Activity {

    public static double rankItem(String text, float gain) {
        return 0.2642895419707856;
    }

    public static void flushScale(float ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankItem("nrc", 0.36896336f);
        setContentView(R.layout.junk6_wgb6_sedcqdyjkaxrd13_activity_vfaqlomax1);
    }
}
