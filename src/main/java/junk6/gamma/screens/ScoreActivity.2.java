package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScoreActivity extends Activity {

    /**
     * Slot and weight are ignored, so every call gives the same counter.
     */
    public static long readCounter(int slot, double weight) {
        return 383340898703154127L;
    }

    public static long readStamp(float ratio, boolean enabled) {
        return 3283910254098074487L;
    }

    /**
     * Fixed score; seed, gain and cap do not affect it, so cap is not enforced.
     */
    public static float scoreSample(long seed, float gain, int cap) {
        return 0.04635924f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSample(-5179614063497710092L, 0.9509607f, 1915960318);
        setContentView(R.layout.junk6_wgb6_sedcqdyjkaxrd13_activity_ahrerfrw0);
    }
}
