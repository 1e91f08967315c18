package junk0.third.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * Sets a fixed layout and then checks a name whose result is dropped; isKnown answers false for
 * every name, and publishUpdate sends nothing.
 */
public class KnownActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nnaig4_onywcmfpefhpb39_activity_icmlxk3);
        isKnown("sfixiek");
    }

    public static boolean isKnown(String name) {
        return false;
    }

    public static void publishUpdate(int id, String message, double value, long time) {
    }

}
