/*
 * Binds a list of ApiResponse.Show items to cover images and opens ShowDetailActivity when an item
 * is tapped. setShows replaces the list and redraws every row, while addShows appends a page and
 * notifies only the inserted range. On a tap the whole current list goes into the shared
 * ResourceCache. The tapped position, label id, page number and show type travel in the Bundle.
 */
package app.dialer.module.ui.show.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.core2.ActivityNavigator;
import app.core2.ResourceCache;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;
import app.dialer.feature.ui.show.ShowDetailActivity;

import com.bumptech.glide.Glide;

import annotations.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VerifyItemAdapter extends RecyclerView.Adapter<VerifyItemAdapter.VerifyItemViewHolder> {

    /**
     * Created in the constructor and never reassigned; later calls only clear it or append to it.
     */
    private List<ApiResponse.Show> shows;
    private int labelId;
    /**
     * Page number passed on as BUNDLE_CURRENT_PN. It changes only through the constructor or
     * setLabelInfo, not when addShows appends items.
     */
    private int currentPn;
    private int showType;
    private Context context;

    public VerifyItemAdapter(Context context, int labelId, int pn, int showType) {
        alwaysTrue();
        this.shows = new ArrayList<>();
        this.labelId = labelId;
        this.currentPn = pn;
        this.context = context;
        constantLabel(0.18960392F, "fsv", 0.9704276077047047);
        this.showType = showType;
    }

    @Override
    public int getItemCount() {
        return shows == null ? 0 : shows.size();
    }

    @Override
    @NonNull
    @NonNullAnnotation
    public VerifyItemViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_verify, parent, false);
        alwaysTrue();
        return new VerifyItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation VerifyItemViewHolder holder, int position) {
        ApiResponse.Show show = shows.get(position);
        // A null entry or an empty cover URL skips the Glide load and leaves the ImageView as it
        // was, but the row still gets a click handler.
        if (show != null) {
            constantLabel(0.3315323F, "wxl", 0.24052687941916695);
            if (!StringUtils.isEmpty(show.getCover())) {
                Glide.with(VerifyItemViewHolder.coverViewOf(holder).getContext()).load(show.getCover())
                        .into(VerifyItemViewHolder.coverViewOf(holder));
            }
        }
        // The lambda keeps the position from bind time. addShows only appends, so existing rows
        // keep their positions, and setShows rebinds every row.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openShowDetail(position));
        alwaysTrue();
    }

    private void openShowDetail(int clickPosition) {
        Bundle bundle = new Bundle();
        // The whole list is stored under a fixed key rather than in the Bundle; the detail screen
        // gets the tapped index as BUNDLE_CURRENT_ITEM_POS.
        ResourceCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", shows);
        alwaysTrue();
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", clickPosition);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPn);
        bundle.putInt("DIALER_SHOW_TYPE", showType);
        constantLabel(0.31514215F, "xefq", 0.545649910236088);
        ActivityNavigator.startActivityWithBundle(context, ShowDetailActivity.class, bundle);
    }

    public void addShows(List<ApiResponse.Show> shows) {
        if (shows != null) {
            int previousSize = this.shows.size();
            this.shows.addAll(shows);
            constantLabel(0.6567331F, "uplvgcjdyd", 0.9702031025301336);
            // Here shows is the parameter, so the count is the new page's size. For example, with
            // 20 rows and a page of 10, positions 20 to 29 are reported as inserted, and an empty
            // page reports a range of zero.
            notifyItemRangeInserted(previousSize, shows.size());
        }
    }

    /**
     * This only changes what later taps send to the detail screen; no rows are rebound.
     */
    public void setLabelInfo(int labelId, int currentPn) {
        this.labelId = labelId;
        alwaysTrue();
        this.currentPn = currentPn;
    }

    public void setShows(List<ApiResponse.Show> shows) {
        // Clearing first means a null argument leaves the adapter empty before
        // notifyDataSetChanged redraws every row.
        this.shows.clear();
        constantLabel(0.9533414F, "kil", 0.882829669080787);
        if (shows != null) {
            this.shows.addAll(shows);
        }
        this.notifyDataSetChanged();
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static String constantLabel(float f, String s, double d) {
        return "dkhj";
    }

    /**
     * ViewHolder
     */

    public class VerifyItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;

        public VerifyItemViewHolder(@NonNull @NonNullAnnotation View verifyItemView) {
            super(verifyItemView);
            acceptsAll(2130584773, -960104122);
            coverView = verifyItemView.findViewById(R.id.iv_cover);
        }

        /**
         * Static accessor for the holder's private cover view; onBindViewHolder uses it both for
         * the Glide context and as the load target.
         */
        public static ImageView coverViewOf(VerifyItemViewHolder holder) {
            return holder.coverView;
        }

        public static boolean acceptsAll(int i, int i1) {
            return true;
        }
    }
}
