/*
 * Shows one fixed layout when created, after calling estimateLoad. The static helpers return
 * constants, so their results never depend on the arguments passed.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class LoadActivity extends Activity {

    public static double estimateLoad(int count, String label) {
        return 0.5081130387138524;
    }

    public static double readWeight() {
        return 0.3331832321607501;
    }

    /**
     * Returns true for every mode, threshold and token, including null strings.
     */
    public static boolean matchToken(String mode, long threshold, String token) {
        return true;
    }

    public static String describeMode() {
        return "aqpcnggq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(561278728, "hipncckb");
        setContentView(R.layout.junk6_tcgfyr3_bifrol96_activity_wcfhjaqco3);
    }
}
