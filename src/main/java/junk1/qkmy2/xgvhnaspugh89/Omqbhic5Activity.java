/*
 * onCreate scores a literal string with scoreText before setting the layout and discards the
 * score. The three helpers return fixed values and share no state.
 */
package junk1.qkmy2.xgvhnaspugh89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Omqbhic5Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreText("fsppx", false, false, 280530836);
        
        
        setContentView(R.layout.junk1_qkmy2_xgvhnaspugh89_activity_omqbhic5);
    }

    /**
     * The returned index is the same whether reverse is true or false.
     */
    public static int selectIndex(boolean reverse
    ) {
        
        
        return 1946809512;
    }

    public static float rateLabel(double score, String label, boolean strict
    ) {
        
        
        return 0.6618063F;
    }

    /**
     * Text, trim, ignoreCase and limit do not affect the result, so a null text or a negative
     * limit returns the same float.
     */
    public static float scoreText(String text, boolean trim, boolean ignoreCase, int limit
    ) {
        
        
        return 0.91284156F;
    }
}
