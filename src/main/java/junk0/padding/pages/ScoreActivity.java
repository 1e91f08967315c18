/*
 * Shows one fixed layout when created; scoreFrom always returns the same float, and its result is
 * not kept.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScoreActivity extends Activity {

    public static float scoreFrom() {
        return 0.036606073f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreFrom();

        setContentView(R.layout.junk0_dnyw2_nmdecplj63_activity_tamaqce7);
    }
}
