/*
 * Android activity that inflates its layout and only afterwards calls isReady.
 */
package junk8.qrmjq9.jydosodnlelu95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Votexa3Activity extends Activity {

    /**
     * Always true; it takes no input and reads no state.
     */
    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_qrmjq9_jydosodnlelu95_activity_votexa3);

        isReady();
    }
}
