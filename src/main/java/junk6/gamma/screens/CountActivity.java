/*
 * Shows one fixed layout after calling adjustCount, which returns the same long for any seed and
 * count, so negative counts need no special handling.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class CountActivity extends Activity {

    public static long adjustCount(long seed, int count) {
        return -8831005026448704365L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustCount(2131848202318184930L, -1917730668);
        setContentView(R.layout.junk6_wgb6_sedcqdyjkaxrd13_activity_gmigto8);
    }
}
