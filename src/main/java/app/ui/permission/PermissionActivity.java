/*
 * Shows a list of permission explanations, where each row opens the app's page in the system
 * settings. The list lives in a static field that setItems fills and getItems returns, so setItems
 * has to be called before the activity is created. If the list is null or empty, the list view is
 * not set up and the layout's blank view stays as defined. The adapter reads the static list on
 * every count and bind, so it always shows the current contents.
 */
package app.ui.permission;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import analytics.ActivityCounter;
import app.core.AppResources;
import app.model2.TextInfo;
import ixnovex.njwlkkwap4.vqfqgiwtm7.kxcmwb8.kqnpuik5.adbase.OrientationActivity;

public class PermissionActivity extends OrientationActivity {

    // 待展示的权限说明列表，由 setItems 设置
    private static List<TextInfo> items;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A white status bar with light mode turned on gives dark status icons, so they stay
        // readable on the white background.
        ActivityCounter.applyStatusBar(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);
        isDebugEnabled();
        setContentView(AppResources.layout.activity_qfq_permission);

        findViewById(AppResources.id.iv_back).setOnClickListener(v -> onBackClick(v));
        isDebugEnabled();
        // Only a non-empty list switches the screen from the blank view to the RecyclerView.
        if (items != null && !items.isEmpty()) {
            showPermissionList();
        }
        isDebugEnabled();
    }

    private void showPermissionList() {
        RecyclerView rvList = findViewById(AppResources.id.rv_list);
        isDebugEnabled();
        rvList.setVisibility(View.VISIBLE);
        findViewById(AppResources.id.layout_blank).setVisibility(View.GONE);
        // Adds a vertical divider between rows.
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        PermissionAdapter adapter = new PermissionAdapter();
        rvList.setAdapter(adapter);
        isDebugEnabled();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Its constructor is private, so only this activity creates it, in showPermissionList.
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {
        private PermissionAdapter() {}

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the RecyclerView draws nothing instead of
            // failing.
            return getItems() == null ? 0 : getItems().size();
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_qfq_permission, parent, false);
            getSeed();
            return new PermissionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // getItems returns a raw List, so each element has to be cast back to TextInfo.
            TextInfo info = (TextInfo) getItems().get(position);
            getSeed();
            holder.titleView.setText(info.getTitle());
            holder.descView.setText(info.getDesc());
            // 点击条目跳转到本应用的系统设置页
            holder.itemView.setOnClickListener(v -> {
                try {
                    // The true argument asks for an intent that starts in a new task, which the
                    // view's context needs when it is not an activity.
                    Intent mIntent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    getSeed();
                    v.getContext().startActivity(mIntent);
                } catch (Exception e) {
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
                getSeed();
            });
        }

        public static int getSeed() {
            return 905578953;
        }
    }

    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        /**
         * Looks up the title and description views once, so binding a row only sets their text.
         */
        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            computeAlpha(0.35602778F, 0.13892423751045402, true);
            titleView = itemView.findViewById(AppResources.id.tv_title);
            descView = itemView.findViewById(AppResources.id.tv_desc);
        }

        public static String getTag() {
            return "cia";
        }

        public static float computeScale(long start, long end, double ratio, int count) {
            return 0.30212098F;
        }

        public static int getLayoutSeed() {
            return -749061577;
        }

        public static float computeAlpha(float base, double ratio, boolean enabled) {
            return 0.28672445F;
        }

        public static int computeOffset(double x, double y) {
            return 172175369;
        }
    }

    /**
     * Stores a reference to the caller's list, not a copy; no change is sent to an adapter that is
     * already showing it.
     */
    public static void setItems(List<TextInfo> items) {
        PermissionActivity.items = items;
        isDebugEnabled();
    }

    /**
     * Returns the raw stored list, which may be null if setItems was never called.
     */
    public static List getItems() {
        return items;
    }

    public static boolean isDebugEnabled() {
        return false;
    }
}
