/*
 * Builds one text row per CoinDayList item from the intent, shows a feed ad unless the config
 * disables it, and on any finish notifies the QuaroVanManager callbacks with code 1.
 */
package plib.core.day.withdraw.ali.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmetix.happybrush.R;

import ads.banner.FeedAdView;
import app.quarovan.QuaroVanManager;
import app.ui.base.BaseActivity2;
import app.wallet.CoinDayList;
import app.wallet.WithdrawInfo;

/**
 * The seven-day Alipay withdraw: one row per day with its amount and state (extra "quaroVan", a
 * CoinDayList). Closing answers the callbacks that QuaroVanManager.requestWithdraw queued.
 */
public class DayWithdrawDialog extends BaseActivity2 {

    @Override
    public int getContentLayoutId() {
        return R.layout.day_withdraw_dialog;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void onSetupContent(Bundle savedInstanceState) {
        // A missing extra or a null item list just leaves the day list empty.
        CoinDayList list = (CoinDayList) getIntent().getSerializableExtra("quaroVan");
        LinearLayout days = findViewById(R.id.ll_days);
        if (list != null && list.items != null) {
            for (int i = 0; i < list.items.size(); i++) {
                WithdrawInfo item = list.items.get(i);
                TextView row = new TextView(this);
                // Days are numbered from 1, so the first item reads as day 1, followed by its
                // plain coin amount and its state string.
                row.setText(String.format("第%d天  %s元  %s", i + 1, item.getCoinPlainString(), item.alipayEveryQuaroVanEnumStr));
                days.addView(row);
            }
        }
        // The close button goes through finish, so it also triggers the callback notification.
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        // The feed view stays in its layout state unless the config allows the feed; only then is
        // it made visible and given its ad code.
        if (!QuaroVanManager.getInstance().getConfig().ignoreQuaroVanNewFeed) {
            FeedAdView feed = findViewById(R.id.qfq_feed);
            feed.setVisibility(View.VISIBLE);
            feed.setAdCode("quarovan_newfeed");
        }
    }

    @Override
    public void finish() {
        // Runs on every finish call before the activity closes, so queued callers always hear code
        // 1 with null data however the dialog closes.
        QuaroVanManager.getInstance().notifyCallbacks(1, null);
        super.finish();
    }
}
