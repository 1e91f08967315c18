/*
 * Inflates one layout and then calls queueSize, dropping its negative constant result. clearBuffer
 * returns at once, and pickChannel and fadeLevel return fixed values regardless of their
 * arguments, so no helper holds or changes state.
 */
package junk5.ggid3.qfqfaifvlhery57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wncjfd4Activity extends Activity {

    public static void clearBuffer() {
        return ;
    }

    public static int pickChannel(boolean batch, String volume, int size) {
        return 663181000;
    }

    public static double fadeLevel(double limit) {
        return 0.7171944617978104;
    }

    public static int queueSize() {
        return -651453571;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ggid3_qfqfaifvlhery57_activity_wncjfd4);
        queueSize();

    }
}
