/*
 * Shows a single layout after a call to shiftCode, which returns one fixed int.
 */
package junk9.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftCode(1993934176);
        setContentView(R.layout.junk9_wcug8_anjqiypumtwjhd68_activity_uwuoa3);
    }

    /**
     * The input is not read, so no value of code can overflow or change the result.
     */
    public static int shiftCode(int code) {
        return 1068721864;
    }
}
