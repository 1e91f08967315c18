/*
 * Activity that calls applyPair with two int literals and then inflates its layout.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ApplyPairActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        applyPair(-1752459990,1708223448);
        setContentView(R.layout.junk6_swglou3_bubtklvrhy45_activity_bnbpalc4);

    }
    /**
     * The body is empty: the arguments are neither stored nor combined, so the call changes no
     * state.
     */
    public static void applyPair(int first,int second)
    {

    }
}
