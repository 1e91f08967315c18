package junk0.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * Only sets a fixed layout on creation; its two static helpers are not called here and return
 * constants that ignore every argument.
 */
public class PriorityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nin4_iexvvwott75_activity_vadsalo0);
    }

    public static long windowSize(boolean enabled, long base, int count, float factor) {
        return -7062112329009798068l;
    }

    /**
     * true and false both give the same priority.
     */
    public static int priorityFor(boolean enabled) {
        return -29180499;
    }

}
