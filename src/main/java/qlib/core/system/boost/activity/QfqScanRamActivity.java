/*
 * Shows an estimate from SpeedUpManager on create, then on tap runs the speed-up on CleanManager's
 * executor and updates the status text and one row per package from the listener callbacks. The
 * manager is stopped when the activity is destroyed.
 */
package qlib.core.system.boost.activity;

import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elmetix.happybrush.R;

import java.util.HashMap;
import java.util.Map;

import ads.banner.FeedAdView;

import app.cleaner.BaseCleaner;
import app.cleaner.SpeedUpManager;
import app.cleaner2.AppConfig.IntentExtras;
import app.cleaner2.CleanManager;

/**
 * RAM speed-up: shows the releasable-memory estimate, then on the user's tap runs the cleaner that
 * the API level picks (SpeedUpManager) and lists the apps it stops.
 */
public class QfqScanRamActivity extends AppCompatActivity {
    /**
     * Owned by this activity alone and stopped in onDestroy.
     */
    private final SpeedUpManager speedUpManager = new SpeedUpManager();
    /**
     * Keyed by package name, so repeated progress for one package rewrites its row instead of
     * adding another.
     */
    private final Map<String, TextView> rows = new HashMap<>();
    private TextView statusTv;
    private LinearLayout itemsLl;
    private Button boostBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_cleaner);
        statusTv = findViewById(R.id.tv_status);
        itemsLl = findViewById(R.id.ll_items);
        boostBtn = findViewById(R.id.btn_clean);
        ((FeedAdView) findViewById(R.id.feed_view)).setAdCode(getIntent().getStringExtra(IntentExtras.KEY_FEED_CODE));
        // The estimate runs first, so the figure read next reflects it.
        speedUpManager.estimateReleasable(this);
        ((TextView) findViewById(R.id.tv_size)).setText(Formatter.formatFileSize(this, speedUpManager.getLastRunTime()));
        statusTv.setText("可释放内存");
        boostBtn.setText("一键加速");
        boostBtn.setOnClickListener(v -> boost());
    }

    private void boost() {
        // The button is disabled so a second tap cannot start another run, and nothing in this
        // class enables it again.
        boostBtn.setEnabled(false);
        speedUpManager.start(this, CleanManager.getInstance().getExecutor(), new BaseCleaner.Listener() {
            @Override
            public void onPrepare() {
                statusTv.setText("正在加速...");
            }

            @Override
            public void onProgress(String pkgName, long cacheSize, long totalSize) {
                TextView row = rows.get(pkgName);
                if (row == null) {
                    row = new TextView(QfqScanRamActivity.this);
                    rows.put(pkgName, row);
                    itemsLl.addView(row);
                }
                // Each update shows the package and its reported cache size, formatted as bytes.
                row.setText(pkgName + "  " + Formatter.formatFileSize(QfqScanRamActivity.this, cacheSize));
            }

            @Override
            public void onFinish() {
                statusTv.setText("正在结束后台应用...");
            }

            @Override
            public void onCompleted() {
                statusTv.setText("加速完成");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops any run still going before the activity goes away.
        speedUpManager.stop();
        super.onDestroy();
    }
}
