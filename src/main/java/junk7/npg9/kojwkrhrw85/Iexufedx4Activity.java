/*
 * Inflates a fixed layout after calling sendNote, whose body is empty, with literal arguments. The
 * other helpers are static, read none of their parameters and return constants. pushStamp is
 * likewise empty, and no helper touches shared state.
 */
package junk7.npg9.kojwkrhrw85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Iexufedx4Activity extends Activity {
    
    public static void pushStamp(long load) {
    }
    
    public static int countTicks(String counter, float scale, double amount, long stamp) {
        return 1312120363;
    }
    
    public static boolean checkReady(double mode, float scale) {
        return false;
    }
    
    public static long rateValue() {
        return 8243103593020777304L;
    }
    
    public static void sendNote(double amount, String marker) {
    }
    

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sendNote(0.7134729382049155, "xvsimahw");
        setContentView(R.layout.junk7_npg9_kojwkrhrw85_activity_iexufedx4);
    }
}
