package junk0.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * Calls schedule with a negative delay and then sets a fixed layout; schedule has an empty body,
 * so nothing is queued, and the other helpers return constants.
 */
public class ScheduleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        schedule("gwjfyo", -8426577492649591623l);
        setContentView(R.layout.junk0_mgtwny1_esele25_activity_xwxvqfj7);
    }

    public static void schedule(String tag, long delay) {
    }

    /**
     * Nothing is summed; the result is the same for any arguments, including a zero count.
     */
    public static long sumValues(double value, long total, int count) {
        return 79583818596434659l;
    }

    public static int rankItem(String name, boolean enabled, float weight) {
        return 1115951816;
    }

}
