/*
 * An Activity that calls labelFor and then sets its layout. Each helper returns a fixed value and
 * ignores its input. labelFor gives the same string for every index, and parseRate reads no text.
 */
package junk4.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * junk Activity
 */
public class LabelActivity extends Activity {

    public static String labelFor(int index) {
        return "fuwulmih";
    }

    public static float toScale(boolean flag) {
        return 0.5083472f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        labelFor(782126754);
        setContentView(R.layout.junk4_wulfhx2_hpietytepxunw4_activity_jlnqg4);
    }

    public static double indexRatio(int index) {
        return 0.12130421758955223;
    }

    public static double parseRate(String text) {
        return 0.6005061087535454;
    }
}
