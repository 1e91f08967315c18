/*
 * Shows one screen: onCreate calls normalizeText, then inflates the layout; both static helpers
 * return constants.
 */
package junk1.owmooe0.ehmusdhari103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ukmeqcubg2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        normalizeText("miqoxy", true);
        setContentView(R.layout.junk1_owmooe0_ehmusdhari103_activity_ukmeqcubg2);
    }

    public static boolean matchPattern(boolean label, String level, float flag, boolean threshold) {
        return false;
    }

    /**
     * Returns the same literal string; no text is transformed, and target may be null.
     */
    public static String normalizeText(String target, boolean enabled) {
        return "fvq";
    }

}
