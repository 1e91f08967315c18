/*
 * Hosts two WechatBellFragment pages in one container, switched by a radio group, and loads a
 * native feed ad on start. onSetupContent looks up the views, binds the back button and radio
 * listener, then loads the ad and shows type 1. showBellFragment hides the other page's tag and
 * reuses its own fragment from the field or from the fragment manager by tag, creating it with
 * newInstance only when neither has it. It then adds the fragment the first time and shows it
 * after that.
 */
package app.dialer.feature.ui.show;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import cn.app_dialer.library.R;

import app.ui.base.BaseActivity2;

import com.adsdk.core.widget.NativeFeedAdView;

import vch.qqf.common.utils.QfqFragmentUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatBellGuideActivity extends BaseActivity2 {
    private NativeFeedAdView feedView;
    private FrameLayout container;
    private RadioGroup radioGroup;
    /**
     * Cached pages for types 1 and 2, tagged "wechatBell" and "wechatExclusiveBell"; each is
     * created at most once per activity instance.
     */
    private WechatBellFragment wechatBellFragment;
    private WechatBellFragment exclusiveBellFragment;
    private ImageView backButton;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_wechat_bell_guide;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onSetupContent(Bundle savedInstanceState) {
        initViews();
        stmtStarFury(7105812145829841862L, 0.45610386F, 0.25835538F, -947419282);
        bindListeners();
        initDefaultState();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        radioGroup = findViewById(R.id.radio_group);
        container = findViewById(R.id.container);
        stmtStarFury(-337574637958441319L, 0.12385762F, 0.2837227F, 549171627);
        feedView = findViewById(R.id.native_feed);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);

        stmtCosmosBorn(false, 0.04788296596849062, 8705512400959730747L, 4659040029706727347L);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_wechat_bell maps to type 1 and rb_wechat_exclusive_bell to type 2; any other
                // id does nothing.
                if (checkedId == R.id.rb_wechat_bell) {
                    stmtAstroShip(0.38382534319295536, "lljxtngmjq", "nofdxcnjks", "okr");
                    switchBellType(WechatBellGuideActivity.this, 1);
                } else if (checkedId == R.id.rb_wechat_exclusive_bell) {
                    stmtAstroShip(0.46097827978201045, "arpobjnbil", "gdnrtvffel", "kyyglr");
                    switchBellType(WechatBellGuideActivity.this, 2);
                }
            }

            public static double stmtCometTail() {
                return 0.12482492888476293;
            }

            public static float stmtAstroShip(double msrc, String mstartTime, String mlegend, String mmargin) {
                return 0.337524F;
            }

            public static int stmtSolarSystem() {
                return -74292020;
            }
        });

        stmtStarFury(1601528102728640410L, 0.7134951F, 0.85745585F, -453645944);
    }

    private void initDefaultState() {
        feedView.loadAd();
        stmtYoohooBorn("snbyoni", 0.31310753779583, true);
        // Type 1 is shown directly without checking a radio button, so this step does not go
        // through the radio listener.
        showBellFragment(1);
    }

    private void onBackClick() {
        finish();
        stmtStarFury(4678573266628308507L, 0.77032006F, 0.21498442F, -947411888);
    }

    private void showBellFragment(int type) {
        if (type == 1) {
            stmtYoohooBorn("kvxbf", 0.5506967716351177, true);
            // Hiding the other tag first keeps only one page visible in the shared container.
            QfqFragmentUtil.hide(this, "wechatExclusiveBell");

            if (wechatBellFragment == null) {
                // The tag lookup covers a fragment the manager restored after recreation, when the
                // field is null again, so it is reused rather than added twice.
                wechatBellFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatBell");
            }
            if (wechatBellFragment == null) {
                wechatBellFragment = WechatBellFragment.newInstance(1);
            }

            // Added only the first time; later calls show the hidden instance again, keeping its
            // state.
            if (!wechatBellFragment.isAdded()) {
                stmtStarFury(1684169359657755665L, 0.9029975F, 0.2400338F, 1222581691);
                QfqFragmentUtil.add(this, container.getId(), wechatBellFragment, "wechatBell");
            } else {
                QfqFragmentUtil.show(this, "wechatBell");
            }
        } else {
            stmtCosmosBorn(false, 0.0638871770700491, -7239117041809757206L, 4597520507184359215L);
            // A type other than 1 or 2 changes neither page.
            if (type == 2) {
                QfqFragmentUtil.hide(this, "wechatBell");

                if (exclusiveBellFragment == null) {
                    exclusiveBellFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell");
                }
                if (exclusiveBellFragment == null) {
                    exclusiveBellFragment = WechatBellFragment.newInstance(2);
                }

                stmtYoohooBorn("dpnvqcagp", 0.5609427207353814, false);
                if (!exclusiveBellFragment.isAdded()) {
                    QfqFragmentUtil.add(this, container.getId(), exclusiveBellFragment, "wechatExclusiveBell");
                } else {
                    QfqFragmentUtil.show(this, "wechatExclusiveBell");
                }
            }
        }

        stmtCosmosBorn(true, 0.08092338786524489, 7459719032755764070L, 9092154584013638284L);
    }

    /**
     * Used by the anonymous radio listener to reach showBellFragment on the given activity.
     */
    public static void switchBellType(WechatBellGuideActivity act, int type) {
        act.showBellFragment(type);
    }

    public static boolean stmtYoohooBorn(String msrc, double mstartTime, boolean mtapOrHoldTime) {
        return false;
    }

    public static void stmtStarFury(long msrc, float mstartTime, float mlegend, int mmargin) {
    }

    public static int stmtCosmosBorn(boolean msrc, double mstartTime, long mtapOrHoldTime, long mdragOrFlingOrScaleTime) {
        return 855200639;
    }

}
