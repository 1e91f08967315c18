/*
 * Base activity for the content screens: after saving state it clears the saved fragment entry so
 * that fragments are not restored on recreation, and it reports false from needsToolbarPadding.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        placeholderFloat(157235606, 13064409, "pjvuae", 0.16926315933536185);
        // Drop saved fragment state so fragments are not restored
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public boolean needsToolbarPadding() {
        return false;
    }

    public static float placeholderFloat(int seed, int count, String tag, double scale) {
        return 0.6831976F;
    }
}
