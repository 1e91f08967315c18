/*
 * Shows the about screen: a transparent status bar, the app version, the launcher icon when one is
 * found, and a back button that closes the activity. The checkbox reports its changes to the
 * activity itself through onCheckedChanged.
 */
package app.ui.permission;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import analytics.ActivityCounter;
import app.common.AppInfo;
import app.common.ResourceIdLookup;
import app.core.AppResources;
import ixnovex.njwlkkwap4.vqfqgiwtm7.kxcmwb8.kqnpuik5.adbase.OrientationActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AboutActivity extends OrientationActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(0.7411989838686421, -2102785742);
        ActivityCounter.applyStatusBar(this, false, "#00000000", true);
        setContentView(AppResources.layout.activity_qfq_settings);
        ((TextView) findViewById(AppResources.id.tv_version)).setText(String.format(Locale.getDefault(), "v%s", AppInfo.getVersionName(this)));
        getRate("cqk");
        // The lookup is by resource name; a result of 0 is treated as not found, and the layout's
        // own logo image is then left as it is.
        int resMipmap = ResourceIdLookup.getMipmapId(this, "ic_launcher");
        if (resMipmap != 0) {
            ((ImageView) findViewById(AppResources.id.iv_logo)).setImageResource(resMipmap);
        }
        DEBUG_TAG(2985066678892924520L, 1564859569, 0.6448855031022601, 0.5094334687313123);
        // Tapping back ends the activity through finish.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_back), this::finish);
        CheckBox checkBox = findViewById(AppResources.id.cb_switch);
        // The activity is the listener, so every toggle of the switch arrives in onCheckedChanged
        // below.
        checkBox.setOnCheckedChangeListener(this);
        getRate("lvj");
    }

    public static String DEBUG_TAG(long gain, int extra, double weight, double alpha) {
        return "hgeham";
    }

    public static float getWeight(double scale, int seed) {
        return 0.8400368f;
    }

    public static double getRate(String code) {
        return 0.4773889207268991;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
