/*
 * Fills the user centre's hooks for the settings tab: the layout to inflate, a setup step in which
 * the user store builds its menu from the current context, and no cached menu items.
 */
package user.center.feature.ui.settings;

import com.elmetix.happybrush.R;

import java.util.ArrayList;

import app.checkin.UserCenterFragment;
import app.user.MenuItem2;
import app.user.UserManager;

/**
 * The settings tab of the home (QFQ_SETTING, withDraw_setting): the user centre with its menu,
 * whose entries the user store builds.
 */
public class SettingFragment extends UserCenterFragment {

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.qfq_fragment_setting;
    }

    /** The menu is the user store's default one. */
    @Override
    public void setupViews() {
        UserManager.getInstance().buildMenu(getContext());
    }

    @Override
    public ArrayList<MenuItem2> loadCachedItems() {
        // Gives no cached items, as null rather than an empty list.
        return null;
    }
}
