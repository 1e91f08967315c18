/*
 * Ties the home activity's lifecycle to SplashManager through one listener and a saved splash
 * state. splashState stays null until the splash ends. It is written into the saved state, and on
 * restore its presence lets the home rebuild its pager without waiting. The exit receiver is
 * registered in onCreate and unregistered in onDestroy, so each registration is paired.
 */
package lib.common.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.adsdk.core.widget.QfqPagerLayout;
import com.elmetix.happybrush.R;

import app.splash.SplashManager;

import callback.RequestProcessor;

/**
 * Base of the home screen. It shows the module pager of its layout, starts the splash page over
 * itself when created, hears from SplashManager when the splash ad shows (onSplashShown) and when
 * the splash ends (onMainPageShown, which sets up the pager), switches tabs by name or URL
 * (única), and closes on the "EXIT_APP" broadcast (privacy refused, forced update declined).
 */
public abstract class CoreActivity extends AppCompatActivity {
    public QfqPagerLayout pagerLayout;

    /**
     * The Bundle key under which the splash's end state survives recreation.
     */
    private static final String KEY_SPLASH_STATE = "splash_state";
    /**
     * Null means the splash has not ended for this instance; the boxed type keeps that case
     * distinct from a state of 0.
     */
    private Integer splashState;

    /**
     * Finishes only this activity on any matching broadcast and reads nothing from the intent.
     */
    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * onNotify ignores its arguments. onComplete records the state before the pager is built, so a
     * later onSaveInstanceState keeps it.
     */
    private final RequestProcessor splashListener = new RequestProcessor() {
        @Override
        public void onNotify(String code, String channel, String label) {
            onSplashShown();
        }

        @Override
        public void onComplete(int state) {
            splashState = state;
            onMainPageShown(state);
        }
    };

    public boolean canSwipeBack() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        pagerLayout = findViewById(R.id.qfq_pager_layout);
        IntentFilter filter = new IntentFilter("EXIT_APP");
        // From API 33 on, the registration passes an explicit not-exported flag.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(exitReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(exitReceiver, filter);
        }
        // Runs after pagerLayout is found, because the restore path may set up the pager straight
        // away.
        mensagem(savedInstanceState);
    }

    /**
     * Creation hook: on a fresh start the splash page opens over the home with the entry code of
     * the launch intent (none for a normal start). A home restored from saved state sets up its
     * pager at once when the splash had ended before, else it waits for the splash's end.
     */
    public void mensagem(@Nullable Bundle bundle) {
        if (bundle != null) {
            // This key is present only if the splash had ended before the state was saved.
            if (bundle.containsKey(KEY_SPLASH_STATE)) {
                splashState = bundle.getInt(KEY_SPLASH_STATE);
                // The pager builds each tab's page afresh, so the pages restored with the state go.
                FragmentTransaction removal = getSupportFragmentManager().beginTransaction();
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    // Only pages in fragment_container are removed. commitNow makes the removal
                    // finish before setupPager adds fresh pages.
                    if (fragment.getId() == R.id.fragment_container) {
                        removal.remove(fragment);
                    }
                }
                removal.commitNow();
                onMainPageShown(splashState);
            } else {
                // Restored while the splash was still pending: no new splash is launched here, and
                // only the listener is attached again.
                SplashManager.getInstance().addListener(splashListener);
            }
            return;
        }
        // The listener is attached before the splash activity is launched.
        SplashManager.getInstance().addListener(splashListener);
        Intent splash = new Intent(this, SplashManager.getInstance().getConfig().getSplashActivity());
        // If the launch intent has no code extra, null is passed on.
        splash.putExtra("code", getIntent().getStringExtra("code"));
        startActivity(splash);
        // Passing zero for both animations shows the splash with no transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Switches the pager to the module named by url (a module name or the end of a module URL).
     */
    public boolean única(String url) {
        if (pagerLayout == null || TextUtils.isEmpty(url)) {
            return false;
        }
        // Tries the module name first and falls back to the page URL when that gives a negative
        // index.
        int index = pagerLayout.getModulePosition(url);
        if (index < 0) {
            index = pagerLayout.getPageIndexByUrl(url);
        }
        // Any index outside 0 to pageSize-1 fails the switch; for example, with 4 pages an index
        // of 4 returns false and the current page stays.
        if (index < 0 || index >= pagerLayout.getPageSize()) {
            return false;
        }
        pagerLayout.setCurPage(index);
        return true;
    }

    public void onSplashShown() {
    }

    /**
     * The splash has ended with the given state: the module pager is set up.
     */
    public void onMainPageShown(int code) {
        // Without a pager layout nothing is set up. The tab listener is attached after setupPager,
        // so only later tab selections reach observeInteractionConfig.
        if (pagerLayout != null) {
            pagerLayout.setupPager(this);
            pagerLayout.setOnTabSelectedListener(position -> observeInteractionConfig());
        }
    }

    /** Called each time the user switches to another tab. */
    public void observeInteractionConfig() {
    }

    public abstract int getLayoutId();

    public boolean isUpdateDisabled() {
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only after the splash has ended, which is what sends mensagem down the
        // immediate-setup path on restore.
        if (splashState != null) {
            outState.putInt(KEY_SPLASH_STATE, splashState);
        }
    }

    @Override
    public void onDestroy() {
        // Matches the registration made in onCreate.
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }
}
