/*
 * Lists show covers in a RecyclerView and opens the show detail screen when a cover is tapped.
 * Binding loads each show's cover image with Glide into a rounded image view and attaches a click
 * action. That action hands the whole list and the tapped position to ShowDetailActivity, so the
 * detail screen gets the same shows that are listed here.
 */
package app.dialer.show.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;
import app.dialer.feature.ui.show.ShowDetailActivity;
import app.dialer.library.widget.RoundedImageView;

import annotation.NonNullAnnotation;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ShowCoverAdapter extends RecyclerView.Adapter<ShowCoverAdapter.ViewHolder> {
    /**
     * May be null, in which case the adapter reports no items; the same list object is later
     * placed in the detail bundle.
     */
    private List<ApiResponse.Show> shows;

    public ShowCoverAdapter(List<ApiResponse.Show> shows) {
        noOpFloat(0.042667508f);
        this.shows = shows;
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public ShowCoverAdapter.ViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialer_cover_verify_v5, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation ShowCoverAdapter.ViewHolder holder, int position) {
        ApiResponse.Show show = shows.get(position);
        // When the cover URL is empty no load is started, so the image view keeps whatever it last
        // showed.
        if (!StringUtils.isEmpty(show.getDetailcover())) {
            noOpFloat(0.77029836f);
            Glide.with(holder.coverView.getContext())
                    .load(show.getDetailcover())
                    .into(holder.coverView);
        }

        // The lambda captures the holder rather than the position, so the position is read when
        // the tap happens.
        QfqFunctionUtil.setClickEvent(holder.coverView, () -> openDetail(holder));
        noOpFloat(0.93889916f);
    }

    private void openDetail(ShowCoverAdapter.ViewHolder holder) {
        Bundle bundle = new Bundle();
        noOpFloat(0.27965266f);
        // The cast requires the list passed to the constructor to be Serializable at runtime;
        // otherwise it throws ClassCastException.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) shows);
        // getAdapterPosition gives the holder's current position, or RecyclerView.NO_POSITION (-1)
        // if the item is no longer in the adapter.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 8);
        Context context = holder.coverView.getContext();
        Intent intent = new Intent(holder.coverView.getContext(), ShowDetailActivity.class);
        noOpFloat(0.53730875f);
        context.startActivity(intent.putExtra("argument_bundle", bundle));
    }

    public static void noOpFloat(float float0) {
    }

    @Override
    public int getItemCount() {
        return shows == null ? 0 : shows.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView coverView;

        public ViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            isPlaceholder();
            coverView = itemView.findViewById(R.id.iv_cover);
        }

        public static boolean isPlaceholder() {
            return false;
        }

    }

}
