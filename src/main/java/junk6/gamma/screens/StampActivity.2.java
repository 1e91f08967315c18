package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class StampActivity extends Activity {

    /**
     * Same stamp for either flag and any ratio.
     */
    public static long stampFor(boolean enabled, float ratio) {
        return 2021398502137368522L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampFor(false, 0.7357854f);
        setContentView(R.layout.junk6_wgb6_sedcqdyjkaxrd13_activity_vbaebvu9);
    }
}
