/*
 * Scans junk through CleanManager.loadAd and gathers each reported file path and per-app size
 * rows. On tap it hands a copy of the paths to CleanManager.loadAds for deletion. The clean button
 * is enabled only after the scan's total arrives with at least one path, and the UI is reset once
 * deletion finishes.
 */
package qlib.core.system.junk.activity;

import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elmetix.happybrush.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.banner.FeedAdView;

import app.cache.AppCacheInfo;
import app.cache.ScanListener;
import app.cache.TaskCallback;
import app.cleaner2.AppConfig.IntentExtras;
import app.cleaner2.CleanManager;

/**
 * Junk cleaning: scans each installed app's junk paths (CleanManager.loadAd), lists the apps with
 * their junk size, and deletes the scanned paths when the user taps clean (CleanManager.loadAds).
 */
public class QfqJunkActivity extends AppCompatActivity {
    /**
     * Paths to delete, each kept once in report order.
     */
    private final List<String> paths = new ArrayList<>();
    /**
     * Keyed by app path, so repeated reports for one app update a single row.
     */
    private final Map<String, TextView> rows = new HashMap<>();
    private TextView statusTv;
    private TextView sizeTv;
    private LinearLayout itemsLl;
    private Button cleanBtn;
    /**
     * The scan's total, which the cleaned message shows later.
     */
    private long totalSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_cleaner);
        statusTv = findViewById(R.id.tv_status);
        sizeTv = findViewById(R.id.tv_size);
        itemsLl = findViewById(R.id.ll_items);
        cleanBtn = findViewById(R.id.btn_clean);
        ((FeedAdView) findViewById(R.id.feed_view)).setAdCode(getIntent().getStringExtra(IntentExtras.KEY_FEED_CODE));
        cleanBtn.setText("一键清理");
        // Stays disabled until onTotalSize has run with at least one path found.
        cleanBtn.setEnabled(false);
        cleanBtn.setOnClickListener(v -> clean());
        statusTv.setText("正在扫描...");
        CleanManager.getInstance().loadAd(this, new ScanListener() {
            @Override
            public void onTotalSize(long total) {
                totalSize = total;
                sizeTv.setText(Formatter.formatFileSize(QfqJunkActivity.this, total));
                statusTv.setText("扫描完成");
                // A scan that found no paths keeps the button disabled.
                cleanBtn.setEnabled(!paths.isEmpty());
            }

            @Override
            public void onFileProgress(int percent, String filepath, long size) {
                // Duplicate reports of the same file are dropped; contains scans the list, so the
                // cost grows with the number of paths.
                if (!paths.contains(filepath)) {
                    paths.add(filepath);
                }
                statusTv.setText("正在扫描 " + percent + "%");
                // Shows the size passed with each progress report until onTotalSize replaces it
                // with the total.
                sizeTv.setText(Formatter.formatFileSize(QfqJunkActivity.this, size));
            }

            @Override
            public void onAppInfo(AppCacheInfo info) {
                TextView row = rows.get(info.getPath());
                if (row == null) {
                    row = new TextView(QfqJunkActivity.this);
                    rows.put(info.getPath(), row);
                    itemsLl.addView(row);
                }
                row.setText(info.getLabel() + "  " + Formatter.formatFileSize(QfqJunkActivity.this, info.getSize()));
            }
        });
    }

    private void clean() {
        cleanBtn.setEnabled(false);
        statusTv.setText("正在清理...");
        // Gets a copy, so clearing the list in onCleaned cannot affect the deletion in progress.
        CleanManager.getInstance().loadAds(new ArrayList<>(paths), new TaskCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                // The finish report is moved to the UI thread before any view is touched.
                runOnUiThread(() -> onCleaned());
            }
        });
    }

    private void onCleaned() {
        // Reports the scan's total, not a size measured after deleting.
        statusTv.setText("已清理 " + Formatter.formatFileSize(this, totalSize));
        sizeTv.setText(Formatter.formatFileSize(this, 0));
        itemsLl.removeAllViews();
        rows.clear();
        // Views, rows and paths are emptied; the button stays disabled, so another clean needs a
        // new scan.
        paths.clear();
    }
}
