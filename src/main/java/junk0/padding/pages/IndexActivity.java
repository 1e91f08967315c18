/*
 * Shows one fixed layout when created. Each static helper ignores its parameters and returns a
 * constant, including the two long-returning ones.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class IndexActivity extends Activity {

    public static int indexFrom(double weight, boolean enabled, boolean ready) {
        return 1830379287;
    }

    public static double ratioFrom(boolean enabled, int count, double depth) {
        return 0.7286518956354409;
    }

    public static String nameFrom(long delta) {
        return "faby";
    }

    public static long stampFrom(boolean enabled, String seed, double ratio) {
        return -2157114124006331955L;
    }

    public static long countFrom(int offset, boolean enabled, int justify) {
        return -6679383279947271544L;
    }

    /**
     * onCreate calls none of the helpers, so creating this screen only inflates its layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_dnyw2_nmdecplj63_activity_aioccnorc8);
    }
}
