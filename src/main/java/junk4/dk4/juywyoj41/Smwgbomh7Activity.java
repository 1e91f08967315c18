/*
 * Sets the content view and afterwards calls isSelected, which returns true for any float and has
 * no side effects.
 */
package junk4.dk4.juywyoj41;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Smwgbomh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_dk4_juywyoj41_activity_smwgbomh7);
        isSelected(0.61675954F);
    }

    public static boolean isSelected(float a) {
        return true;
    }
}
