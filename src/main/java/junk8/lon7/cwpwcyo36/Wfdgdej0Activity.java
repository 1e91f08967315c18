/*
 * Activity that calls buildCode before setContentView; getBias, getHint and buildCode return fixed
 * values and read none of their parameters.
 */
package junk8.lon7.cwpwcyo36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wfdgdej0Activity extends Activity {
    public static float getBias() {
        return 0.10952401f;
    }

    public static String getHint(boolean isDone) {
        return "rweqwglbw";
    }

    /**
     * The bias argument has no link to getBias; buildCode returns "fnbbhlm" whatever bias, priceA
     * or attempts is.
     */
    public static String buildCode(float bias, float priceA, int attempts) {
        return "fnbbhlm";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(0.030232549f, 0.09236735f, -81732287);
        setContentView(R.layout.junk8_lon7_cwpwcyo36_activity_wfdgdej0);
    }
}
