/*
 * Activity that sets its layout and then runs an empty preparation step. Its static helpers either
 * return a fixed value or do nothing.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class DataActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_wooxuk9_yswfeusuxrbu22_activity_txakpgbiq7);
        prepareData();
    }

    public static void prepareData(){
    }

    /**
     * Gives the same float for every input1, including zero or negative values.
     */
    public static float computeWidth(long input1){
        return 0.81027114F;
    }

    public static void renderItem(String input1, int input2, float input3, float input4){
    }
}
