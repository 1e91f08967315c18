/*
 * Lists label groups from a home feed response, each row showing a label title and a nested
 * three-column grid of its show covers. setLabels replaces the whole list and refreshes every row.
 * Tapping the title or the arrow opens LabelShowActivity for that label, with its id and name as
 * extras. The context used to start that activity is held only through a weak reference.
 */
package app.dialer.show.ui.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.HomeFeedResponse;
import app.dialer.module.ui.show.activity.LabelShowActivity;

import annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ItemViewHolder> {

    private List<HomeFeedResponse.ListBeanX> labels;
    private WeakReference<Context> contextRef;

    public LabelAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setLabels supplies data.
        return labels == null ? 0 : labels.size();
    }

    public void setLabels(List<HomeFeedResponse.ListBeanX> labels) {
        // The caller's list is kept by reference, and notifyDataSetChanged redraws every row
        // instead of computing item changes.
        this.labels = labels;
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label_title_verify_v5, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation ItemViewHolder holder, int position) {
        final HomeFeedResponse.ListBeanX item = labels.get(position);
        holder.titleView.setText(item.getLabel());
        // Each bind gives the nested list a fresh three-column grid and a new ShowCoverAdapter for
        // this label's items, so a recycled row never keeps the previous label's covers or click
        // targets.
        holder.contentView.setLayoutManager(new GridLayoutManager(holder.contentView.getContext(), 3));
        holder.contentView.setAdapter(new ShowCoverAdapter(item.getList()));
        QfqFunctionUtil.setClickEvent(holder.titleView, () -> onTitleClicked(item));
        // Title and arrow both lead to the same label screen with the same extras.
        QfqFunctionUtil.setClickEvent(holder.arrowView, () -> onArrowClicked(item));
    }

    private void onTitleClicked(HomeFeedResponse.ListBeanX item) {
        openLabelActivity(item.getLabelId(), item.getLabel());
    }

    private void onArrowClicked(HomeFeedResponse.ListBeanX item) {
        openLabelActivity(item.getLabelId(), item.getLabel());
    }

    private void openLabelActivity(int labelId, String labelName) {
        // Uses the weakly held context from the constructor both to build the intent and to start
        // the activity, under the extra keys labelId and labelName.
        Intent intent = new Intent(contextRef.get(), LabelShowActivity.class);
        intent.putExtra("labelId", labelId);
        intent.putExtra("labelName", labelName);
        contextRef.get().startActivity(intent);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView arrowView;
        private RecyclerView contentView;

        public ItemViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_label);
            arrowView = itemView.findViewById(R.id.iv_arrow);
            contentView = itemView.findViewById(R.id.rv_content);
        }
    }
}
