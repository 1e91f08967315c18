/*
 * Shows CallingStyleBean thumbnails in rows whose background stroke marks the selected style: the
 * 2dp drawable when selected, the 1dp drawable otherwise. selectedIndex and the beans' select
 * flags hold the choice together. A tap on another item flips both beans' flags, restyles the
 * tapped row directly and sends a payload refresh to the previous row. Tapping the current item
 * only shows a toast.
 */
package app.dialer.library.ui.feature.virtualcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.aldevan.main.data.bean.CallingStyleBean;
import app.dialer.library.widget.RoundedImageView;

import nullability.NonNullAnnotation;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {

    private List<CallingStyleBean> styles;
    private WeakReference<Context> contextRef;
    /**
     * Position of the selected style; onItemClick indexes styles with it, so it has to be a valid
     * position in the list.
     */
    private int selectedIndex;

    public StyleAdapter(List<CallingStyleBean> styles, Context context,int selectedIndex) {
        this.styles = styles;
        contextRef = new WeakReference<>(context);
        this.selectedIndex = selectedIndex;
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_virtual_calling_style, parent, false);
        return new StyleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation StyleViewHolder holder, int position) {
        if (styles == null)return;
        CallingStyleBean style = styles.get(position);
        // A zero resource id, or a context that has been collected, falls back to the style_01
        // drawable.
        if (style.getResourceId() != 0 && contextRef != null && contextRef.get() != null){
            holder.icon.setImageResource(style.getResourceId());
        }else{
            holder.icon.setImageResource(R.drawable.style_01);
        }
        // Backgrounds are set only while the context can still be reached; if it has gone, the row
        // keeps whatever background it had.
        if (contextRef != null && contextRef.get() != null) {
            if (style.isSelect()) {
                holder.container.setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_2dp_3a8fff_bg));
            } else {
                holder.container.setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_1dp_dedce9_bg));
            }
        }
        holder.itemView.setOnClickListener(view -> onItemClick(position, style, holder,view));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation StyleViewHolder holder, int position, @NonNull @NonNullAnnotation List<Object> payloads) {
        // Empty payloads go to the full bind. Otherwise the matching string payload redraws only
        // the background from the bean's flag and leaves the image alone.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else{
            CallingStyleBean style = styles.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String && payloads.get(i).equals("更新背景")) {
                    if (contextRef != null && contextRef.get() != null) {
                        if (style.isSelect()) {
                            holder.container.setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_2dp_3a8fff_bg));
                        } else {
                            holder.container.setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_1dp_dedce9_bg));
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return styles == null ? 0 : styles.size();
    }

    private void onItemClick(int position,CallingStyleBean style, StyleViewHolder holder, View view) {
        if (selectedIndex == position){
            ToastUtils.showShort("至少选择一项");
            return;
        }
        // Flips the tapped bean's flag; while the only selected bean sits at selectedIndex, this
        // turns false into true.
        style.setSelect(!style.isSelect());
        // The tapped row is restyled directly instead of through notifyItemChanged.
        holder.container.setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_2dp_3a8fff_bg));
        // Always true after the guard above. Example: selectedIndex 1, tap 3: bean 3 becomes
        // selected, bean 1 is cleared, row 1 is refreshed with the payload, and selectedIndex is
        // set to 3.
        if (selectedIndex != position){
            CallingStyleBean lastStyle = styles.get(selectedIndex);
            lastStyle.setSelect(!lastStyle.isSelect());
            notifyItemChanged(selectedIndex,"更新背景");
        }
        selectedIndex = position;
    }

    public class StyleViewHolder extends RecyclerView.ViewHolder{

        private ConstraintLayout container;
        private RoundedImageView icon;

        public StyleViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cl_parent);
            icon = itemView.findViewById(R.id.cr_iv_style);
        }
    }
}
